/*
 * Binds each VaccineUnlockViewItem to an include_vaccine_unlock row, giving the row's stamp view
 * the shared view model, the fragment's stamped listener, the ticket id and the row position.
 * ListAdapter uses VaccineUnlockDiffCallback to decide which rows change when a new list is
 * submitted.
 */
package jp.soltara.tixpluslib.ticket.vaccine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import diff.VaccineUnlockDiffCallback
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.databinding.IncludeVaccineUnlockBinding

class VaccineUnlockAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private var vaccineUnlockViewModel: VaccineUnlockViewModel,
    private var vaccineUnlockFragment: VaccineUnlockFragment
) : ListAdapter<VaccineUnlockViewItem, VaccineUnlockViewHolder>(VaccineUnlockDiffCallback) {
    override fun onBindViewHolder(holder: VaccineUnlockViewHolder, position: Int) {
        // The same position indexes both this adapter's list and
        // vaccineUnlockViewModel.mUserTickets, so both lists must keep the same order and length
        // for setTkid to get this row's ticket.
        val recommendUnlockViewItem: VaccineUnlockViewItem = getItem(position)
        (holder.binding as IncludeVaccineUnlockBinding).vaccineUnlock = recommendUnlockViewItem
        (holder.binding as IncludeVaccineUnlockBinding).lifecycleOwner = viewLifecycleOwner
        (holder.binding as IncludeVaccineUnlockBinding).viewModel = vaccineUnlockViewModel
        (holder.binding as IncludeVaccineUnlockBinding).stampView.setStampImageSetting((holder.binding as IncludeVaccineUnlockBinding).stampImg)
        (holder.binding as IncludeVaccineUnlockBinding).stampView.setStampedListener(vaccineUnlockFragment.mStampedListener)

        (holder.binding as IncludeVaccineUnlockBinding).stampView.setStamp(vaccineUnlockViewModel.initStamp(vaccineUnlockViewModel.mTickets))
        (holder.binding as IncludeVaccineUnlockBinding).stampView.setViewModel(vaccineUnlockViewModel)
        (holder.binding as IncludeVaccineUnlockBinding).stampView.setTkid((vaccineUnlockViewModel.mUserTickets[position] as UserTickets).user_ticket_id)
        (holder.binding as IncludeVaccineUnlockBinding).stampView.setPosition(position)
        (holder.binding as IncludeVaccineUnlockBinding).stampCircle.startAnimation(  AnimationUtils.loadAnimation(vaccineUnlockFragment.context, R.anim.rotate_animation_tix))
        // Applies pending data-binding changes now, so the row shows the bound item before it is
        // drawn rather than on a later frame.
        holder.binding.executePendingBindings()


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VaccineUnlockViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // row's layout params come from it.
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.include_vaccine_unlock, parent, false
        )
        return VaccineUnlockViewHolder(view)
    }

}
