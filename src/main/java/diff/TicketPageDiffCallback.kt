/*
 * Lets DiffUtil match ticket page items by id, and treat a row as unchanged only when the old and
 * new item are the same instance.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem

object TicketPageDiffCallback : DiffUtil.ItemCallback<TicketPageViewItem>() {
    override fun areItemsTheSame(oldItem: TicketPageViewItem, newItem: TicketPageViewItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TicketPageViewItem, newItem: TicketPageViewItem): Boolean {
        return oldItem === newItem
    }
}
