/*
 * Compares vaccine unlock items by reference in both checks, so DiffUtil treats any new instance
 * as a removed row plus an inserted one.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewItem

object VaccineUnlockDiffCallback : DiffUtil.ItemCallback<VaccineUnlockViewItem>() {
    override fun areItemsTheSame(oldItem: VaccineUnlockViewItem, newItem: VaccineUnlockViewItem): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: VaccineUnlockViewItem, newItem: VaccineUnlockViewItem): Boolean {
        return oldItem === newItem
    }
}
