/*
 * Renders QRCheckViewItem pages for the fragment's ViewPager2. Each holder inflates
 * include_qr_check, and binding sets the item, the fragment's view lifecycle owner and the shared
 * view model, so LiveData in the layout updates while the view lives. QRCheckViewItemDiffCallback
 * decides which pages rebind when a new list is submitted.
 */
package jp.soltara.tixpluslib.ticket.tickets.qrcheck

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import diff.QRCheckViewItemDiffCallback
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.databinding.IncludeQrCheckBinding

class QRCheckAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private var qrCheckViewModel: QRCheckViewModel
) : ListAdapter<QRCheckViewItem, QRCheckViewHolder>(
    QRCheckViewItemDiffCallback
) {

    override fun onBindViewHolder(holder: QRCheckViewHolder, position: Int) {
        getItem(position).apply {
            // QRCheckに対応するレイアウトファイル(include_qr_check.xml)とViewをBinding
            holder.binding.let {
                (it as IncludeQrCheckBinding).qrCheck = this
                it.lifecycleOwner = viewLifecycleOwner
                it.viewModel = qrCheckViewModel
            }
            // Applies the bindings now rather than on the next frame, so a recycled page never
            // shows the previous item's values.
            holder.binding.executePendingBindings()
        }
    }

    // ViewHolderの初期化。配置するレイアウトファイル(include_qr_check.xml)をinflaterで指定し、ViewHolderクラスに渡す
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QRCheckViewHolder = QRCheckViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.include_qr_check, parent, false)
    )
}
