/*
 * Feeds a RecyclerView from a list of TicketListViewItem values, with TicketListDiffCallback
 * deciding which rows changed. Each item's subtype maps to a view-type constant, and that constant
 * picks the layout to inflate. On bind, the holder's generic binding is cast to the generated
 * class for that layout and receives the item and the view lifecycle owner. Sub cells and
 * new-collection cells also receive the shared TicketListViewModel. The bindings are then run at
 * once.
 */
package jp.soltara.tixpluslib.ticket.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import diff.TicketListDiffCallback
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.databinding.IncludeNewCollectionCellBinding
import jp.soltara.tixpluslib.databinding.IncludeTicketSubCellBinding
import jp.soltara.tixpluslib.databinding.ViewTicketListCellBinding

class TicketListAdapter(private val viewLifecycleOwner: LifecycleOwner,
                        private var ticketListViewModel: TicketListViewModel)
    : ListAdapter<TicketListViewItem, TicketListViewHolder>(TicketListDiffCallback) {

    /**
     * The sealed class has three subtypes, so the else branch is not reached today. A new subtype
     * would fall through to 0, which getLayoutId rejects with IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is TicketListViewItem.TicketCell -> VIEW_TYPE_TICKETCELL
            is TicketListViewItem.TicketSubCell -> VIEW_TYPE_TICKETSUBCELL
            is TicketListViewItem.NewCollectionCell -> VIEW_TYPE_NEWCOLLECTIONCELL
            else -> 0
        }

    /**
     * Each layout returned here must be a data-binding layout, because TicketListViewHolder binds
     * the inflated view with a non-null assertion.
     */
    private fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_TICKETCELL -> R.layout.view_ticket_list_cell
            VIEW_TYPE_TICKETSUBCELL -> R.layout.include_ticket_sub_cell
            VIEW_TYPE_NEWCOLLECTIONCELL -> R.layout.include_new_collection_cell
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the root's layout params be resolved.
        val view = inflater.inflate(getLayoutId(viewType), parent, false)
        return TicketListViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: TicketListViewHolder, i: Int) {
        holder.binding.apply {
            when (val value = getItem(i)) {
                is TicketListViewItem.TicketCell -> {
                    // The cast's value is discarded, but it smart-casts the val binding so the run
                    // block can set ticketCell. A layout whose binding class does not match throws
                    // ClassCastException here.
                    holder.binding as ViewTicketListCellBinding
                    holder.binding.run {
                        ticketCell = value
                        lifecycleOwner = viewLifecycleOwner
                    }
                }
                is TicketListViewItem.TicketSubCell -> {
                    holder.binding as IncludeTicketSubCellBinding
                    holder.binding.run {
                        ticketSubCell = value
                        lifecycleOwner = viewLifecycleOwner
                        viewModel = ticketListViewModel
                    }
                }
                is TicketListViewItem.NewCollectionCell -> {
                    holder.binding as IncludeNewCollectionCellBinding
                    holder.binding.run {
                        newCollectionCell = value
                        lifecycleOwner = viewLifecycleOwner
                        viewModel = ticketListViewModel
                    }
                }
            }
            // Applies the new variables immediately instead of on the next frame, so a recycled
            // row does not briefly show the previous item.
            executePendingBindings()
        }
    }

    companion object {
        /**
         * Numbering starts at 1 so that 0 stays the unmapped fallback from getItemViewType.
         */
        private const val VIEW_TYPE_TICKETCELL: Int = 1
        private const val VIEW_TYPE_TICKETSUBCELL: Int = 2
        private const val VIEW_TYPE_NEWCOLLECTIONCELL: Int = 3
    }
}
