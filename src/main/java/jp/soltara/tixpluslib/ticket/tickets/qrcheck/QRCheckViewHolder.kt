/*
 * Holds one page view with its data binding, which the adapter casts and fills;
 * DataBindingUtil.bind with !! throws if the layout has no data binding.
 */
package jp.soltara.tixpluslib.ticket.tickets.qrcheck

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolderは、RecyclerViewの１つの項目（リストアイテム）に表示する情報を持ちます。
 * リストビューの個々の要素を表示するレイアウトをバインディングし、ビューのプロパティに効率的にアクセスできるようにします。
 */
class QRCheckViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!
}
