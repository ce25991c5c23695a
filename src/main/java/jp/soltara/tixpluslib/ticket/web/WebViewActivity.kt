/*
 * Shows a WebView screen that loads either a URL or a raw HTML string taken from the launching
 * intent, and sends navigation through a WebViewClient that subclasses may replace. The activity
 * registers itself with the page's JavaScript as "androidCallbackHandler". The page calls
 * postJsMessage with a JSON request, the matching action reads or writes shared preferences, and
 * each reply goes back through repostJson as a JavaScript call on the main thread. onCreate must
 * assign mWebView before the bridge and client are installed and before the first load. Closing
 * and logout both finish the screen with the same slide-down animation, and logout also sets a
 * result extra.
 */
package jp.soltara.tixpluslib.ticket.web

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.iid.FirebaseInstanceId
import jp.soltara.tixpluslib.JsCallback
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.SendToJs
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@SuppressLint("SetJavaScriptEnabled")
@Suppress("unused")
open class WebViewActivity : AppCompatActivity() {

    /**
     * This is assigned in onCreate. Touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mWebView: WebView

    /**
     * These flags are matched as plain substrings anywhere in a URL. A link containing either one
     * opens in the external browser instead of the WebView.
     */
    val PATTERN_EXTERNAL_LINK_FLAG = "_nb_=1"
    val PATTERN_EXTERNAL_LINK_FLAG2 = "_normalbrowse_=1"

    /**
     * WebViewへ結果を返すためのメインスレッドのHandler
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * This stays null until initReloadButton runs, or if the layout has no reload_button. While it
     * is null, setReloadButton does nothing.
     */
    private var reloadButton: ImageButton? = null

    /**
     * Zero means "not measured yet", so getStatusBarHeight measures again.
     */
    var mStatusBarHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // デバッグビルドでのみRemote WebViewをデバッグ可能にする
        WebView.setWebContentsDebuggingEnabled(applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)

        setContentView(R.layout.activity_web_view_tix)

        findViewById<ImageButton>(R.id.close_button).apply {
            visibility = View.VISIBLE
            setOnClickListener { onCloseButtonClick() }
        }
        findViewById<TextView>(R.id.header_title).apply {
            text = ""
        }

        val intent = this.intent
        // The string template turns a missing extra into the literal text "null", which is then
        // loaded as a URL.
        val url = "${intent.getStringExtra("url")}"
        // When this is true, the "url" extra holds HTML markup instead of an address.
        val isHTMLString = intent.getBooleanExtra("isHTMLString", false)

        mWebView = findViewById(R.id.web_view)
        mWebView.settings.javaScriptEnabled = true
        mWebView.clearCache(true)

        // Both of these need mWebView to be set. They run before the load so the first page
        // already has the bridge and the URL routing.
        initializeJavascriptInterface()
        setWebViewClient()

