/*
 * Shows a two-button dialog using the default custom layout, with its passcode field always
 * hidden, and reports button presses by calling methods on listener rather than through fragment
 * results. setDialogText writes the five strings into the fragment's arguments, creating them if
 * absent, and also into the companion fields. onCreateDialog reads only the arguments, so the
 * texts survive recreation. listener must be assigned before any button is pressed.
 */
package jp.soltara.tixpluslib.ticket

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import jp.soltara.tixpluslib.R

class DialogForActivity : DialogFragment(){
    companion object {
        /**
         * These fields are companion state shared by every instance; the dialog itself shows the
         * text stored in its own arguments by setDialogText.
         */
        var mTag = ""
        var mTitle = ""
        var mMessage = ""
        var mPositive = ""
        var mNegative = ""
    }

    // 呼出元(Activity)に定義したDialogのボタン処理へのインタフェース
    interface DialogListenerForActivity {
        /**
         * The tag is the string given to setDialogText, so one activity can tell several dialogs
         * apart.
         */
        fun onDialogPositiveClick(dialog: DialogFragment, tag: String)
        fun onDialogNegativeClick(dialog: DialogFragment, tag: String)
    }

    /**
     * Pressing a button before this is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var listener: DialogListenerForActivity

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // A missing argument becomes "", and for the button labels that hides the button.
        val mTag = arguments?.getString("tag") ?: ""
        val mTitle = arguments?.getString("title") ?: ""
        val mMessage = arguments?.getString("message") ?: ""
        val mPositive = arguments?.getString("positive") ?: ""
        val mNegative = arguments?.getString("negative") ?: ""
        val layout = layoutInflater.inflate(R.layout.view_custom_dialog_tix, null)

        // アラートダイアログを生成
        val builder = AlertDialog.Builder( requireContext() )

        // カスタムレイアウトを設定
        val passcodeEditText = layout.findViewById<EditText>(R.id.passcode_edit_text)
        passcodeEditText.visibility = View.GONE

        val titleTextView = layout.findViewById<TextView>(R.id.dialog_title_text)
        titleTextView.text = mTitle

        val messageTextView = layout.findViewById<TextView>(R.id.dialog_message_text)
        messageTextView.text = mMessage
        val negativeButton = layout.findViewById<TextView>(R.id.negative_button)
        // As in the positive branch, an empty label hides the button rather than showing a blank
        // one.
        if (mNegative == "") {
            negativeButton.visibility = View.GONE
        } else {
            negativeButton.visibility = View.VISIBLE
            negativeButton.text = mNegative
        }
        val positiveButton = layout.findViewById<TextView>(R.id.positive_button)
        if (mPositive == "") {
            positiveButton.visibility = View.GONE
        } else {
            positiveButton.visibility = View.VISIBLE
            positiveButton.text = mPositive
        }

        builder.setView(layout)

        // アラートダイアログを作成
        builder.create()

        // アラートダイアログを表示
        val d = builder.create()
        d.show()
        //ダイアログ外をタップしても，キャンセルCancel処理させない．
        d.setCanceledOnTouchOutside(false)
        // The positive press dismisses before calling the listener, while the negative press calls
        // the listener first and then dismisses.
        positiveButton.setOnClickListener {
            d.dismiss()
            // ポジティブボタン選択時の処理を呼出
            listener.onDialogPositiveClick(this, mTag)
        }
        negativeButton.setOnClickListener {
            // ネガティブボタン選択時の処理を呼出
            listener.onDialogNegativeClick(this, mTag)
            d.dismiss()
        }
        return d
    }

    /**
     * ダイアログテキストを設定します.
     *
     * @param tag タグ
     * @param title タイトル
     * @param message メッセージ
     * @param positive positiveボタン
     * @param negative negativeボタン
     */
    fun setDialogText(tag: String,title: String, message:String, positive:String, negative:String) {
        // Existing arguments are reused so that keys stored earlier stay in the bundle.
        val args = arguments ?: Bundle().also { arguments = it }
        args.putString("tag", tag)
        args.putString("title", title)
        args.putString("message", message)
        args.putString("positive", positive)
        args.putString("negative", negative)
        mTag = tag
        mTitle = title
        mMessage = message
        mPositive = positive
        mNegative = negative
    }
}
