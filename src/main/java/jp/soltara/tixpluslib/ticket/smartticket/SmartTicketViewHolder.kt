/*
 * Holds the data binding of an inflated cell; the !! throws if the view's layout is not a
 * data-binding layout.
 */
package jp.soltara.tixpluslib.ticket.smartticket

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class SmartTicketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
}
