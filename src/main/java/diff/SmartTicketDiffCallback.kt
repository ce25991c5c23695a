/*
 * Matches smart-ticket rows for DiffUtil: main cells by id, sub cells by tkid, and mixed or other
 * kinds only when they are the same instance.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem

object SmartTicketDiffCallback : DiffUtil.ItemCallback<SmartTicketViewItem>() {
    override fun areItemsTheSame(oldItem: SmartTicketViewItem, newItem: SmartTicketViewItem): Boolean {
        return when {
            oldItem is SmartTicketViewItem.MainCell && newItem is SmartTicketViewItem.MainCell -> oldItem.id == newItem.id
            oldItem is SmartTicketViewItem.SubCell && newItem is SmartTicketViewItem.SubCell -> oldItem.tkid == newItem.tkid
            else -> oldItem === newItem
        }
    }

    /**
     * This compares identity, so a rebuilt item with equal data still counts as changed and is
     * rebound.
     */
    override fun areContentsTheSame(oldItem: SmartTicketViewItem, newItem: SmartTicketViewItem): Boolean {
        return oldItem === newItem
    }
}
