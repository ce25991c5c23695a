/*
 * Shows a DialogFragment whose tag string picks one of three custom layouts; it fills a title, a
 * message and up to two buttons, and reports a button press to the parent through fragment
 * results. Callers first call setDialogText, which also reads the button colors from shared
 * preferences and clears the passcode flag and the pass-through bundle. They then call
 * setPassCodeNeedFlg and setPassThroughBundle if needed, since calling them earlier would be
 * undone. The instance fields are written in onSaveInstanceState and read back in onCreateDialog,
 * so the dialog can be rebuilt. Each result carries the tag, the pass-through bundle and, for a
 * passcode dialog, the entered text, and getPassThroughBundle reads that bundle back out of a
 * result.
 */
package jp.soltara.tixpluslib.ticket

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.DefaultProjectColor

class Dialog : DialogFragment(){
    companion object {
        /**
         * The tag selects the layout in getLayoutType: this tag gives the scrolling layout.
         */
        const val DIALOG_TAG_WARNING_MESSAGE = "warningMessage"

        /**
         * Gives the picture layout with the receive_ticket image shown.
         */
        const val DIALOG_TAG_RECEIVE_TICKETS = "receiveTickets"

        // 顔画像関連 START
        const val DIALOG_TAG_FACE_PIC_REGISTER = "facePicRegister"
        /**
         * Both face tags give the picture layout with its image hidden.
         */
        const val DIALOG_TAG_FACE_PIC = "facePic"
        // 顔画像関連 END
        const val DIALOG_TAG_VACCINE_REGISTER = "vaccineRegister"

        /** 定数：受け渡しするBundle  */
        private const val PARAM_PASS_THROUGH_BUNDLE = "pass_through_bundle"

        /**
         * Bundleから受渡しBundleを取得します
         *
         * @param bundle 結果のBundle
         * @return パススルーBundle
         */
        fun getPassThroughBundle(bundle: Bundle) : Bundle? {
            // Returns null when the result holds no bundle under this key, for example when
            // setPassThroughBundle was never called before the dialog was shown.
            return bundle.getBundle(PARAM_PASS_THROUGH_BUNDLE)
        }

    }

    /**
     * Each dialog keeps its own values, set before it is shown and saved with its state.
     */
    var mTag = ""
    var mTitle = ""
    var mMessage = ""
    var mPositive = ""
    var mNegative = ""
    var mPassCodeNeed = false
    var mPassThroughBundle: Bundle? = null
    /**
     * Both colors stay 0, which is fully transparent, until setDialogText runs setButtonColor.
     */
    var mButtonBackgroundColor = 0
    var mButtonTextColor = 0

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The array order is tag, title, message, positive, negative, and onCreateDialog
        // destructures it in that same order, so the two places must change together.
        outState.putStringArray("dialog_texts", arrayOf(mTag, mTitle, mMessage, mPositive, mNegative))
        outState.putBoolean("dialog_pass_code_need", mPassCodeNeed)
        outState.putBundle(PARAM_PASS_THROUGH_BUNDLE, mPassThroughBundle)
        outState.putIntArray("dialog_button_colors", intArrayOf(mButtonBackgroundColor, mButtonTextColor))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // This runs only after a recreation; on the first creation savedInstanceState is null, and
        // the values set by setDialogText are used as they are.
        savedInstanceState?.getStringArray("dialog_texts")?.let { (tag, title, message, positive, negative) ->
            mTag = tag; mTitle = title; mMessage = message; mPositive = positive; mNegative = negative
            mPassCodeNeed = savedInstanceState.getBoolean("dialog_pass_code_need")
            mPassThroughBundle = savedInstanceState.getBundle(PARAM_PASS_THROUGH_BUNDLE)
            savedInstanceState.getIntArray("dialog_button_colors")?.let { (background, text) ->
                mButtonBackgroundColor = background; mButtonTextColor = text
            }
        }
        // For example, the tag "receiveTickets" gives PICTURE and any unknown tag gives DEFAULT.
        val layoutType = getLayoutType()
        val layout = getLayout(layoutType)
        // アラートダイアログを生成
        val builder = AlertDialog.Builder( requireContext() )
        // カスタムレイアウトを設定(パスコード使用時のみパスコード入力欄を表示)
        var passcodeEditText: View? = null
        // The passcode field is looked up only for DEFAULT; in the other layouts passcodeEditText
        // stays null, and the positive listener checks the same layout type before reading it.
        if (layoutType == DialogLayoutType.DEFAULT) {
            passcodeEditText = layout.findViewById(R.id.passcode_edit_text)
            if (mPassCodeNeed) {
                (passcodeEditText as EditText).visibility = View.VISIBLE
            } else {
                (passcodeEditText as EditText).visibility = View.GONE
            }
        }
        // Only the receive-tickets and vaccine tags show an image; the face tags hide it.
        if (layoutType == DialogLayoutType.PICTURE) {
            val imgView: ImageView = layout.findViewById<ImageView>(R.id.receive_ticket_img)
            when (mTag) {
                DIALOG_TAG_RECEIVE_TICKETS -> {
                    imgView.visibility = View.VISIBLE
                    imgView.setImageResource(R.drawable.receive_ticket)
                }
                DIALOG_TAG_VACCINE_REGISTER -> {
                    imgView.visibility = View.VISIBLE
                    imgView.setImageResource(R.drawable.vaccine_orange)
                }
                else -> {
                    imgView.visibility = View.GONE
                }
            }
        }

