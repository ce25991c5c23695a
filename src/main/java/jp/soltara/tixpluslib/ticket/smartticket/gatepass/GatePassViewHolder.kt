/*
 * Wraps an inflated cell in its data binding; the !! assumes the view came from a data-binding
 * layout.
 */
package jp.soltara.tixpluslib.ticket.smartticket.gatepass

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil

class GatePassViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
}
