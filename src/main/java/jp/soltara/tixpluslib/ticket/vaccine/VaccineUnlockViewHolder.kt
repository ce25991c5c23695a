/*
 * Binds an existing data-binding layout to the pager item view; the !! throws if the view has no
 * data binding.
 */
package jp.soltara.tixpluslib.ticket.vaccine

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class VaccineUnlockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
}
