/*
 * Shows a list of TicketPageViewItem rows in one of two data-binding layouts, chosen once by the
 * adapter's type string rather than per item. ListAdapter computes list changes with
 * TicketPageDiffCallback; onCreateViewHolder inflates the layout for the view type, and
 * onBindViewHolder fills the matching binding with the item, its blur part, the view model and the
 * stamp view settings, reading the view model's ticket lists by position.
 */
package jp.soltara.tixpluslib.ticket.tickets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import diff.TicketPageDiffCallback
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.databinding.IncludeTicketPageBinding
import jp.soltara.tixpluslib.databinding.IncludeTicketPageFullScreenBinding

class TicketPageAdapter(private val type: String,
                        private val viewLifecycleOwner: LifecycleOwner,
                        private var ticketPageViewModel: TicketPageViewModel,
                        private var ticketPageFragment: TicketPageFragment
) :
    ListAdapter<TicketPageViewItem, TicketPageViewHolder>(TicketPageDiffCallback) {

    companion object {
        private const val VIEW_TYPE_DEFAULT = 1
        private const val VIEW_TYPE_FULLSCREEN = 2
    }

    private fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_DEFAULT -> R.layout.include_ticket_page
            VIEW_TYPE_FULLSCREEN -> R.layout.include_ticket_page_full_screen
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }


    /**
     * Depends only on type, so every row shares one view type; type "3" gives VIEW_TYPE_FULLSCREEN
     * for each position, and "1" or any other string gives VIEW_TYPE_DEFAULT.
     */
    override fun getItemViewType(position: Int): Int {
        // type "3" は全画面表示
        return if (type == "3") {
            VIEW_TYPE_FULLSCREEN
        } else {
            VIEW_TYPE_DEFAULT
        }
    }

    override fun onBindViewHolder(holder: TicketPageViewHolder, position: Int) {
        val ticketPage = getItem(position)

        if (ticketPage != null) {
            // The cast below holds because getItemViewType made the same test, so this holder was
            // inflated from the full-screen layout.
            if (type == "3") {
                val binding = holder.binding as IncludeTicketPageFullScreenBinding
                binding.ticketPage = ticketPage
                binding.fullscreen = ticketPage.fullScreenItem
                binding.blur.ticketPage = ticketPage

                binding.blur.blur = ticketPage.blurItem
                binding.lifecycleOwner = viewLifecycleOwner
                binding.viewModel = ticketPageViewModel

                //スタンプ
                binding.stampView.setStampImageSetting(binding.stampImg)
                binding.stampView.setStampedListener(ticketPageFragment.mStampedListener)
                binding.stampView.setStamp(ticketPageViewModel.initStamp(ticketPageViewModel.mTickets))
                binding.stampView.setViewModel(ticketPageViewModel)
                // Assumes mUserTickets lines up with the adapter's list: position 2 reads the
                // third user ticket, and a shorter list throws IndexOutOfBoundsException.
                binding.stampView.setTkid(ticketPageViewModel.mUserTickets[position].user_ticket_id)
                binding.stampView.setPosition(position)
            } else {
                val binding = holder.binding as IncludeTicketPageBinding
                binding.ticketPage = ticketPage
                binding.blur.ticketPage = ticketPage
                binding.blur.blur = ticketPage.blurItem
                binding.lifecycleOwner = viewLifecycleOwner
                binding.viewModel = ticketPageViewModel

                //スタンプ
                binding.stampView.setStampImageSetting(binding.stampImg)
                binding.stampView.setStampedListener(ticketPageFragment.mStampedListener)
                binding.stampView.setStamp(ticketPageViewModel.initStamp(ticketPageViewModel.mTickets))
                binding.stampView.setViewModel(ticketPageViewModel)

                binding.stampView.setTkid(ticketPageViewModel.mUserTickets[position].user_ticket_id)
                binding.stampView.setPosition(position)
            }
        }
        // Applies the bindings now instead of on the next frame, so a recycled row shows this
        // item's data when it is laid out.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketPageViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; an unknown view type
        // throws from getLayoutId.
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        return TicketPageViewHolder(view)
    }
}