        // The picture layout has no title view, so mTitle is ignored for picture tags.
        if (layoutType != DialogLayoutType.PICTURE) {
            val titleTextView = layout.findViewById<TextView>(R.id.dialog_title_text)
            titleTextView.text = mTitle
        }
        val messageTextView = layout.findViewById<TextView>(R.id.dialog_message_text)
        messageTextView.text = mMessage
        val negativeButton = layout.findViewById<TextView>(R.id.negative_button)
        // An empty label hides the button, so passing "" as negative gives a one-button dialog.
        if (mNegative == "") {
            negativeButton.visibility = View.GONE
        } else {
            negativeButton.visibility = View.VISIBLE
            negativeButton.text = mNegative
            // The negative button gets the custom colors only in the picture layout, while the
            // positive button gets them in every layout.
            if (layoutType == DialogLayoutType.PICTURE) {
                // cornerRadius is in pixels, so 100 rounds the ends of a normal-height button into
                // a pill shape.
                negativeButton.background = makeOriginalShape(100.0f, mButtonBackgroundColor)
                negativeButton.setTextColor(mButtonTextColor)
            }
        }
        val positiveButton = layout.findViewById<TextView>(R.id.positive_button)
        if (mPositive == "") {
            positiveButton.visibility = View.GONE
        } else {
            positiveButton.visibility = View.VISIBLE
            positiveButton.text = mPositive
            positiveButton.background = makeOriginalShape(100.0f, mButtonBackgroundColor)
            positiveButton.setTextColor(mButtonTextColor)
        }
        builder.setView(layout)
        builder.create()
        // アラートダイアログを表示
        val d = builder.create()
        d.show()
        //ダイアログ外をタップしても，キャンセルCancel処理させない．
        d.setCanceledOnTouchOutside(false)
        positiveButton.setOnClickListener(View.OnClickListener {
            // A listener registered for the request key "dialog_positive_button" receives this
            // bundle and can tell dialogs apart by "dialog_tag".
            val b = bundleOf(
                "dialog_tag" to mTag,
                PARAM_PASS_THROUGH_BUNDLE to mPassThroughBundle
            )
            if (layoutType == DialogLayoutType.DEFAULT) {
                if (mPassCodeNeed) {
                    // "input_data" is present only for the DEFAULT layout with the passcode on;
                    // otherwise the key is absent from the result.
                    b.putString("input_data", (passcodeEditText as EditText?)?.text.toString())
                }
            }
            setFragmentResult("dialog_positive_button", b)
            d.dismiss()
        })
        negativeButton.setOnClickListener {
            // The negative result never includes "input_data", even when a passcode was typed.
            setFragmentResult(
                "dialog_negative_button",
                bundleOf(
                    "dialog_tag" to mTag,
                    PARAM_PASS_THROUGH_BUNDLE to mPassThroughBundle
                )
            )
            d.dismiss()
        }
        return d
    }

    enum class DialogLayoutType(val type: Int) {
        SCROLL(0),
        PICTURE(2),
        DEFAULT(1)
    }

    /**
     * The layout is inflated without a parent because it is attached to the dialog through
     * builder.setView.
     */
    private fun getLayout(type: DialogLayoutType): View {
        return when (type) {
            DialogLayoutType.PICTURE -> {
                layoutInflater.inflate(R.layout.view_custom_dialog2_tix, null)
            }
            DialogLayoutType.SCROLL -> {
                layoutInflater.inflate(R.layout.view_scroll_custom_dialog_tix, null)
            }
            else -> {
                layoutInflater.inflate(R.layout.view_custom_dialog_tix, null)
            }
        }
    }

    /**
     * Four picture tags, one scroll tag, and everything else, including "", falls through to
     * DEFAULT.
     */
    private fun getLayoutType(): DialogLayoutType {
        when (mTag) {
            DIALOG_TAG_FACE_PIC_REGISTER, DIALOG_TAG_VACCINE_REGISTER, DIALOG_TAG_FACE_PIC, DIALOG_TAG_RECEIVE_TICKETS ->
                return DialogLayoutType.PICTURE
            DIALOG_TAG_WARNING_MESSAGE -> return DialogLayoutType.SCROLL
        }
        return DialogLayoutType.DEFAULT
    }


    /**
     * Builds a new rectangle drawable filled with one solid color and with all four corners
     * rounded by the same radius.
     */
    private fun makeOriginalShape(radius: Float, color: Int): Drawable {
        val shape= GradientDrawable().apply {
            mutate()
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            // cornerRadiiを使って四隅のアールの強さを変えることも可能
            setColor(color)
            // setColors(colors) で色補間も可能
        }
        return shape
    }

    /**
     * Reads two hex color strings, stored without "#", from "EmtgPreferences" and falls back to
     * the DefaultProjectColor codes when a key is missing. An empty stored string falls back to
     * the black_tix or white_tix resource instead.
     */
    private fun setButtonColor(context: Context) {
        val sharedPreference = context.getSharedPreferences(
            "EmtgPreferences",
            Context.MODE_PRIVATE
        )
        // カラーコード取得
        val bc: String? = sharedPreference?.getString(
            "main_button_background",
            DefaultProjectColor.BACKGROUND.code
        )
        val tc: String? = sharedPreference?.getString(
            "main_button_text",
            DefaultProjectColor.TEXT.code
        )
        // 背景色
        mButtonBackgroundColor = if(bc.isNullOrEmpty()) {
            // 初期値を設定
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The theme-aware getColor exists from API 23 (M); older devices use the
                // deprecated single-argument form.
                context.resources.getColor(R.color.black_tix, context.theme)
            } else {
                @Suppress("DEPRECATION")
                context.resources.getColor(R.color.black_tix)
            }
        } else {
            // For example, a stored "FF0000" becomes "#FF0000" and parses to opaque red
            // 0xFFFF0000; a string that is not a valid color makes Color.parseColor throw
            // IllegalArgumentException.
            Color.parseColor("#" + bc)
        }
        // テキスト色
        mButtonTextColor = if(tc.isNullOrEmpty()) {
            // 初期値を設定
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.resources.getColor(R.color.white_tix, context.theme)
            } else {
                @Suppress("DEPRECATION")
                context.resources.getColor(R.color.white_tix)
            }
        } else {
            Color.parseColor("#" + tc)
        }
    }

    /**
     * ダイアログテキストを設定します.
     *
     * @param tag タグ
     * @param title タイトル
     * @param message メッセージ
     * @param positive positiveボタン
     * @param negative negativeボタン
     * @param context ボタンカラー取得のためのコンテキスト（親Activityからわたしてね）
     */
    fun setDialogText(
        tag: String,
        title: String,
        message:String,
        positive:String,
        negative:String,
        context: Context
    ) {
        mTag = tag
        mTitle = title
        mMessage = message
        mPositive = positive
        mNegative = negative
        // These two resets are why setPassCodeNeedFlg and setPassThroughBundle must be called
        // after this method.
        mPassCodeNeed = false
        mPassThroughBundle = null
        // The colors use the context passed in rather than the fragment's own, so this works
        // before the fragment is attached.
        setButtonColor(context)
    }
    /**
     * パスコードの有効無効を設定します
     *
     * @param passCodeNeed
     */
    fun setPassCodeNeedFlg(passCodeNeed: Boolean) { mPassCodeNeed = passCodeNeed }

    /**
     * 受け渡しするBundleを保持します
     */
    fun setPassThroughBundle(bundle: Bundle) { mPassThroughBundle = bundle }
}
