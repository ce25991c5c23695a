package jp.soltara.tixpluslib.ticket

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import jp.soltara.tixpluslib.R
import androidx.core.content.ContextCompat

class ShareDialogFragment : DialogFragment() {
    lateinit var alert: AlertDialog.Builder
    lateinit var alertView: View
    lateinit var alertDialog: AlertDialog
    private val ARG_DIALOG_TITLE = "dialogTitle"
    private var mDialogTitle: String? = null
    private val ARG_MESSAGE_TITLE = "messageTitle"
    private var mMessageTitle: String? = null
    private val ARG_MESSAGE = "message"
    private var mMessage: String? = null
    private val ARG_URL = "url"
    private var mUrl: String? = null
    private val ARG_PICTURE_URL = "pictureUrl"
    private var mPictureUrl: String? = null
    private val ARG_TARGET_APPS = "targetApps"
    private val LINE_PACKAGE = "jp.naver.line.android"
    private val MAIL_PACKAGE = "com.google.android.gm"

    /**
     * Builds a new fragment rather than configuring this one; values put into arguments are
     * restored when the system recreates the fragment.
     */
    fun createInstance(
        dialogTitle: String?,
        messageTitle: String?,
        message: String?,
        url: String?,
        pictureUrl: String?,
    ): ShareDialogFragment {
        val fragment = ShareDialogFragment()
        val args = Bundle()
        args.putString(ARG_DIALOG_TITLE, dialogTitle)
        args.putString(ARG_MESSAGE_TITLE, messageTitle)
        args.putString(ARG_MESSAGE, message)
        args.putString(ARG_URL, url)
        args.putString(ARG_PICTURE_URL, pictureUrl)
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments to be set, as createInstance does; without them the !! throws.
        val args = arguments!!
        mDialogTitle = args.getString(ARG_DIALOG_TITLE)
        mMessageTitle = args.getString(ARG_MESSAGE_TITLE)
        mMessage = args.getString(ARG_MESSAGE)
        mUrl = args.getString(ARG_URL)
        mPictureUrl = args.getString(ARG_PICTURE_URL)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        alert = AlertDialog.Builder(requireContext())
        if (activity != null) {
            alertView = requireActivity().layoutInflater
                .inflate(R.layout.view_share_dialog_tix, null)
        }
        alertView.findViewById<ImageButton>(R.id.line_button)
            ?.apply {
                setOnClickListener {
                    val mEncodedMessage = try {
                        // Encoding turns spaces into + and escapes reserved characters, so "a b&c"
                        // becomes "a+b%26c" and can sit in the URI path.
                        URLEncoder.encode(
                            this@ShareDialogFragment.mMessage,
                            "utf-8",
                        )
                    } catch (e: UnsupportedEncodingException) {
                        ""
                    }
                    val context = this@ShareDialogFragment.requireContext()
                    // Yields the encoded message followed by one space, e.g. "a+b%26c ".
                    val message = String.format("%s %s", mEncodedMessage, "")
                    val uri = Uri.parse("line://msg/text/$message")
                    val share = Intent(Intent.ACTION_VIEW, uri)
                    ContextCompat.startActivity(
                        context,
                        share,
                        null,
                    )
                    // Runs only after startActivity returns; if no app handles the URI, the call
                    // throws and the dialog stays open.
                    this@ShareDialogFragment.dialog?.dismiss()
                }
            }
        alertView.findViewById<ImageButton>(R.id.main_button)
            ?.apply {
                setOnClickListener {
                    // SENDTO with a bare mailto: URI limits choices to apps that handle email,
                    // with no recipient filled in.
                    val mailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    // The message is not URL-encoded here because it travels as an extra, not
                    // inside the URI.
                    mailIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        String.format(
                            "%s %s",
                            this@ShareDialogFragment.mMessage,
                            "",
                        ),
                    )
                    ContextCompat.startActivity(
                        this@ShareDialogFragment.requireContext(), mailIntent, null,
                    )
                    this@ShareDialogFragment.dialog?.dismiss()
                }
            }
        // Non-null type: the layout must contain close_button or this assignment throws.
        val closeButton: ImageButton = alertView.findViewById(R.id.close_button)
        closeButton.setOnClickListener {
            this@ShareDialogFragment.dialog?.dismiss()
        }

        alert.setView(alertView)
        alertDialog = alert.create()

        alertDialog.show()

        return alertDialog
    }
}
