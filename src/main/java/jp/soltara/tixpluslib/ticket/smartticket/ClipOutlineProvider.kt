/*
 * Supplies a view outline that is a rounded rectangle inset 2dp from every edge with 10dp corners,
 * so a view clipped to it is cut to that shape.
 */
package jp.soltara.tixpluslib.ticket.smartticket

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

// 余白付きの角丸で切り取る処理
class ClipOutlineProvider : ViewOutlineProvider() {
    // dp->px変換
    private fun Float.dp2Px(context: Context): Float = this * context.resources.displayMetrics.density

    override fun getOutline(
        view: View,
        outline: Outline
    ) {
        val marginOffset = 2f.dp2Px(view.context).toInt() // 周囲の余白

        val left = marginOffset
        val top = marginOffset
        // Right and bottom are measured back from the view size: at density 2 a 200px-wide view
        // gets an outline from x 4 to x 196.
        val right = view.width - marginOffset
        val bottom = view.height - marginOffset
        val corner = 10f.dp2Px(view.context) // 角丸

        outline.setRoundRect(left, top, right, bottom, corner)
    }
}
