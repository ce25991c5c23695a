/*
 * Keeps the row's data binding as plain ViewDataBinding; TicketPageAdapter casts it to the
 * layout-specific binding class.
 */
package jp.soltara.tixpluslib.ticket.tickets

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class TicketPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
}
