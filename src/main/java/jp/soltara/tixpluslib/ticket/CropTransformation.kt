package jp.soltara.tixpluslib.ticket

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.core.content.ContextCompat

/**
 * 画像を View の大きさ (width x height) に合わせた Bitmap にする。
 * 背景に backgroundResId の Drawable を敷き、"centerCrop" ははみ出しを切り、それ以外 ("fitCenter") は全体を収める。
 */
class CropTransformation {
    fun transform(
        source: Bitmap,
        backgroundResId: Int,
        scaleType: String,
        width: Int,
        height: Int,
        context: Context,
    ): Bitmap {
        // A view that is not laid out yet keeps the source size.
        val w = if (width > 0) width else source.width
        val h = if (height > 0) height else source.height
        val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        ContextCompat.getDrawable(context, backgroundResId)?.let {
            it.setBounds(0, 0, w, h)
            it.draw(canvas)
        }
        val scaleX = w.toFloat() / source.width
        val scaleY = h.toFloat() / source.height
        val scale = if (scaleType == "centerCrop") maxOf(scaleX, scaleY) else minOf(scaleX, scaleY)
        val matrix = Matrix().apply {
            postScale(scale, scale)
            postTranslate((w - source.width * scale) / 2f, (h - source.height * scale) / 2f)
        }
        canvas.drawBitmap(source, matrix, null)
        return result
    }
}
