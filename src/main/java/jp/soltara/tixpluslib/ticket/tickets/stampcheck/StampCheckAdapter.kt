/*
 * Binds one stamp-check page per list item, wiring each page's stamp view to the shared
 * StampCheckViewModel and to the fragment's listener. Every page receives the same stamp
 * coordinates, built from the view model's tickets. The ticket id comes from mUserTickets at the
 * page's position.
 */
package jp.soltara.tixpluslib.ticket.tickets.stampcheck

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.databinding.IncludeStampCheckBinding

/**
 * スタンプチェック画面の 1 ページ (1 枚) ずつの Adapter。消しこみ領域はページの券を受け持つ。
 */
class StampCheckAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private var stampCheckViewModel: StampCheckViewModel,
    private var stampCheckFragment: StampCheckFragment
) : ListAdapter<StampCheckViewItem, StampCheckViewHolder>(StampCheckDiffCallback) {

    override fun onBindViewHolder(holder: StampCheckViewHolder, position: Int) {
        val binding = holder.binding as IncludeStampCheckBinding
        binding.stampCheck = getItem(position)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = stampCheckViewModel
        binding.stampView.setStampImageSetting(binding.stampImg)
        binding.stampView.setStampedListener(stampCheckFragment.mStampedListener)
        binding.stampView.setStamp(stampCheckViewModel.initStamp(stampCheckViewModel.mTickets))
        binding.stampView.setViewModel(stampCheckViewModel)
        // mUserTickets needs an entry for every adapter position, in the same order; a shorter
        // list throws IndexOutOfBoundsException here.
        binding.stampView.setTkid(stampCheckViewModel.mUserTickets[position].user_ticket_id)
        binding.stampView.setPosition(position)
        // The rotation animation is restarted on each bind, including when a view holder is
        // recycled.
        binding.stampCircle.startAnimation(AnimationUtils.loadAnimation(stampCheckFragment.context, R.anim.rotate_animation_tix))
        // Applies the bindings immediately, so a recycled page shows this item before it is drawn.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StampCheckViewHolder = StampCheckViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.include_stamp_check, parent, false)
    )

    private object StampCheckDiffCallback : DiffUtil.ItemCallback<StampCheckViewItem>() {
        override fun areItemsTheSame(oldItem: StampCheckViewItem, newItem: StampCheckViewItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: StampCheckViewItem, newItem: StampCheckViewItem): Boolean {
            // Contents count as equal only for the very same object, so a new item object with the
            // same id is rebound even when its fields match.
            return oldItem === newItem
        }
    }
}
