package jp.soltara.tixpluslib.ticket.web

import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.TextView

import jp.soltara.tixpluslib.DistributedTickets
import jp.soltara.tixpluslib.JsCallbackAny
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.SendToJs

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class DistributionWebViewActivity: WebViewActivity()  {

    /**
     * Set by postJsMessage once the distributed tickets are stored.
     */
    private var addCallbackParam = false
    /**
     * Set by the URL handler once the redirect's extras are stored.
     */
    private var addRedirectParam = false

    /**
     * Collects extras from both the redirect and the JS callback until sendResult returns it.
     */
    private var resultIntent: Intent = Intent()

    private val FOOK_DISTRIBUTE = "emtgticketapp://app_distribute"

    companion object {

        const val INTENT_PARAM_SELECTED = "selected"
        const val INTENT_PARAM_MESSAGE  = "text"
        const val INTENT_PARAM_DISTRIBUTED_TICKETS = "distributedTickets"
        const val INTENT_VALUE_SELECTED_QR   = "qr"
        const val INTENT_VALUE_SELECTED_MAIL = "mail"
        const val INTENT_VALUE_SELECTED_LINE = "line"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_tix)
        val closeButton = findViewById<ImageButton>(R.id.close_button)
        closeButton.visibility = View.VISIBLE
        closeButton.setOnClickListener { onCloseButtonClick() }

        val headerTitle = findViewById<TextView>(R.id.header_title)
        headerTitle.text = ""

        // The string template turns a missing extra into the text "null".
        val orderNo = "${intent.getStringExtra("orderNo")}"

        val pref = getSharedPreferences("EmtgPreferences", MODE_PRIVATE)
        val projectCode = "${pref.getString("emtg_project_code", "")}"
        val sdkHost = "${pref.getString("emtg_KEY_SDK_HOST", "")}"
        val userId = pref.getString("emtg_key_user_id", "")
        val emtgSession = pref.getString("emtg_login_session_id", "")
        val langCode = pref.getString("emtg_key_lang_code", "")
        val url = "$sdkHost/web/distribution_002.tks_001.01_top/$projectCode?user_id=$userId&uuid=$emtgSession&lang_code=$langCode&order_no=$orderNo"

        val webView = findViewById<View>(R.id.web_view) as WebView
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webView.clearCache(true)
        // Lets page scripts call postJsMessage on this activity under the name
        // androidCallbackHandler.
        webView.addJavascriptInterface(this, "androidCallbackHandler")
        webView.webViewClient = object : WebViewClient() {

            @TargetApi(24)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request returns false, which leaves the WebView to load as usual.
                return if (request != null) {
                    handleOverrideUrlLoading(
                        view,
                        request.url.toString()
                    )
                } else false
            }

            // Older overload that takes a plain string; both overloads route to
            // handleOverrideUrlLoading.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return if (url != null) {
                    handleOverrideUrlLoading(view, url)
                } else false
            }

            fun handleOverrideUrlLoading(view: WebView?, url: String): Boolean {
                // The logout link is consumed and never loaded.
                if(url.startsWith("tixsdkschme://evictWeb/")) {
                    webViewLogoutAction()
                    return true
                }

                val webUrl = url

                val fookUrl = Uri.parse(FOOK_DISTRIBUTE)
                val fookScime = fookUrl.scheme
                val fookHost = fookUrl.host
                val scheme = Uri.parse(webUrl).scheme
                val host = Uri.parse(webUrl).host

                // Any URL with the distribution scheme is consumed; only the distribution host carries a result
                if (fookScime == scheme) {
                    if (fookHost == host) {

                        val uri = Uri.parse(webUrl)
                        uri.queryParameterNames.forEach {
                            // A copied "text" value can be overwritten below, because
                            // INTENT_PARAM_MESSAGE is the same key and the path branches set it
                            // after this loop.
                            if(it == "subject") resultIntent.putExtra("subject",uri.getQueryParameter("subject"))
                            if(it == "text") resultIntent.putExtra("text", uri.getQueryParameter("text"))
                            if(it == "tkid") resultIntent.putExtra("tkid",uri.getQueryParameter("tkid"))
                        }

                        // The message follows the "/send_xxx" prefix of the path
                        if(uri.path != null && uri.path!!.startsWith("/send_mail")) {
                            // Drops the 10-character "/send_mail" prefix, so a path
                            // "/send_mailHello" gives the message "Hello". "/send_line" is also 10
                            // characters long.
                            val mainuri = uri.path!!.substring(10)
                            resultIntent.putExtra(INTENT_PARAM_MESSAGE, mainuri)
                            resultIntent.putExtra(INTENT_PARAM_SELECTED, INTENT_VALUE_SELECTED_MAIL)
                        } else if(uri.path != null && uri.path!!.startsWith("/send_line")) {
                            val mainuri = uri.path!!.substring(10)
                            resultIntent.putExtra(INTENT_PARAM_MESSAGE, mainuri)
                            resultIntent.putExtra(INTENT_PARAM_SELECTED, INTENT_VALUE_SELECTED_LINE)
                        } else if(uri.path != null && uri.path!!.startsWith("/send_qr")) {
                            // "/send_qr" is 8 characters long, hence the shorter cut.
                            val mainuri = uri.path!!.substring(8)
                            resultIntent.putExtra(INTENT_PARAM_MESSAGE, mainuri)
                            resultIntent.putExtra(INTENT_PARAM_SELECTED, INTENT_VALUE_SELECTED_QR)
                        }

                        // Set even when the path matches no prefix, in which case the result
                        // carries no selection.
                        addRedirectParam = true
                        sendResult()
                    }

                    return true
                }

                // Every other URL of the SDK host loads in the WebView; other sites open in the browser.
                return startBrowserIfOtherSite(url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                setReloadButton(true)
            }

        }

        initReloadButton(webView)
        webView.loadUrl(url)
    }

    @JavascriptInterface
    override fun postJsMessage(json: String) {
        var callbackId: Int? = null

        var callbackResult: SendToJs? = null

        try {
            // Any parse failure, or an empty params list at the index below, lands in the catch
            // and leaves the message to super.postJsMessage.
            val callbackJson = Json.decodeFromString<JsCallbackAny<DistributedTickets>>(json)
            callbackId = callbackJson.callbackId

            when(callbackJson.callable.action) {
                "ticketDistributed" -> {

                    // Only the first entry is used; a null entry still sets the flag but stores no
                    // tickets.
                    val distTickets = callbackJson.callable.params[0]
                    distTickets?.let {
                        resultIntent.putExtra(INTENT_PARAM_DISTRIBUTED_TICKETS, Json.encodeToString(it))
                    }
                    addCallbackParam = true
                    // finish() only schedules closing, so the reply to the page below is still
                    // sent.
                    sendResult()

                    callbackResult = SendToJs(true, "")

                }
            }

        } catch (e: Exception) {
            // Clearing the id sends the raw message on to the base class.
            callbackId = null
        }

        // Any other action leaves callbackResult null and also goes to the base class.
        if (callbackId != null && callbackResult != null) {
            repostJson(callbackId, callbackResult)
        } else {
            super.postJsMessage(json)
        }

    }

    override fun onCloseButtonClick() {
        val intent = Intent()
        // The caller receives "distribution" as false, and this result is set before the base
        // close logic runs.
        intent.putExtra("distribution", false)
        setResult(RESULT_OK, intent)

        super.onCloseButtonClick()
    }

    // Finishes only after both the redirect and the JS callback have delivered their data
    fun sendResult(){
        // Until both flags are set, the first arrival only records its extras in resultIntent.
        if(addRedirectParam && addCallbackParam) {
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }
}
