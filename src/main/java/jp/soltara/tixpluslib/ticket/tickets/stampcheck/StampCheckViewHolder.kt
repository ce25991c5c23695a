/*
 * Wraps one recycler row view and binds it on construction; the !! throws if the row layout has no
 * data binding.
 */
package jp.soltara.tixpluslib.ticket.tickets.stampcheck

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class StampCheckViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
}
