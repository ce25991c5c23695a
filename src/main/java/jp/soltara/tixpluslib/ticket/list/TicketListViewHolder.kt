/*
 * Wraps one row view and binds it once at creation, throwing if the inflated layout has no data
 * binding.
 */
package jp.soltara.tixpluslib.ticket.list

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class TicketListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
}
