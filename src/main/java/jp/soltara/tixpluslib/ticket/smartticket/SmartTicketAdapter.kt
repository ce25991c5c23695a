/*
 * Shows a list of SmartTicketViewItem rows in a RecyclerView, with one data-binding layout for
 * each of the three subclasses, and diffs list updates through SmartTicketDiffCallback.
 * getItemViewType turns an item's subclass into a view-type number, and onCreateViewHolder
 * inflates the layout for that number. onBindViewHolder then casts the holder's binding to that
 * layout's binding class and sets the cell, the view model and the lifecycle owner. The lifecycle
 * owner lets LiveData used in the layouts update the views.
 */
package jp.soltara.tixpluslib.ticket.smartticket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import diff.SmartTicketDiffCallback
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.databinding.IncludeSmartticketHeaderCellBinding
import jp.soltara.tixpluslib.databinding.IncludeSmartticketMainCellBinding
import jp.soltara.tixpluslib.databinding.IncludeSmartticketSubCellBinding

class SmartTicketAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private var smartTicketViewModel: SmartTicketViewModel,
) : ListAdapter<SmartTicketViewItem, SmartTicketViewHolder>(SmartTicketDiffCallback) {
    /**
     * getItemViewType and getLayoutId must agree on these numbers.
     */
    companion object {
        private const val VIEW_TYPE_HEADERCELL = 1
        private const val VIEW_TYPE_MAINCELL = 2
        private const val VIEW_TYPE_SUBCELL = 3
    }


    private fun getLayoutId(viewType: Int): Int = when (viewType) {
        VIEW_TYPE_HEADERCELL -> R.layout.include_smartticket_header_cell
        VIEW_TYPE_MAINCELL -> R.layout.include_smartticket_main_cell
        VIEW_TYPE_SUBCELL -> R.layout.include_smartticket_sub_cell

        else -> throw IllegalArgumentException("Unknown viewType ${viewType}")
    }

    /**
     * The when covers the sealed class completely, so a new subclass fails to compile here until
     * it is given a type.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is SmartTicketViewItem.HeaderCell -> VIEW_TYPE_HEADERCELL
        is SmartTicketViewItem.MainCell -> VIEW_TYPE_MAINCELL
        is SmartTicketViewItem.SubCell -> VIEW_TYPE_SUBCELL
    }

    /**
     * The cast holds because the holder was created for the same view type. For example, a
     * MainCell gives type 2, which inflated include_smartticket_main_cell.
     */
    override fun onBindViewHolder(holder: SmartTicketViewHolder, position: Int) = holder.binding.let { binding ->
        when (val smartTicketViewItem = getItem(position)) {
            is SmartTicketViewItem.HeaderCell -> (binding as IncludeSmartticketHeaderCellBinding).let {
                it.headerCell = smartTicketViewItem
                it.lifecycleOwner = viewLifecycleOwner
                it.viewModel = smartTicketViewModel
            }
            is SmartTicketViewItem.MainCell -> (binding as IncludeSmartticketMainCellBinding).let {
                it.mainCell = smartTicketViewItem
                // The nested blur binding gets the same cell plus its blurItem.
                it.smartTicketBlur.maincell = smartTicketViewItem
                it.smartTicketBlur.blur = smartTicketViewItem.blurItem
                it.lifecycleOwner = viewLifecycleOwner
                it.viewModel = smartTicketViewModel
            }
            is SmartTicketViewItem.SubCell -> (binding as IncludeSmartticketSubCellBinding).let {
                it.subCell = smartTicketViewItem
                it.lifecycleOwner = viewLifecycleOwner
                it.viewModel = smartTicketViewModel
            }
        }
        // Applies the bindings now rather than on the next frame, so a recycled view does not
        // briefly show the previous item.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartTicketViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(getLayoutId(viewType), parent, false)
            .let { SmartTicketViewHolder(it) }
}
