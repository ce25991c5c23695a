/*
 * Pinch-zooms an image between 1x and 4x around the pinch center by accumulating scale steps in a
 * Matrix. Loading a new image resets the zoom to a fitted view.
 */
package jp.soltara.tixpluslib.ticket.vaccine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * ピンチで拡大縮小できる証明書画像 (1 倍から 4 倍)。
 */
class ScaleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val zoomMatrix = Matrix()
    /**
     * Holds the total zoom, so the 1–4 clamp applies to the accumulated product rather than to a
     * single step.
     */
    private var scale = 1f

    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val next = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            // Scales by the ratio of new to old total. Example: scale 3.5 with factor 1.5 gives
            // 5.25, which is clamped to 4, so the matrix scales by 4/3.5.
            zoomMatrix.postScale(next / scale, next / scale, detector.focusX, detector.focusY)
            scale = next
            setImageMatrix(zoomMatrix)
            return true
        }
    })

    fun setImage(bitmap: Bitmap?) {
        // A new image starts at 1x in fit-center mode.
        scale = 1f
        zoomMatrix.reset()
        scaleType = ScaleType.FIT_CENTER
        setImageBitmap(bitmap)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (scaleType != ScaleType.MATRIX) {
            // The fit-center matrix is copied before switching to MATRIX mode, so the image does
            // not jump on the first touch.
            zoomMatrix.set(getImageMatrix())
            scaleType = ScaleType.MATRIX
            setImageMatrix(zoomMatrix)
        }
        detector.onTouchEvent(event)
        // Returning true keeps the rest of the pinch gesture coming to this view.
        return true
    }
}
