package jp.soltara.tixpluslib.ticket.stamp

import android.content.Context
import android.util.AttributeSet

/**
 * スタンプチェック画面 (複数枚消しこみ) の消しこみ領域。
 */
class StampCheckStampView(context: Context, attrs: AttributeSet?) : BaseStampView(context, attrs)
