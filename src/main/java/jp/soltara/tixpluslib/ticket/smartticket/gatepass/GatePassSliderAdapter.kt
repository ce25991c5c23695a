package jp.soltara.tixpluslib.ticket.smartticket.gatepass

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.soltara.tixpluslib.R

class GatePassSliderAdapter(context: Context) : RecyclerView.Adapter<GatePassSliderAdapter.ViewHolder>() {

    private var mViewHolder: ViewHolder? = null
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var isShow = false

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {

        // A new holder on every call: the list may ask for another while the last one is still
        // attached (a change animation or a rebind); getItemCount never exceeds one.
        mViewHolder = ViewHolder(mInflater.inflate(R.layout.include_gatepass_slide_view, viewGroup, false))

        return mViewHolder!!
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
    }

    override fun getItemCount(): Int {
        return if (isShow) {
            1
        } else {
            0
        }
    }

    /**
     * Only stores the flag; the item count changes when the list is next refreshed.
     */
    fun viewItems(isShow: Boolean) {
        this.isShow = isShow
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}
}
