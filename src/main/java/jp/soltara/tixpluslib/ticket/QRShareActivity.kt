/*
 * Shows a QR code built from the "qr_session_id" intent string and returns to the caller when the
 * close button is pressed. onCreate must assign mImageView before setQRImage draws into it. On
 * each window focus change a spacer view is sized to the top inset, which getStatusBarHeight
 * measures through setStatusBarHeight and caches in mStatusBarHeight.
 */
package jp.soltara.tixpluslib.ticket

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import jp.soltara.tixpluslib.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

class QRShareActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var mImageView: ImageView
    /**
     * Zero means not measured yet, so a measured zero is measured again on the next call.
     */
    var mStatusBarHeight = 0

    private fun setQRImage(ssid: String?) {
        // Null or empty input shows a transparent color instead of encoding.
        if (ssid.isNullOrEmpty()) {
            mImageView
                .setImageResource(R.color.transparent_white_tix)
            return
        }
        try {
            val writer = QRCodeWriter()
            val matrix = try {
                // A 400 by 400 matrix is requested; other failures are rewrapped as
                // WriterException, and the outer catch then leaves the image unchanged.
                writer.encode(ssid, BarcodeFormat.QR_CODE, 400, 400, null)
            } catch (e: WriterException) {
                throw e
            } catch (e: Exception) {
                throw WriterException(e)
            }

            val width = matrix.width
            val height = matrix.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                // Row-major: for a 400-wide matrix, cell (x=3, y=2) lands at index 2*400+3 = 803.
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (matrix.get(x, y)) {
                        Color.BLACK
                    } else {
                        Color.WHITE
                    }
                }
            }
            // 画像生成
            val bmp = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888,
            )
            // The stride equals width because the array has no padding between rows.
            bmp.setPixels(
                pixels,
                0,
                width,
                0,
                0,
                width,
                height,
            )
            mImageView.setImageBitmap(bmp)
        } catch (e: Exception) {
        }
    }

    // MARK: ステータスバー関連
    fun getStatusBarHeight(): Int {
        if (mStatusBarHeight == 0) {
            mStatusBarHeight = setStatusBarHeight()
        }
        return mStatusBarHeight
    }

    private fun onCloseButtonClick() {
        val mIntent = Intent()
            .putExtra("qr_share", "")
        setResult(Activity.RESULT_OK, mIntent)
        finish()
        // Called after finish so these animations replace the default exit transition.
        overridePendingTransition(
            R.anim.slide_dont_move_tix,
            R.anim.slide_out_down_tix,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_share)
        val title = findViewById<TextView>(R.id.header_title)
        title.text = ""
        val closeButton = findViewById<ImageButton>(R.id.close_button)
        closeButton.visibility = View.VISIBLE

        closeButton.setOnClickListener(
            View.OnClickListener {
                onCloseButtonClick()
            },
        )

        val intent = intent
        val ssid = intent.getStringExtra("qr_session_id")

        mImageView = findViewById(R.id.qr_image)
        setQRImage(ssid)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // ステータスバー分のエリアを表示
        val view = findViewById<View>(R.id.status_bar_margin_area)
        view.visibility = View.VISIBLE
        // Runs again on every focus gain or loss, reusing the cached height.
        view.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            getStatusBarHeight(),
        )
    }

    fun setStatusBarHeight(): Int {
        val rect = Rect()
        val window = window
        if (window != null) {
            val decorView = window.decorView
            if (decorView != null) {
                decorView.getWindowVisibleDisplayFrame(rect)
            }
        }
        // Top edge of the visible display frame; stays 0 when there is no window or decor view.
        return rect.top
    }
}
