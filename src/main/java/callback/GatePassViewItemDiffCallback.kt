/*
 * Tells DiffUtil how to match gate-pass rows. Main cells match by tkid, and any other pair matches
 * only when it is the same instance. Contents match only by identity, so a rebuilt item with equal
 * data still counts as changed.
 */
package callback

import androidx.recyclerview.widget.DiffUtil
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem

object GatePassViewItemDiffCallback : DiffUtil.ItemCallback<GatePassViewItem>() {
    override fun areItemsTheSame(oldItem: GatePassViewItem, newItem: GatePassViewItem): Boolean {
        return if (oldItem is GatePassViewItem.MainCell && newItem is GatePassViewItem.MainCell) {
            oldItem.tkid == newItem.tkid
        } else {
            oldItem === newItem
        }
    }

    override fun areContentsTheSame(oldItem: GatePassViewItem, newItem: GatePassViewItem): Boolean {
        return oldItem === newItem
    }
}
