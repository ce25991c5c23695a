/*
 * Binds gate pass rows in a RecyclerView: each MainCell gets the shared lifecycle owner and view
 * model through its generated cell binding, and other item kinds are left unbound.
 */
package jp.soltara.tixpluslib.ticket.smartticket.gatepass

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import callback.GatePassViewItemDiffCallback
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.databinding.IncludeGatepassCellBinding

class GatePassAdapter (
        private val gateLifecycleOwner: LifecycleOwner,
        private var gatePassViewModel: GatePassViewModel
        ) : ListAdapter<GatePassViewItem, GatePassViewHolder>(GatePassViewItemDiffCallback) {

    override fun onBindViewHolder(holder: GatePassViewHolder, position: Int) {
        val item = getItem(position)

        when (item) {
            is GatePassViewItem.MainCell -> (holder.binding as IncludeGatepassCellBinding).apply {
                // Without a lifecycle owner the binding would not observe the item's LiveData, so
                // later flag or message changes would not reach the row.
                lifecycleOwner = gateLifecycleOwner
                mainCell = item
                viewModel = gatePassViewModel
                // Applies values at once so a recycled row never briefly shows its previous item.
                executePendingBindings()
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GatePassViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layoutId = R.layout.include_gatepass_cell

        val view = inflater.inflate(layoutId, parent, false)
        return GatePassViewHolder(view)
    }
}
