/*
 * Matches ticket-list rows for DiffUtil: ticket sub cells by orderNo, new-collection cells by cid,
 * and every other pair only by identity.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import jp.soltara.tixpluslib.ticket.list.TicketListViewItem

object TicketListDiffCallback : DiffUtil.ItemCallback<TicketListViewItem>() {
    override fun areItemsTheSame(oldItem: TicketListViewItem, newItem: TicketListViewItem): Boolean {
        return when {
            oldItem is TicketListViewItem.TicketSubCell && newItem is TicketListViewItem.TicketSubCell -> oldItem.orderNo == newItem.orderNo
            oldItem is TicketListViewItem.NewCollectionCell && newItem is TicketListViewItem.NewCollectionCell -> oldItem.cid == newItem.cid
            else -> oldItem === newItem
        }
    }

    /**
     * Only the same instance has equal contents, so a rebuilt cell with the same key is still
     * dispatched as a change.
     */
    override fun areContentsTheSame(oldItem: TicketListViewItem, newItem: TicketListViewItem): Boolean {
        return oldItem === newItem
    }
}
