/*
 * Runs the ticket-receiving web page on top of the base web screen and turns special URLs that the
 * page navigates to into activity results for the caller. It replaces the base WebViewClient with
 * one that checks, in order, the evict URL, the external-browser query flags, then the ticket
 * agree, reject and list-load schemes, and finally the other-site check. Agree and list-load URLs
 * set an extra and finish the screen. Reject URLs and the close button both go through
 * onCloseButtonClick, so the caller gets the close extra in either case.
 */
package jp.soltara.tixpluslib.ticket.web

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import jp.soltara.tixpluslib.R

class ReceiveTicketWebViewActivity : WebViewActivity() {

    /**
     * The result must be set before the base method calls finish(). A reject URL also ends here,
     * so the caller sees "receiveTicketWebClose" whether the user tapped close or declined on the
     * page.
     */
    override fun onCloseButtonClick() {
        // 定券キャンセルフラグを渡す
        val intent: Intent
        intent = Intent().putExtra("receiveTicketWebClose", "")
        setResult(Activity.RESULT_OK, intent)

        super.onCloseButtonClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base onCreate already calls setWebViewClient, which dispatches to this override
        // before the first load. This second call installs a new client instance that replaces the
        // first one.
        setWebViewClient()
    }

    override fun setWebViewClient() {
        // Returning true from either shouldOverrideUrlLoading stops the WebView from loading the
        // URL. Returning false lets it load normally.
        mWebView.webViewClient = object : WebViewClient() {
            // API 24以上の場合はこちらが呼ばれる
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                return if (request != null) {
                    val url = request.url.toString()
                    handleOverrideUrlLoading(view, url)
                } else {
                    false
                }
            }

            // API 23以下の場合はこちらが呼ばれる
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                return if (url != null) {
                    handleOverrideUrlLoading(view, url)
                } else {
                    false
                }
            }

            override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
                // BasicAuth要求は処理しない
                handler?.cancel()
            }

            private fun handleOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Matching is by substring and the first match wins. A URL carrying "_nb_=1" opens
                // in the browser even if it also contains one of the ticket schemes below.
                when {
                    // WebViewVersion限定で処理するアクション
                    url.contains("tixsdkschme://evictWeb/") -> {
                        webViewLogoutAction()
                        return true
                    }

                    // ブラウザで処理するアクション
                    url.contains(PATTERN_EXTERNAL_LINK_FLAG) || url.contains(PATTERN_EXTERNAL_LINK_FLAG2) -> {
                        startBrowser(url, false)
                        return true
                    }

                    // AndroidAppで処理するアクション
                    else -> {
                        // 受け取る
                        if (url.contains("emtgticketapp://easy_download/agree/")) {
                            val intent: Intent
                            // Both the easy-download and number-download agree URLs return the
                            // same "force_receive" extra, so the caller cannot tell the two apart.
                            intent = Intent().putExtra("force_receive", true)
                            setResult(Activity.RESULT_OK, intent)
                            this@ReceiveTicketWebViewActivity.finish()
                            // This runs after finish() so that the closing slide-down animation
                            // replaces the default exit transition.
                            overridePendingTransition(R.anim.slide_dont_move_tix, R.anim.slide_out_down_tix)
                            return true
                        }
                        // 受け取らない
                        if (url.contains("emtgticketapp://easy_download/reject/")) {
                            this@ReceiveTicketWebViewActivity.onCloseButtonClick()
                            return true
                        }
                        // チケットの受け取りを受けてチケット一覧情報を読み込むアクション
                        if (url.contains("tixsdkschme://ticketListLoad")) {
                            val intent: Intent
                            // This is a different extra from the agree cases, so the caller can
                            // reload the ticket list instead of forcing a receive.
                            intent = Intent().putExtra("receiveTicketByNumber", true)
                            setResult(Activity.RESULT_OK, intent)
                            this@ReceiveTicketWebViewActivity.finish()
                            overridePendingTransition(R.anim.slide_dont_move_tix, R.anim.slide_out_down_tix)
                            return true
                        }
                        //　受け取る(数字コードの場合)
                        if (url.contains("emtgticketapp://number_download/agree/")) {
                            val intent: Intent
                            intent = Intent().putExtra("force_receive", true)
                            setResult(Activity.RESULT_OK, intent)
                            this@ReceiveTicketWebViewActivity.finish()
                            overridePendingTransition(R.anim.slide_dont_move_tix, R.anim.slide_out_down_tix)
                            return true
                        }
                        // 受け取らない(数字コードの場合)
                        if (url.contains("emtgticketapp://number_download/reject/")) {
                            this@ReceiveTicketWebViewActivity.onCloseButtonClick()
                            return true
                        }
                        // Any URL not matched above is opened in the browser only when it is an
                        // http(s) page on a host other than the stored SDK host. Otherwise false
                        // keeps it in the WebView.
                        return startBrowserIfOtherSite(url)
                    }
                }

                return false
            }
        }
    }
}
