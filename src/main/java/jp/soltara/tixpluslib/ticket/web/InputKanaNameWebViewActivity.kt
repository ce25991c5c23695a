/*
 * Shows a web form for entering the user's kana name, with the address built from values in the
 * EmtgPreferences store, and reports back through the activity result. The WebView's URL handler
 * watches for three app addresses. One logs the user out, and one reports a completed update by
 * setting "name_kana_update" to true and closing with a slide-down animation. The third closes the
 * screen the same way as the close button. Other addresses go to startBrowserIfOtherSite.
 */
package jp.soltara.tixpluslib.ticket.web

import android.annotation.TargetApi
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.TextView

import jp.soltara.tixpluslib.R

class InputKanaNameWebViewActivity: WebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_tix)
        val closeButton = findViewById<ImageButton>(R.id.close_button)
        closeButton.visibility = View.VISIBLE
        closeButton.setOnClickListener { onCloseButtonClick() }

        val headerTitle = findViewById<TextView>(R.id.header_title)
        headerTitle.text = ""

        val pref = getSharedPreferences("EmtgPreferences", MODE_PRIVATE)
        val projectCode = pref.getString("emtg_project_code", "")
        val sdkHost = pref.getString("emtg_KEY_SDK_HOST", "")
        val userId = pref.getString("emtg_key_user_id", "")
        val emtgSession = pref.getString("emtg_login_session_id", "")
        val langCode = pref.getString("emtg_key_lang_code", "")
        val url = "$sdkHost/web/user_info.regist_name/$projectCode?user_id=$userId&uuid=$emtgSession&lang_code=$langCode"

        val webView = findViewById<View>(R.id.web_view) as WebView
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webView.clearCache(true)
        webView.webViewClient = object : WebViewClient() {

            override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
            ) {
                // Each HTTP authentication challenge is cancelled, so pages behind it do not load.
                handler?.cancel()
            }

            @TargetApi(24)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request returns false, so the WebView loads normally.
                return if (request != null) {
                    handleOverrideUrlLoading(view,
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
                if(url.startsWith("tixsdkschme://evictWeb/")) {
                    webViewLogoutAction()
                    return true
                } else if(url.startsWith("emtgticketapp://profile/name_kana/update/")) {
                    val intent = Intent()
                    intent.putExtra("name_kana_update", true)
                    setResult(RESULT_OK, intent)
                    finish()
                    // Called right after finish() so the exit uses the slide-out-down animation
                    // instead of the default one.
                    overridePendingTransition(R.anim.slide_dont_move_tix, R.anim.slide_out_down_tix)

                    return true
                } else if(url.startsWith("emtgticketapp://profile/name_kana/afterwords/")) {
                    // Gives the same result as the close button: "inputKanaName" set to an empty
                    // string.
                    onCloseButtonClick()

                    return true
                }

                // Any other URL of the SDK host loads normally in the WebView; other sites open in
                // the browser.
                return startBrowserIfOtherSite(url)
            }

        }

         webView.loadUrl(url)
    }

    override fun onCloseButtonClick() {
        val intent = Intent()
        // Callers see an empty "inputKanaName" both here and after the "afterwords" link.
        intent.putExtra("inputKanaName", "")
        setResult(RESULT_OK, intent)

        super.onCloseButtonClick()
    }


}
