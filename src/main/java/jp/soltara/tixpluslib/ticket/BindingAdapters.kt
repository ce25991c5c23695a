/*
 * Data binding adapters that turn layout attribute values into view state. They load ticket,
 * stamp, tour and thumbnail images from URLs through Picasso, decode face and QR images from
 * Base64 strings, map integer status codes to fixed drawables, and set margins, sizes and text
 * size from numbers. Every adapter is a static function with no shared state, and the generated
 * binding may call it again on the same view whenever the bound value changes. The image adapters
 * handle null or empty input with a local drawable before any decoding or network load starts.
 */
package jp.soltara.tixpluslib.ticket

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import jp.soltara.tixpluslib.R

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("expandingBtn")
    fun setExpandingBtn(
        view: ImageButton,
        status: String,
    ) {
        // Only "up" and "down" change the icon; any other status, including an empty string,
        // leaves the current image in place.
        when (status) {
            "up" -> view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.arrow_up))
            "down" -> view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.arrow_down))
        }
    }

    @JvmStatic
    @BindingAdapter("facePicture")
    fun setFacePicture(view: ImageView, facePicture: String?) {
        // A null or empty value shows a transparent colour, the literal "default" shows the
        // bundled user image, and any other string is treated as Base64 image data.
        when {
            facePicture.isNullOrEmpty() -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, R.color.transparent_white_tix))
            }
            facePicture != "default" -> {
                //base64形式のデータをbyte配列にデコードします。
                val imageBytes: ByteArray = Base64.decode(facePicture, Base64.DEFAULT)
                //decodeByteArrayでデコード後のデータをBitmapで生成します。
                val decodeByte: Bitmap? = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                // decodeByteArray returns null when the bytes are not a supported image format; a
                // string that is not valid Base64 makes Base64.decode throw before this point.
                val bitmapFactory = RoundedBitmapDrawableFactory.create(view.context.resources, decodeByte)
                // The radius is in pixels, so the corners do not scale with screen density: 20 px
                // is 10 dp on a 2x screen.
                bitmapFactory.cornerRadius = 20.0.toFloat()
                bitmapFactory.setAntiAlias(true)
                view.setImageDrawable(bitmapFactory)
            }
            else -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.user_default))
            }
        }
    }

    @JvmStatic
    @BindingAdapter("fullTicketImage")
    fun setFullTicketImage(
        view: View,
        imgUrl: String?,
    ) {
        // The default background is set before loading starts, so a reused view does not keep an
        // earlier ticket's image while the new one is fetched.
        view.background = ContextCompat.getDrawable(view.context, R.drawable.ticket_default)
        if (imgUrl.isNullOrEmpty()) {
            view.background = ContextCompat.getDrawable(view.context, R.drawable.ticket_default)
        } else {
            // Loads into an off-screen ImageView and uses the result as the view's background
            val imgView = ImageView(view.context)
            // Picasso loads into a temporary ImageView that is never attached to a window, and it
            // calls back on the main thread; only the callbacks touch the real view.
            Picasso.get()
                .load(imgUrl)
                .placeholder(R.drawable.ticket_default)
                .into(imgView, object : Callback.EmptyCallback() {
                    override fun onError(e: Exception?) {
                        super.onError(e)
                        // On a failed load the default ticket background stays.
                        view.background = ContextCompat.getDrawable(view.context, R.drawable.ticket_default)
                    }

                    override fun onSuccess() {
                        // The drawable is used as a background, so it is stretched to the view's
                        // bounds instead of being scaled by an ImageView scale type.
                        view.background = imgView.drawable
                    }
                })
        }
    }

    @JvmStatic
    @BindingAdapter("qrcodeEncode")
    fun setQRCodeImage(view: ImageView, qrcodeEncode: String?) {
        when {
            // An empty value shows a transparent colour; any other value must be Base64 image data
            // and goes through the same decode steps as the face picture, without rounding.
            qrcodeEncode.isNullOrEmpty() -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, R.color.transparent_white_tix))
            }
            else -> {
                //base64形式のデータをbyte配列にデコードします。
                val imageBytes: ByteArray = Base64.decode(qrcodeEncode, Base64.DEFAULT)
                //decodeByteArrayでデコード後のデータをBitmapで生成します。
                val decodeByte: Bitmap? = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                view.setImageBitmap(decodeByte)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("stampImage")
    fun setStampImage(view: ImageView, stampImage: String?) {
        // A null stamp changes nothing, while an empty string shows a transparent colour;
        // "default" shows the bundled stamp and any other value is loaded as a URL.
        if (stampImage != null) {
            when (stampImage) {
                "default" -> {
                    view.setImageDrawable(
                        ContextCompat.getDrawable(view.context, R.drawable.stamp_dfault)
                    )
                }
                "" -> {
                    view.setImageDrawable(
                        ContextCompat.getDrawable(view.context, R.color.transparent_white_tix)
                    )
                }
                else -> {
                    Picasso.get().load(stampImage).into(view)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setTicketEnterStatusImage")
    fun setStatusImage(view: ImageView, status: Int) {
        // Codes 0, 1 and 2 each select a gate-pass drawable; any other code leaves the current
        // image unchanged.
        when (status) {
            0 -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.gatepass_used))
            }
            1 -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.gatepass_selected))
            }
            2 -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.gatepass_unselect))
            }
        }
    }

    @JvmStatic
    @BindingAdapter("ticketThumbnail")
    fun setThumbnailImage(
        view: ImageView,
        thumbnail: String?,
    ) {
        if (thumbnail.isNullOrEmpty()) {
            view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.gray_logo))
        } else {
            // The first load shows gray_logo as a placeholder; on failure the logo is set as a
            // background behind whatever image the view still holds.
            Picasso.get()
                .load(thumbnail)
                .placeholder(R.drawable.gray_logo)
                .into(view, object : Callback.EmptyCallback() {
                    override fun onError(e: Exception?) {
                        super.onError(e)
                        view.background = ContextCompat.getDrawable(view.context, R.drawable.gray_logo)
                    }

                    override fun onSuccess() {
                        // The first result's bitmap is captured here, before the second load
                        // replaces the view's drawable; the cast expects the loaded drawable to be
                        // a BitmapDrawable.
                        val drawable = view.drawable as BitmapDrawable
                        val bitmap = drawable.bitmap
                        // Reloads the image and crops the first result to the view's size
                        Picasso.get()
                            .load(thumbnail)
                            .noFade()
                            .into(view, object : Callback.EmptyCallback() {
                                override fun onError(e: Exception?) {
                                    super.onError(e)
                                    view.background = ContextCompat.getDrawable(view.context, R.drawable.gray_logo)
                                }

                                // view.width and view.height are read when this callback runs, not
                                // when the adapter was called, and are passed with the "fitCenter"
                                // mode and the thumbnail background resource.
                                override fun onSuccess() {
                                    val transformation = CropTransformation()
                                    val cropped = transformation.transform(
                                        bitmap,
                                        R.drawable.ticket_list_thumbnail_bg,
                                        "fitCenter",
                                        view.width,
                                        view.height,
                                        view.context,
                                    )
                                    // The cropped bitmap replaces the reloaded image, so the view
                                    // ends up showing the crop of the first result.
                                    view.setImageBitmap(cropped)
                                }
                            })
                    }
                })
        }
    }

    @JvmStatic
    @BindingAdapter("ticketImage")
    fun setTicketImage(
        view: ImageView,
        ticketImg: String?,
    ) {
        // One drawable serves as the empty-value image, the failure background and the resource
        // passed to the crop.
        val defaultTicketImage = R.drawable.top_radius_10_black
        if (ticketImg.isNullOrEmpty()) {
            view.setImageDrawable(ContextCompat.getDrawable(view.context, defaultTicketImage))
        } else {
            // Unlike the thumbnail path, this load sets no placeholder.
            Picasso.get()
                .load(ticketImg)
                .into(view, object : Callback.EmptyCallback() {
                    override fun onSuccess() {
                        val drawable = view.drawable as BitmapDrawable
                        val bitmap = drawable.bitmap
                        // Reloads the image and crops the first result to the view's size
                        Picasso.get()
                            .load(ticketImg)
                            .noFade()
                            .into(view, object : Callback.EmptyCallback() {
                                override fun onError(e: Exception?) {
                                    super.onError(e)
                                    view.background = ContextCompat.getDrawable(view.context, defaultTicketImage)
                                }

                                override fun onSuccess() {
                                    // The crop uses "centerCrop" mode with the view's pixel size
                                    // at callback time.
                                    val transformation = CropTransformation()
                                    val cropped = transformation.transform(
                                        bitmap,
                                        defaultTicketImage,
                                        "centerCrop",
                                        view.width,
                                        view.height,
                                        view.context,
                                    )
                                    view.setImageBitmap(cropped)
                                }
                            })
                    }

                    override fun onError(e: Exception?) {
                        super.onError(e)
                        view.background = ContextCompat.getDrawable(view.context, defaultTicketImage)
                    }
                })
        }
    }

    @JvmStatic
    @BindingAdapter("tourImage")
    fun setTourImage(view: ImageView, tourImage: String?) {
        // An empty or null value shows a transparent colour; otherwise the URL is loaded straight
        // into the view with no placeholder or crop.
        if (tourImage.isNullOrEmpty()) {
            view.setImageDrawable(
                ContextCompat.getDrawable(view.context, R.color.transparent_white_tix)
            )
        } else {
            Picasso.get().load(tourImage).into(view)
        }
    }

    @JvmStatic
    @BindingAdapter("vaccineImage")
    fun setVaccineImage(view: ImageButton, status: Int) {
        // Codes 0, 1 and 2 select the gray, yellow and green icons; every other value, including
        // negatives, shows a transparent colour.
        when (status) {
            (0) -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.vaccine_gray))
            }
            (1) -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.vaccine_yellow))
            }
            (2) -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.vaccine_green))
            }
            else -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, R.color.transparent_white_tix))
            }
        }
    }

    @JvmStatic
    @BindingAdapter("vaccineImageEnter")
    fun setVaccineImageEnter(view: ImageButton, status: Int) {
        // Same mapping as setVaccineImage, using the entry variant of each icon.
        when (status) {
            (0) -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.vaccine_gray_enter))
            }
            (1) -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.vaccine_yellow_enter))
            }
            (2) -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.vaccine_green_enter))
            }
            else -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, R.color.transparent_white_tix))
            }
        }
    }

    @JvmStatic
    @BindingAdapter("layout_marginBottom")
    fun bindBottomMargin(view: View, marginDimen: Float) {
        // The cast throws ClassCastException when the parent's layout params do not support
        // margins. Reassigning layoutParams makes the view request a new layout, and the float is
        // truncated, so 12.7f becomes 12 px.
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.bottomMargin = marginDimen.toInt()
            it
        }
    }

    @JvmStatic
    @BindingAdapter("layout_marginEnd")
    fun bindEndMargin(view: View, marginDimen: Float) {
        // Same pattern as the bottom margin; marginEnd follows layout direction, so it is the
        // right side in left-to-right layouts and the left side in right-to-left layouts.
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.marginEnd = marginDimen.toInt()
            it
        }
    }

    @JvmStatic
    @BindingAdapter("layout_marginStart")
    fun bindStartMargin(view: View, marginDimen: Float) {
        // Same pattern; marginStart is the left side in left-to-right layouts.
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.marginStart = marginDimen.toInt()
            it
        }
    }

    @JvmStatic
    @BindingAdapter("textSize")
    fun bindTextSize(textView: TextView, textSize: Float) {
        // The value is taken as raw pixels, so 36f is 36 px on every density and is not scaled by
        // the user's font size setting.
        textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    @JvmStatic
    @BindingAdapter("layout_marginTop")
    fun bindTopMargin(view: View, marginDimen: Float) {
        // Same pattern as the other margin adapters, truncating the float to whole pixels.
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.topMargin = marginDimen.toInt()
            it
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["layout_height"])
    fun setLayoutHeight(view: View, height: Float) {
        // This uses the base LayoutParams, so any parent works. The float is truncated, and -1f or
        // -2f would become MATCH_PARENT or WRAP_CONTENT.
        view.layoutParams = view.layoutParams.let {
            it.height = height.toInt()
            it
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["layout_width"])
    fun setLayoutWidth(view: View, width: Float) {
        // Same as setLayoutHeight, applied to the width.
        view.layoutParams = view.layoutParams.let {
            it.width = width.toInt()
            it
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["layout_height"])
    fun setThumbnailHeight(view: View, height: Int) {
        // This adapter shares the layout_height attribute with setLayoutHeight; data binding picks
        // it when the bound expression is an Int, and the value is used as pixels with no
        // truncation.
        view.layoutParams = view.layoutParams.let {
            it.height = height
            it
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["layout_width"])
    fun setTicketListWidth(view: View, width: Int) {
        // Int counterpart of setLayoutWidth, chosen for Int expressions bound to layout_width.
        view.layoutParams = view.layoutParams.let {
            it.width = width
            it
        }
    }
}
