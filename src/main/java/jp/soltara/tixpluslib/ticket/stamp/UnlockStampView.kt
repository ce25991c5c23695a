/*
 * Stamp area for vaccine unlock that treats already-unlocked tickets as stamped.
 */
package jp.soltara.tixpluslib.ticket.stamp

import android.content.Context
import android.util.AttributeSet
import jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewModel

/**
 * ワクチン確認 (ロック解除) の消しこみ領域。解除済みの券には反応しない。
 */
class UnlockStampView(context: Context, attrs: AttributeSet?) : BaseStampView(context, attrs) {
    override fun isStamped(): Boolean {
        // Reads the unlocked flag at mPosition. A missing view model, list, entry or value counts
        // as stamped, which blocks detection.
        return (mViewModel as? VaccineUnlockViewModel)?.vaccineUnlocks?.value?.getOrNull(mPosition)?.unlockedFlg?.value ?: true
    }
}