        if (isHTMLString) {
            // With a null base URL, relative links in the HTML string do not resolve against any
            // site.
            mWebView.loadDataWithBaseURL(null, url, "text/html", "UTF8", null)
        }
        else {
            mWebView.loadUrl(url)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // The margin view is resized on every focus change. The height itself is measured once and
        // then cached.
        findViewById<View>(R.id.status_bar_margin_area).apply {
            visibility = View.VISIBLE
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight()
            )
        }
    }

    /**
     * このActivityを [JavascriptInterface] としてWebViewに組み込む
     */
    private fun initializeJavascriptInterface() {
        // Every @JavascriptInterface method of this activity becomes callable from page JavaScript
        // under this name.
        mWebView.addJavascriptInterface(this, "androidCallbackHandler")
    }

    /**
     * [loginSessionId] をSharedPreferencesへ保存する
     */
    private fun setLoginSessionId(loginSessionId: String) {
        val pref = getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val e = pref.edit()
        e.putString("emtg_login_session_id", loginSessionId)
        e.apply()
    }

    /**
     * [oemUserId] をSharedPreferencesへ保存する
     */
    private fun setOemUserId(oemUserId: String) {
        val pref = getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val e = pref.edit()
        e.putString("emtg_oem_user_id", oemUserId)
        e.apply()
    }

    /**
     * ウィンドウの可視領域の上端をステータスバーの高さとして計測する
     */
    private fun setStatusBarHeight(): Int {
        // Returns the top of the visible display frame. If the window or decor view is null, the
        // Rect keeps its zero top, so 0 is returned.
        val rect = Rect()
        window?.decorView?.getWindowVisibleDisplayFrame(rect)
        return rect.top
    }

    fun getStatusBarHeight(): Int {
        // If a measurement returns 0 (for example before layout), it is not cached and the next
        // call measures again. A value such as 63 is kept for the rest of the activity's life.
        if (mStatusBarHeight == 0)
            mStatusBarHeight = setStatusBarHeight()

        return mStatusBarHeight
    }

    fun initReloadButton(webView: WebView) {
        // A tap hides the button, clears the cache and reloads. The button stays hidden until
        // something calls setReloadButton(true).
        reloadButton = findViewById<ImageButton>(R.id.reload_button)?.apply {
            setOnClickListener {
                setReloadButton(false)
                webView.clearCache(true)
                webView.reload()
            }
        }
    }

    fun setReloadButton(isVisible: Boolean) {
        // INVISIBLE keeps the button's layout space, so the header does not shift.
        reloadButton?.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    open fun setWebViewClient() {
        mWebView.webViewClient = object : WebViewClient() {
            // API 24以上の場合はこちらが呼ばれる
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                return if (request != null) {
                    val url = request.url.toString()
                    handleOverrideUrlLoading(view, url)
                }
                else {
                    false
                }
            }

            // API 23以下の場合はこちらが呼ばれる
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                return if (url != null) {
                    handleOverrideUrlLoading(view, url)
                }
                else {
                    false
                }
            }

            private fun handleOverrideUrlLoading(view: WebView, url: String): Boolean {
                // The evict URL and the external flags are checked before the host test. URLs
                // containing "privilege" or "memocolle" match empty branches, fall through to the
                // final false, and load inside the WebView.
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
                    url.contains("privilege") -> {

                    }
                    url.contains("memocolle") -> {

                    }

                    // AndroidOS側で処理するアクション
                    else -> {
                        return startBrowserIfOtherSite(url)
                    }
                }

                return false
            }
        }
    }

    /**
     * Opens a page of another site than the SDK host in the browser, away from the bridge, and
     * returns true; other URLs return false.
     */
    fun startBrowserIfOtherSite(url: String): Boolean {
        val sdkHost = getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).getString("emtg_KEY_SDK_HOST", "")
        if (url.startsWith("http") && Uri.parse(url).host != Uri.parse(sdkHost).host) {
            startBrowser(url, false)
            return true
        }
        return false
    }

    open fun startBrowser(url: String, sentData: Boolean) {
        // An empty URL launches nothing. When sentData is true, the intent is built but never
        // started.
        if (url.isEmpty())
            return

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        if (!sentData)
            startActivity(intent)
    }

    open fun webViewLogoutAction() {
        // このactivityを破棄した後、上位へ通知するためにログアウトフラグを渡す
        val intent: Intent = Intent().putExtra("web_view_logout", true)
        // The result is set before finish() so the caller receives "web_view_logout" once this
        // activity is gone.
        setResult(Activity.RESULT_OK, intent)

        finish()
        overridePendingTransition(R.anim.slide_dont_move_tix, R.anim.slide_out_down_tix)
    }

    open fun onCloseButtonClick() {
        finish()
        overridePendingTransition(R.anim.slide_dont_move_tix, R.anim.slide_out_down_tix)
    }

    /** WebViewとのJavaScript通信系 **/

    @JavascriptInterface
    open fun postJsMessage(json: String) {
        // This default reply (false, "") is sent for any action not listed below, so every parsed
        // message gets exactly one reply with its callbackId.
        var returnJson = SendToJs(false, "")

        // callbackJSからpostJsMessage経由で来る文字列を一度パースする
        val jsCallback: JsCallback = Json.decodeFromString(json)

        // setLoginSessionIdはSharedPreferencesへ保存だけして、レスポンスは単一
        if (jsCallback.callable.action == "setLoginSessionId") {
            // This expects the first param to be a String. The cast is checked at runtime.
            setLoginSessionId(jsCallback.callable.params[0] as String)
            returnJson = SendToJs(true, "")
        }

        if (jsCallback.callable.action == "setOemUserId") {
            setOemUserId(jsCallback.callable.params[0] as String)
            returnJson = SendToJs(true, "")
        }

        if (jsCallback.callable.action == "setAppKeys") {
            @Suppress("UNCHECKED_CAST")
            val params: List<String> = jsCallback.callable.params as List<String>
            val isSetKeySuccess = setAppKeys(params)

            returnJson = SendToJs(isSetKeySuccess, "")
        }

        if (jsCallback.callable.action == "getAppKeys") {
            returnJson = getAppKeys()
        }

        if (jsCallback.callable.action == "getAppAid") {
            returnJson = getAppAid()
        }

        if (jsCallback.callable.action == "getAppUid") {
            returnJson = getAppUid()
        }

        if (jsCallback.callable.action == "getDeviceToken") {
            returnJson = getDeviceToken()
        }

        if (jsCallback.callable.action == "getLanguageCode") {
            returnJson = getLanguageCode()
        }

        repostJson(jsCallback.callbackId, returnJson)
    }

    fun repostJson(callbackId: Int, sendToJs: SendToJs) {
        // WebView側に返す文字列をJSON化する
        val returnString = Json.encodeToString(SendToJs.serializer(), sendToJs)

        // JavaScriptの文字列リテラルに埋め込むためにエスケープする
        val escapedString = returnString.replace("\\", "\\\\").replace("'", "\\'")

        // WebViewへのJSONの返却はメインスレッドで行う
        mHandler.post {
            // The callbackId is passed as a quoted string, so the page receives it as text, not as
            // a number.
            mWebView.loadUrl("javascript:receiveResultFromCallbackHandlerPostMessage('$callbackId','$escapedString');")
        }
    }

    @SuppressLint("CommitPrefEdits")
    fun setAppKeys(appKeys: List<String>): Boolean {
        val pref = getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val e = pref.edit()

        // An empty list returns false without writing anything.
        if (appKeys.isEmpty()) {
            return false
        }

        // The keys are read by position: user id, project code, language code, login session id,
        // terminal. At least five entries are expected in that order.
        e.putString("emtg_key_user_id", appKeys[0])
        e.putString("emtg_project_code", appKeys[1])
        e.putString("emtg_key_lang_code", appKeys[2])
        e.putString("emtg_login_session_id", appKeys[3])
        e.putString("emtg_key_terminal", appKeys[4])

        e.apply()
        return true
    }

    private fun getDeviceToken(): SendToJs {
        val pref = getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val token = pref.getString("emtg_device_token", "")

        // A stored token is preferred. Otherwise the token is asked from Firebase on each call and
        // not saved back. That token can still be null, which gives the failure reply.
        return if (token.isNullOrEmpty()) {
            val token2 = FirebaseInstanceId.getInstance().token
            if (!token2.isNullOrEmpty()) {
                SendToJs(true, token2)
            }
            else {
                SendToJs(false, "Device token is null")
            }
        }
        else {
            SendToJs(true, token)
        }
    }

    private fun getLanguageCode(): SendToJs {
        return getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).run {
            // A missing key and an empty stored value both give the failure reply.
            val lang = getString("emtg_key_lang_code", null)

            if (lang.isNullOrEmpty()) {
                SendToJs(false, "Language code is null")
            }
            else {
                SendToJs(true, lang)
            }
        }
    }

    /**
     * AIDをSharedPreferencesから取得
     */
    private fun getAppAid(): SendToJs {
        val pref = getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        // When the key is missing, the "-" default is returned as a successful value.
        val emtgKeyUserId : String? = pref.getString("APP-AID", "-")

        return if (emtgKeyUserId == null) {
            SendToJs(false, "App Aid is null")
        }
        else {
            SendToJs(true, emtgKeyUserId)
        }
    }

    /**
     * UIDをSharedPreferencesから取得
     */
    private fun getAppUid(): SendToJs {
        val pref = getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        // As with the AID, a missing key returns "-" with success true.
        val emtgKeyUserId = pref.getString("APP-UID", "-")

        return if (emtgKeyUserId == null) {
            SendToJs(false, "App Uid is null")
        }
        else {
            SendToJs(true, emtgKeyUserId)
        }
    }

    private fun getAppKeys(): SendToJs {
        val pref = getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)

        val emtgKeyUserId = pref.getString("emtg_key_user_id", null)
        val emtgProjectCode = pref.getString("emtg_project_code", "")
        val emtgLangCode = pref.getString("emtg_key_lang_code", "")
        val emtgKeyTerminal = pref.getString("emtg_key_terminal", "")

        // For example, user "u1", project "p2" and language "ja" give "u1,p2,ja", and the reply
        // becomes "u1,p2,ja,t9" with terminal "t9". The login session id is not included.
        val pipeSeparatedEmtgKeys = "$emtgKeyUserId,$emtgProjectCode,$emtgLangCode"

        // Success depends only on the user id. Missing project, language or terminal values show
        // up as empty fields between the commas.
        return if (emtgKeyUserId.isNullOrEmpty()) {
            SendToJs(false, "Get App Keys failed")
        }
        else {
            SendToJs(true, "$pipeSeparatedEmtgKeys,$emtgKeyTerminal")
        }
    }
}
