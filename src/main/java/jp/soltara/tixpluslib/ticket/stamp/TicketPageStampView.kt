/*
 * Stamp area that reports touches on the ticket page to its view model by position.
 */
package jp.soltara.tixpluslib.ticket.stamp

import android.content.Context
import android.util.AttributeSet
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel

/**
 * チケット画面の消しこみ領域。触れている間はスタンプ枠を薄くする (touchStampFlg)。
 */
class TicketPageStampView(context: Context, attrs: AttributeSet?) : BaseStampView(context, attrs) {
    /**
     * Both press and release call touchStamp(mPosition); nothing happens unless the view model is
     * a TicketPageViewModel.
     */
    override fun onTouchChanged(touching: Boolean) {
        (mViewModel as? TicketPageViewModel)?.touchStamp(mPosition)
    }
}
