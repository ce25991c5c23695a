/*
 * Matches QR-check rows by id. Contents match only for the same instance, so any new object with
 * the same id is reported as changed.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewItem

object QRCheckViewItemDiffCallback : DiffUtil.ItemCallback<QRCheckViewItem>() {
    override fun areItemsTheSame(oldItem: QRCheckViewItem, newItem: QRCheckViewItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: QRCheckViewItem, newItem: QRCheckViewItem): Boolean {
        return oldItem === newItem
    }
}
