/*
 * Detects a physical stamp pressed onto the screen. The view compares the fingers' positions with
 * the stamp's contact coordinates using a size- and rotation-independent distance profile. When
 * the finger count and the shape match and the ticket is not already stamped, it calls
 * onStamped(false). Subclasses provide touch feedback and the stamped check. The ticket id,
 * position and view model arrive through setters, such as those StampCheckAdapter calls.
 */
package jp.soltara.tixpluslib.ticket.stamp

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import jp.soltara.tixpluslib.database.table.StampCoordinate
import jp.soltara.tixpluslib.ticket.BaseViewModel
import kotlin.math.abs
import kotlin.math.hypot

/**
 * 消しこみ用のタッチ領域。スタンプの突起 (座標) と同じ数の指が、同じ形 (点同士の距離の比) で
 * 置かれたときに StampedListener.onStamped(false) を呼ぶ。手動消しこみは onStamped(true)。
 */
open class BaseStampView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface StampedListener {
        fun onStamped(isStamped: Boolean)
        fun setStampImage(isStamped: Boolean)
        fun setStampVisibility(display: Boolean)
    }

    private var stampedListener: StampedListener? = null
    private var stampPoints: List<StampCoordinate> = listOf()
    protected var mViewModel: BaseViewModel? = null
    protected var mTkid: Int = 0
    protected var mPosition: Int = 0
    protected var stampImageView: ImageView? = null

    fun setStampedListener(listener: StampedListener?) {
        stampedListener = listener
    }

    fun setStamp(coordinates: List<StampCoordinate?>?) {
        // Null entries and points missing either coordinate are dropped, which lets matches() use
        // !! on every remaining point.
        stampPoints = coordinates.orEmpty().filterNotNull().filter { it.coordinate_x != null && it.coordinate_y != null }
    }

    fun setStampImageSetting(imageView: ImageView?) {
        stampImageView = imageView
    }

    fun setViewModel(viewModel: BaseViewModel) {
        mViewModel = viewModel
    }

    fun setTkid(tkid: Int) {
        mTkid = tkid
    }

    fun setPosition(position: Int) {
        mPosition = position
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> onTouchChanged(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchChanged(false)
            MotionEvent.ACTION_POINTER_DOWN ->
                if (stampPoints.size >= 3 && event.pointerCount == stampPoints.size && !isStamped() && matches(event)) {
                    stampedListener?.onStamped(false)
                }
        }
        // Always consuming the event keeps later pointer events of the gesture coming to this
        // view.
        return true
    }

    /** 指が触れた / 離れたとき。 */
    protected open fun onTouchChanged(touching: Boolean) {}

    protected open fun isStamped(): Boolean {
        // With no view model the ticket counts as stamped, so no stamp can fire.
        return mViewModel?.isStamped(mTkid) ?: true
    }

    private fun matches(event: MotionEvent): Boolean {
        val touched = shape((0 until event.pointerCount).map { Pair(event.getX(it), event.getY(it)) })
        val stamp = shape(stampPoints.map { Pair(it.coordinate_x!!.toFloat(), it.coordinate_y!!.toFloat()) })
        // Example: stamp points (0,0),(3,0),(0,4) give distances 3,4,5, which normalize to
        // 0.6,0.8,1.0. Touches (0,0),(6,0),(0,8) give the same list, so every pair falls within
        // 0.1.
        return touched.zip(stamp).all { (a, b) -> abs(a - b) <= TOLERANCE }
    }

    /** 全点間距離を昇順に並べ、最大値で割ったもの (大きさと向きによらない形)。 */
    private fun shape(points: List<Pair<Float, Float>>): List<Float> {
        val distances = mutableListOf<Float>()
        for (i in points.indices) for (j in i + 1 until points.size) {
            distances.add(hypot(points[i].first - points[j].first, points[i].second - points[j].second))
        }
        distances.sort()
        // last() throws on an empty list. The three-point check before matches() guarantees at
        // least three distances.
        val max = distances.last()
        // If all points coincide, the maximum is 0, and the raw distances are returned to avoid
        // dividing by zero.
        return if (max > 0f) distances.map { it / max } else distances
    }

    companion object {
        private const val TOLERANCE = 0.1f
    }
}
