/*
 * Shows a my-page in a WebView and decides at startup whether to load the remote page or a bundled
 * menu page filled from a cached JSON menu. onCreateView copies session values from the
 * "EmtgPreferences" file into request headers, rewrites the user agent in init, installs the
 * WebViewClient, then starts a background check whose string result drives checkEntTimeResult on
 * the main thread. Menu JSON comes from myPageAPI and is stored by set_menuAPI; after a page whose
 * define key is EMTG_MenuCachedUrl finishes, menuReplaceForAPI pushes the cached values into it
 * through evaluateJavascript, whose callback watches script results for a logged-out page. The
 * preferences file, SoltaraHelper's oemUserId and defineKey, and the headers map are the shared
 * state, and the headers must be filled before the first loadUrl.
 */
package jp.soltara.tixpluslib.ticket.web

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.service.BaseApi
import jp.soltara.tixpluslib.api.service.CheckEntTimeApi
import jp.soltara.tixpluslib.helper.SoltaraHelper
import jp.soltara.tixpluslib.ticket.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Network work runs on scope, which uses Dispatchers.IO; results hop back to Dispatchers.Main
 * before they touch the WebView or preferences, and the scope is cancelled in onDestroy.
 */
class MyPageWebViewFragment : BaseFragment() {
    lateinit var mProgressBar: ProgressBar
    lateinit var mWebView: WebView
    /**
     * A URL containing either marker is handed to an external browser by startBrowserIfNeed and is
     * not loaded in the WebView.
     */
    private val PATTERN_EXTERNAL_LINK_FLAG = "_nb_=1"
    private val PATTERN_EXTERNAL_LINK_FLAG2 = "_normalbrowse_=1"
    /**
     * Sent with every loadUrl call; keys are added only in onCreateView, so they hold the session
     * values read at view creation.
     */
    private val headers: HashMap<String, String> = HashMap<String, String>()
    var loginSessionId: String? = null
    /**
     * Holds the last check result ("true", "false", "error-false" or a server value);
     * menuReplaceForAPI also reads it to choose bundled CSS paths when it is "error-false".
     */
    var receivedMessage: String? = null
    /**
     * Set from the "url" argument; calling toString on a missing argument gives the four-letter
     * text "null".
     */
    var launchUrl: String = ""
    /**
     * Last menu JSON read from the "emtg_key_menu_cache" preference in checkEntTimeResult; null
     * means no cache was found.
     */
    private var menuCacheData: String? = null
    /**
     * Lets onPageFinished notify pageLoaded once per distinct URL rather than on every repeated
     * finish of the same URL.
     */
    private var prevUrl: String? = null

    val scope= CoroutineScope(Dispatchers.IO)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("HardwareIds")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        val view = inflater.inflate(R.layout.fragment_tickte_login_web_view_tix, container, false)
        mWebView = view.findViewById(R.id.ticket_web_view)
        mProgressBar = view.findViewById(R.id.progressBar)


        // JavaScript must be on, because menuReplaceForAPI and onPageFinished drive the page
        // through evaluateJavascript.
        mWebView.getSettings().setJavaScriptEnabled(true)

        launchUrl = arguments?.getString("url").toString()


        val prefs = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        loginSessionId = prefs.getString("emtg_login_session_id", null)
        val oemUserId = prefs.getString("emtg_oem_user_id", null)
        // SoltaraHelper.oemUserId is shared state later read by checkEntTime, makeLocalQR and
        // onPageFinished, so it is refreshed from preferences on every view creation.
        SoltaraHelper.oemUserId = oemUserId
        // A null or empty session id adds no header; the same rule applies to the user id and
        // project code below.
        if (loginSessionId != null) {
            if (loginSessionId!!.isNotEmpty()) {
                headers.put("loginsessionid", loginSessionId!!)
            }
        }

        if (SoltaraHelper.oemUserId != null) {
            if (SoltaraHelper.oemUserId!!.isNotEmpty()) {
                headers.put("oemuserid", SoltaraHelper.oemUserId!!)
            }
        }

        val projectCode = prefs.getString("emtg_project_code", null)
        if (projectCode != null && projectCode.isNotEmpty()) {
            headers.put("projectcode", projectCode)
        }
        val uuiduniq = Settings.Secure.getString(
            context?.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // The device id header is added without an emptiness check.
        headers.put("uuiduniq", uuiduniq)

        // The client and user agent are installed before runCheckEntTimeTask can trigger the first
        // loadUrl, so that load already uses them.
        updateLayout(view)
        setWebViewClient(mWebView)
        init()


        // An offline start marks the result as "error-false"; the background check overwrites it,
        // and checkEntTimeResult tests connectivity again.
        if (!isOnline(mWebView.context)) {
            receivedMessage = "error-false"
        }

        // The bar stays visible until onPageFinished hides it.
        mProgressBar.visibility = ProgressBar.VISIBLE
        runCheckEntTimeTask()

        return view
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    @Throws(Throwable::class)
    fun finalize() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending check and menu coroutines so they do not reach the main thread after the
        // fragment is gone.
        scope.coroutineContext.cancel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    fun setWebViewClient(webView: WebView) {
        webView.setWebViewClient(object : WebViewClient() {
            override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
            ) {
                // Cancelling the HTTP auth request makes such a page fail instead of prompting for
                // credentials.
                handler?.cancel()
            }

            // The request-based overload is used from API 24; the string overload below covers
            // older WebView callers, and both share handleOverrideUrlLoading.
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (null != request) {
                    val url = request.url.toString()
                    return handleOverrideUrlLoading(view, url)
                }
                return false
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (null != url) {
                    return handleOverrideUrlLoading(view, url)
                }
                return false
            }

            // Returning true stops the WebView from loading the URL because an external browser
            // was started for it.
            private fun handleOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (startBrowserIfNeed(url)) {
                    return true
                }
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Comparing with prevUrl keeps pageLoaded from firing twice when the same URL
                // finishes more than once.
                if (prevUrl != url) {
                    SoltaraHelper.onLoadInterface?.pageLoaded()
                    this@MyPageWebViewFragment.prevUrl = url
                }
                this@MyPageWebViewFragment.mProgressBar.setVisibility(View.INVISIBLE)

                if (null != url) {
                    // The define key is derived from the finished URL and decides just below
                    // whether this is the cached menu page.
                    SoltaraHelper.setDefineKey(url)
                }

                if (SoltaraHelper.defineKey == "EMTG_MenuCachedUrl") {
                    val prefs =
                        requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
                    val keyEnttime = prefs.getString("KEY_check_enttime", null)
                    // Injection runs only for a logged-in user when the last stored check result
                    // is not "true". Reading outerHTML returns the whole page to the
                    // evaluateJavascript callback, which looks for logout markers in it.
                    if (SoltaraHelper.oemUserId != null && keyEnttime != "true") {
                        this@MyPageWebViewFragment.evaluateJavascript("document.documentElement.outerHTML")
                        menuReplaceForAPI()
                    }
                }
                super.onPageFinished(view, url)
            }
        })
    }

    /**
     * Returns false when there is no active network or it reports not connected.
     */
    private fun isOnline(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        return netInfo != null && netInfo.isConnected
    }

    private fun runCheckEntTimeTask() {
        scope.launch { checkEntTimeTask() }
    }

    /**
     * Waits 800 ms on an IO thread, runs the check, then applies the result on the main thread; an
     * exception skips checkEntTimeResult.
     */
    private suspend fun checkEntTimeTask() {

        try {
            Thread.sleep(800)
            val results: String = checkEntTime()
            withContext(Dispatchers.Main) {
                checkEntTimeResult(results)
            }

        } catch (e: Exception) {

        }
    }

    fun myPageAPIResult(result: String?) {
        this.set_menuAPI(result)
    }

    /**
     * Branches on the result: "true" loads launchUrl (and refreshes the menu cache when a user id
     * is known); "false" shows the bundled menu from cache, fetching the cache first if there is
     * none; "error-false" shows the bundled menu only when a cache exists and otherwise loads
     * nothing; any other value loads the URL stored under the current define key, falling back to
     * launchUrl.
     */
    fun checkEntTimeResult(result: String) {
        receivedMessage = result
        // Being offline overrides whatever the server returned.
        if (!isOnline(mWebView.context)) {
            receivedMessage = "error-false"
        }
        val prefs = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = prefs.edit()
        // The stored value is what onPageFinished compares with "true" to decide whether to inject
        // menu data.
        editor.putString("KEY_check_enttime", receivedMessage)
        editor.apply()

        // Recomputes defineKey from launchUrl, because the fallback branch uses it as a preference
        // key.
        SoltaraHelper.setDefineKey(this.launchUrl)
        if (receivedMessage == "true") {
            if (SoltaraHelper.oemUserId != null) {
                get_set_Server_New_menuAPI()
            }

            mWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
            mWebView.loadUrl(this.launchUrl, this.headers)
        } else if (receivedMessage == "false") {
            menuCacheData = get_menuAPI()
            if (null != menuCacheData) {
                menu_localLoad()
                // The cached menu is shown at once, and a fresh copy is fetched for the next load.
                get_set_Server_New_menuAPI()
            } else {
                // With no cache, the fetch and its storing on the main thread finish before
                // menu_localLoad, so menuReplaceForAPI can find the data when the page completes.
                scope.launch {
                    myPageAPITask()
                    withContext(Dispatchers.Main) {
                        menu_localLoad()
                    }
                }
            }
        } else if (receivedMessage == "error-false") {
            menuCacheData = get_menuAPI()
            if (null != menuCacheData) {
                menu_localLoad()
                return
            }
        } else {
            // A missing or empty stored URL falls back to launchUrl.
            var loadUrl = prefs.getString(SoltaraHelper.defineKey, "")
            if (loadUrl == null || loadUrl == "") {
                loadUrl = this.launchUrl
            }
            mWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
            mWebView.loadUrl(loadUrl, this.headers)
        }
    }


    fun startBrowserIfNeed(url: String?): Boolean {
        if (null != url) {
            // Plain substring match, so the marker may appear anywhere in the URL, including its
            // path or fragment.
            if (url.contains(PATTERN_EXTERNAL_LINK_FLAG) || url.contains(PATTERN_EXTERNAL_LINK_FLAG2)) {
                this.startBrowser(url, false)
                return true
            }
        }
        return false
    }

    /**
     * Only the isDialog=false case opens anything; an empty URL or isDialog=true does nothing.
     */
    fun startBrowser(url: String, isDialog: Boolean) {
        if (!TextUtils.isEmpty(url)) {
            if (!isDialog) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse((url)))
                requireActivity().startActivity(intent)
            }
        }
    }


    fun get_set_Server_New_menuAPI() {
        scope.launch { myPageAPITask() }
    }

    /**
     * Waits 800 ms, fetches the menu, then stores it on the main thread; a null result leaves the
     * old cache in place because set_menuAPI ignores it.
     */
    private suspend fun myPageAPITask() {
        try {
            Thread.sleep(800)
            val results: String? = myPageAPI()
            withContext(Dispatchers.Main) {
                myPageAPIResult(results)
            }
        } catch (e: Exception) {

        }
    }


//    *****************************************************
//    mypage API
//    *****************************************************

    suspend fun myPageAPI(): String? {
        // Builds the menu endpoint from the channel code and an environment host picked from
        // launchUrl's host: "dev" is checked first, then "pre" or "stg", otherwise the production
        // host. Returns the body text, or null on any failure.
        var conn: HttpURLConnection? = null
        try {
            //チャネルコードの取得
            val prefs =
                requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            var channel_code = prefs.getString("emtg_project_code", null)
            var origin = ""
            // If launchUrl is not a valid URL this throws, and the catch below returns null.
            val url_domain = URL(this.launchUrl).host
            if (url_domain.contains("dev")) {
                origin = "dev-secure.emtg.jp"
            } else if (url_domain.contains("pre") || url_domain.contains("stg")) {
                origin = "stg-secure.emtg.jp"
            } else {
                origin = "secure.emtg.jp"
            }
            val strUrl = "https://" + origin + "/" + channel_code + "/1/mypage/" + "?api=1"

            val url = URL(strUrl)
            // URLConnectionの取得
            conn = url.openConnection() as HttpURLConnection

            conn.connectTimeout = 10 * 1000 // 10 seconds
            conn.readTimeout = 10 * 1000 // 10 seconds
            conn.requestMethod = "GET"
            conn.setRequestProperty(
                "Content-Type",
                "application/json ; charset=utf-8"
            )
            conn.connect()
            val responseCode = conn.responseCode
            var jo: JSONObject? = null
            var result: String? = null
            if (HttpURLConnection.HTTP_OK != responseCode) {
                //200以外のレスポンス
                return null
            } else {
                // 200レスポンス処理

                val inputStream = conn.inputStream
                val sb = StringBuffer()
                val reader = BufferedReader(
                    InputStreamReader(inputStream, "UTF-8")
                )
                var readed: String? = null
                // readLine drops line breaks, so the joined body has none; JSON parsing does not
                // need them.
                while (reader.readLine().also { readed = it } != null) {
                    sb.append(readed)
                }
                inputStream.close()

                jo = JSONObject(sb.toString())
                // A body without a "json-status" key makes getString throw, and the catch returns
                // null.
                if (jo.getString("json-status") != "99") {
                    // json-status=99 はエラーのためメニューデータとして扱わない
                    result = sb.toString()
                }
            }

            return result
        } catch (e: Exception) {
            return null
        } finally {
            // Runs on every exit path, including the early null return.
            conn?.disconnect()
        }
    }

    /**
     * Starts as "error-false" and keeps it unless a channel code exists and the API returns a
     * non-null response.
     */
    suspend fun checkEntTime(): String {
        var result = "error-false"
        try {
            val nowDate = this.getNowDate()

            var user_id = ""
            if ((SoltaraHelper.oemUserId != null) && (SoltaraHelper.oemUserId!!.isNotEmpty())) {
                // Takes the part before the first "|", e.g. "abc|xyz" gives "abc"; an id without
                // "|" makes substring throw, and the catch returns "error-false".
                user_id = SoltaraHelper.oemUserId!!.substring(0, SoltaraHelper.oemUserId!!.indexOf("|"))
            }


            //チャネルコードの取得
            val prefs = this.requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE )
            val channel_code = prefs.getString("emtg_project_code", "")

            var user_num_id = prefs.getString("emtg_key_user_id", "") ?: ""
            // defineKey is sent with the request, so it is first set from launchUrl.
            SoltaraHelper.setDefineKey(this.launchUrl)

            // An empty or missing channel code skips the request entirely.
            if (!channel_code.isNullOrEmpty()) {
                withContext(Dispatchers.IO) {
                    val response = CheckEntTimeApi().getCheckEntTimeResponse(channel_code, nowDate, user_id, user_num_id, SoltaraHelper.defineKey)
                    if (response != null) {
                        result = response.response
                    }
                }
            }
        } catch (e: Exception) {
            result = "error-false"
        }
        return result
    }

    fun getNowDate(): String {
        // Produces 14 digits in the device's default time zone; Locale.JAPAN only fixes the
        // formatting symbols.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN)
        val timestamp = Date(System.currentTimeMillis())
        return sdf.format(timestamp)
    }

    /**
     * Appends a boundary marker, device ids and app version to the default user agent; every
     * contains check keeps a repeated call from appending the same part twice.
     */
    private fun init() {
        val prefs = requireActivity().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        // UserAgent を上書きし、端末ID・アプリバージョンを追加します
        var app_version = prefs.getString("emtg_KEY_APP_VERSION", "1.0.0")

        var uid = prefs.getString("APP-UID", "-")
        var aid = prefs.getString("APP-AID", "-")
        val settings = mWebView.settings
        var userAgent = settings.userAgentString
        var _boundary = "**boundary**"
        if (!userAgent.contains(_boundary)) {
            userAgent += _boundary
        }
        if (!userAgent.contains("X-SMARTPHONE-UID")) {
            userAgent += " X-SMARTPHONE-UID:" + uid + ";"
        }
        if (!userAgent.contains("X-SMARTPHONE-AID")) {
            userAgent += " X-SMARTPHONE-AID:" + aid + ";"
        }

        if (!userAgent.contains("X-APP-VERSION")) {
            // The version defaults to "1.0.0" when not stored, giving "
            // X-APP-VERSION:1.0.0;X-APP-ID:138;".
            userAgent += " X-APP-VERSION:%s;X-APP-ID:138;".format(app_version)
        }
        settings.setUserAgentString(userAgent)
        // Setting http.agent makes the same string the default agent for this process's
        // HttpURLConnection requests, such as myPageAPI.
        System.setProperty("http.agent", userAgent)

        val editor: SharedPreferences.Editor = prefs.edit()
        // The final string is published to preferences and BaseApi.ua so other requests can reuse
        // it.
        editor.putString("OverrideUserAgent", userAgent)
        editor.apply()
        BaseApi.ua = userAgent
    }

    private fun menuReplaceForAPI() {
        // menuに必要なエレメント:
        // 1st:  id="metaContent" metaタグ投稿
        // 2nd:  id="logo-src" 左ロゴ画像
        // 3rd:  id="mypage-sp-service" スマホcss
        // 4th:  id="titleContent"Mypage文字
        // 5th:  id="user_info"個人情報
        // 6th:  id="area--panel"アラームー等
        // 7th:  id="labelData"上代会員証
        // 8th:  id="object_list"
        var results = this@MyPageWebViewFragment.get_menuAPI()
        // Each field is read with getString, so a missing key throws and ends processing there;
        // injections already sent stay applied. JSONObject.quote turns every value into a
        // JavaScript string literal.
        if (null != results) {
            try {

                //1 jsonのparse
                val jresults = JSONObject(results)
                var metaContent = jresults.getString("metaContent")
                var evaluates =
                    "document.getElementById('metaContent').content=%s;".format(JSONObject.quote(metaContent))
                this@MyPageWebViewFragment.evaluateJavascript(evaluates)

                var logoUrl = jresults.getString("logo-url")

                evaluates =
                    if (logoUrl == "") "\$('.logo-url').remove();" else "document.getElementById('logo-src').src=%s;".format(
                        JSONObject.quote(logoUrl)

                    )
                this@MyPageWebViewFragment.evaluateJavascript(evaluates)


                var cssUrl = jresults.getString("mypage-sp-service")
                // Offline ("error-false") points the stylesheet at a bundled relative path instead
                // of the server URL.
                evaluates =
                    if (receivedMessage == "error-false") "document.getElementById('mypage-sp-service').href='./assets/css/aopmypage/mypage-sp-service.css';" else "document.getElementById('mypage-sp-service').href=%s;".format(
                        JSONObject.quote(cssUrl)
                    )
                this@MyPageWebViewFragment.evaluateJavascript(evaluates)


                cssUrl = jresults.getString("mypage-sp-cmn")
                evaluates =
                    if (receivedMessage == "error-false") "document.getElementById('mypage-sp-cmn').href='./assets/css/aopmypage/fanclub-sp-cmn.css';" else "document.getElementById('mypage-sp-cmn').href=%s;".format(
                        JSONObject.quote(cssUrl)
                    )
                this@MyPageWebViewFragment.evaluateJavascript(evaluates)

                var titleContent = jresults.getString("titleContent")
                evaluates =
                    "document.getElementById('titleContent').innerHTML=%s;".format(
                        JSONObject.quote(titleContent)
                    )
                this@MyPageWebViewFragment.evaluateJavascript(evaluates)


                // If user_info is not a JSON object the cast throws and the remaining sections are
                // skipped.
                val jUserInfo = jresults["user_info"] as JSONObject


                var status = jUserInfo.getString("status")
                var username = jUserInfo.getString("user_name")
                var emtgId = jUserInfo.getString("emtgid")
                // makeLocalQR returns "" without a user id, in which case neither the hasQR class
                // nor the QR and pay markup are added.
                var emtgPayQR = this@MyPageWebViewFragment.makeLocalQR()
                var emtgPayUrl = jUserInfo.getString("emtgpay_url")
                var div = "<div class=\"area--user-status status--" + status

                div += if (emtgPayQR == "") "\">" else " hasQR\">"
                div += "<p class=\"name\">" + username
                div += "<span>" + emtgId + "</span></p>"
                if (emtgPayQR != "") {
                    div += "<p class=\"ph--qr\" id=\"qrcode\"></p>"
                    div +=  "<p class=\"btn--pay\"><a class=\"btn--chevron btn--sub\" href=\"" + emtgPayUrl + "\" >Plus-PAY</a></p>"
                }


                evaluates = "document.getElementById('user_info').innerHTML=%s;".format(JSONObject.quote(div))

                this@MyPageWebViewFragment.evaluateJavascript(evaluates)

                if (emtgPayQR != "") {
                    // The token is Base64 remapped by toUrlsafe with newlines removed, so it
                    // contains no double quote or line break to end the literal.
                    evaluates = "$('#qrcode').qrcode({width:168,height:168,text:\"%s\"});".format(
                        emtgPayQR
                    )
                    this@MyPageWebViewFragment.evaluateJavascript(evaluates)
                }

                // Flags record which panel kinds appeared. An array holding only a trade entry
                // removes the alarm and AR items, and the panel stays because nPan is 1.
                var blnNAlarm = false
                var blnTrade = false
                var blnArTribute = false
                var nPan = 0

                val jArrayPanel = jresults.getJSONArray("area--panel")
                for (nCounter in 0 until jArrayPanel.length()) {
                    val jOBJ: JSONObject = jArrayPanel.getJSONObject(nCounter)
                    nPan++

                    if (jOBJ.has("alarm-label")) {
                        blnNAlarm = true
                        evaluates = "document.getElementById('alarm-label').innerHTML=%s;".format(
                            JSONObject.quote(jOBJ.getString("alarm-label"))
                        )
                        this@MyPageWebViewFragment.evaluateJavascript(evaluates)
                        evaluates = "document.getElementById('alarm-url').href=%s;".format(
                            JSONObject.quote(jOBJ.getString("alarm-url"))
                        )
                        this@MyPageWebViewFragment.evaluateJavascript(evaluates)
                    }

                    if (jOBJ.has("trade-label")) {
                        blnTrade = true
                        evaluates = "document.getElementById('trade-label').innerHTML=%s;".format(
                            JSONObject.quote(jOBJ.getString("trade-label"))
                        )
                        this@MyPageWebViewFragment.evaluateJavascript(evaluates)
                        evaluates = "document.getElementById('trade-url').href=%s;".format(
                            JSONObject.quote(jOBJ.getString("trade-url"))
                        )
                        this@MyPageWebViewFragment.evaluateJavascript(evaluates)
                    }
                    if (jOBJ.has("ar-label")) {
                        blnArTribute = true
                        evaluates = "document.getElementById('ar-label').innerHTML=%s;".format(
                            JSONObject.quote(jOBJ.getString("ar-label"))
                        )
                        this@MyPageWebViewFragment.evaluateJavascript(evaluates)
                        evaluates = "document.getElementById('ar-url').href=%s;".format(
                            JSONObject.quote(jOBJ.getString("ar-url"))
                        )
                        this@MyPageWebViewFragment.evaluateJavascript(evaluates)
                    }

                }

                if (!blnNAlarm) {
                    this@MyPageWebViewFragment.evaluateJavascript("\$('.alarm-li').remove();")
                }
                if (!blnTrade) {
                    this@MyPageWebViewFragment.evaluateJavascript("\$('.trade-li').remove();")
                }

                if (!blnArTribute) {
                    this@MyPageWebViewFragment.evaluateJavascript("\$('.ar-li').remove();")
                }

                // An empty panel array removes the whole panel area.
                if (nPan <= 0) {
                    this@MyPageWebViewFragment.evaluateJavascript("\$('.area--panel').remove();")
                }


                var nDatacounter = 0
                // Each object adds a dt/dd pair only when it has both label and data; fcLogo and
                // pathd keep the value from the last object that has them.
                val jArray = jresults.getJSONArray("blockCard-Key")
                var temp = ""
                var labelData: String = ""
                var fcLogoData: String = ""
                var pathData: String = ""
                val length = jArray.length()

                for (nCounter in 0 until length) {
                    val jOBJ = jArray.getJSONObject(nCounter)
                    nDatacounter++
                    if (jOBJ.has("fcLogo")) {
                        fcLogoData = jOBJ.getString("fcLogo")
                    }
                    if (jOBJ.has("pathd")) {
                        pathData = jOBJ.getString("pathd")
                    }
                    val label: String? = if (jOBJ.has("label")) jOBJ.getString("label") else null
                    val data: String? = if (jOBJ.has("data")) jOBJ.getString("data") else null

                    // DataListがnullなら処理しない
                    if (label != null && data != null) {
                        // LabelDataの部分をループで繰り返し貼り付け
                        temp = "<dt>"
                        temp += "" + label
                        temp += "</dt>"
                        temp += "<dd>"
                        temp += "" + data
                        temp += "</dd>"
                        labelData += temp
                        temp = ""
                    }
                }

                // nDatacounter counts objects, not pairs, so a non-empty array keeps the card even
                // if no pair was written.
                if (nDatacounter > 0) {
                    //ラベル
                    evaluates =
                        "document.getElementById('labelData').innerHTML=%s;".format(JSONObject.quote(labelData))
                    this@MyPageWebViewFragment.evaluateJavascript(evaluates)

                    //ロゴ(画像URLの場合は<img>, svg形式はテンプレートに埋め込み)
                    if (fcLogoData.contains("http")) {
                        evaluates = "$('.svg-fcLogo').remove();"
                        this@MyPageWebViewFragment.evaluateJavascript(evaluates)

                        evaluates = "$('.fcLogoData').remove();"
                        this@MyPageWebViewFragment.evaluateJavascript(evaluates)

                        evaluates = "$('.fcLogoData').remove();"
                        this@MyPageWebViewFragment.evaluateJavascript(evaluates)

                        evaluates =
                            "document.getElementById('img-fcLogo').src=%s;".format(JSONObject.quote(fcLogoData))
                        this@MyPageWebViewFragment.evaluateJavascript(evaluates)

                    } else {
                        evaluates = "$('.img-fcLogo').remove();"
                        this@MyPageWebViewFragment.evaluateJavascript(evaluates)

                        temp = "<symbol id=\"fcLogo\" viewBox=\"" + fcLogoData
                        temp += "\">"
                        temp += "<path d=\""
                        temp += pathData
                        temp += "\"/></symbol>"
                        // In the SVG branch labelData is reused to carry the symbol markup set
                        // into fcLogoData below.
                        labelData = temp
                    }
                    evaluates =
                        "document.getElementById('fcLogoData').innerHTML=%s;".format(
                            JSONObject.quote(labelData)
                        )
                    this@MyPageWebViewFragment.evaluateJavascript(evaluates)
                } else {
                    this@MyPageWebViewFragment.evaluateJavascript("\$('.blockCard-Key').remove();")
                }

                // Entries with object_list_name open a titled list and close the one before it;
                // the rest become list items. For
                // [{object_list_name:"A"},{label:"x",data:"2",url:"/u"}] the result is the title A
                // then a list holding a link "x:2" to /u.
                var nListCounter = 0
                val jArrayList = jresults.getJSONArray("object_list")
                val length02 = jArrayList.length()
                var object_list_name = false
                labelData = ""

                for (nCounter in 0 until length02) {
                    nListCounter++
                    val jarrayCounter = jArrayList.getJSONObject(nCounter)

                    val title: String? =
                        if (jarrayCounter.has("object_list_name")) jarrayCounter.getString("object_list_name") else null
                    var sub_title: String? =
                        if (jarrayCounter.has("label")) jarrayCounter.getString("label") else null
                    val sub_title_number: String? =
                        if (jarrayCounter.has("data")) jarrayCounter.getString("data") else null
                    val sub_url: String? =
                        if (jarrayCounter.has("url")) jarrayCounter.getString("url") else null

                    temp = ""
                    // object_list_nameのvalueがあれば、タイトルを表示
                    if (title != null) {
                        // nListCounter is already at least 1 here, so only the object_list_name
                        // flag decides whether a list is open.
                        if (nListCounter > 0 && object_list_name) {
                            labelData += "</ul>"
                        }
                        labelData += "<p class=\"tit--menu\">" + title + "</p>"
                        labelData += "<ul class=\"list--menu\">"
                        object_list_name = true
                    } else if (sub_url == "") {
                        temp = "<li><span>" + sub_title + "<i class=\"menu__status\">" + sub_title_number + "</i></span></li>"
                    } else {
                        // An empty data value leaves the label alone; a missing one is null and is
                        // appended as text.
                        if (sub_title_number != "") {
                            sub_title = sub_title + ":" + sub_title_number
                        }
                        temp = "<li><a href=\"" + sub_url + "\">" + sub_title + "</a></li>"
                    }
                    labelData += temp
                }
                // A closing tag is always added, even when no list was opened.
                labelData += "</ul>"

                evaluates = "document.getElementById('object_list').innerHTML=%s;".format(JSONObject.quote(labelData))
                this@MyPageWebViewFragment.evaluateJavascript(evaluates)
            } catch (e: Exception) {
                // Ignore for any reason
            }
        }
    }

    /**
     * Runs the script and inspects its JSON-encoded result. The session is kept when the result
     * contains smsFinish, ticket, menu--main or /app_info/, or lacks lgn-input; only a result with
     * lgn-input and none of those clears the stored session and cached URLs. Assignment scripts
     * return values without lgn-input, so they keep the session.
     */
    private fun evaluateJavascript(functionBody: String?) {
        evaluateJavascriptCallBack(functionBody) { value: String? ->
            //　レスポンス処理
            val prefs = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            if (null != value) {
                val editor: SharedPreferences.Editor = prefs.edit()
                if (value.contains("smsFinish") || value.contains(
                                "ticket"
                        ) || value.contains(
                                "menu--main"
                        ) || value.contains(
                                "/app_info/"
                        ) || !value.contains("lgn-input")
                ) {
                    // smsFinish becomes "true" only for a result with myticket-block and none of
                    // smsFinish, menu--main, /app_info/ or lgn-input.
                    if (!value.contains("smsFinish") && value.contains("myticket-block") && !value.contains(
                                    "menu--main"
                            ) && !value.contains("/app_info/") && !value.contains("lgn-input")
                    ) {
                        set_smsFinish("true")
                    }
                } else {
//						ログインセッションid失効しログアウトの場合は変数を初期化
                    SoltaraHelper.oemUserId = null
                    loginSessionId = null
                    set_smsFinish("false")
                    editor.putString("emtg_login_session_id", null)
                    editor.putString("emtg_oem_user_id", null)
                    editor.putString("emtg_key_menu_cache", null)
                    editor.putString("EMTG_TicketCachedUrl", "")
                    editor.putString("EMTG_MenuCachedUrl", "")
                    // Storing "true" makes onPageFinished skip menu injection on later loads until
                    // a new check result is saved.
                    editor.putString("KEY_check_enttime", "true")
                }
                // In the keep-session path nothing was put, so apply writes no changes.
                editor.apply()
            }
        }
    }

    fun evaluateJavascriptCallBack(functionBody: String?, callback: ValueCallback<String?>?) {
        // A null script is skipped and its callback never runs.
        if (functionBody != null) {
            mWebView.evaluateJavascript(functionBody, callback)
        }
    }

    /**
     * Encrypts "|" + second part + "|" + current time + "|" + first part of the user id with
     * AES-CBC, using a key and IV from the native library. For "u1|p2" the plaintext is "|p2|" +
     * 14 time digits + "|u1". Returns "" without a user id or when encryption throws.
     */
    private fun makeLocalQR(): String {
        //1 Get Key
        val k: String = kStringFromJni()

        //2 SetIV
        val iParamSpec:IvParameterSpec = IvParameterSpec(iStringFromJni().toByteArray(Charsets.UTF_8))

        //4 make body
        val profile = SoltaraHelper.oemUserId
        if (profile.isNullOrEmpty()) {
            return ""
        }
        val profileItems = profile.split("|").dropLastWhile { it.isEmpty() }.toTypedArray()
        val user_id = profileItems[0]

        //5 Encrypt
        val dataStr = "|" + profileItems[1] + "|" + this.getNowDate() + "|" + user_id
        var encrypted = ""
        try {
            val secretKeySpec = SecretKeySpec(k.toByteArray(Charsets.UTF_8), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iParamSpec)
            val encByte = cipher.doFinal(dataStr.toByteArray(Charsets.UTF_8))
            // Base64.DEFAULT wraps lines and ends with a newline; those are stripped below after
            // the URL-safe remap.
            encrypted = toUrlsafe(Base64.encodeToString(encByte, Base64.DEFAULT))
        } catch (e: Exception) {
        }
        //6 Post process
        encrypted = encrypted.replace("\n", "")
        return encrypted
    }

    fun get_menuAPI(): String? {
        val prefs = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        return prefs.getString("emtg_key_menu_cache", null)
    }

    /**
     * Null or empty input is ignored, so a failed fetch never erases an existing cache.
     */
    private fun set_menuAPI(menuApi: String?) {
        if (null != menuApi) {
            if (menuApi.isNotEmpty()) {
                val prefs = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
                val editor: SharedPreferences.Editor = prefs.edit()
                editor.putString("emtg_key_menu_cache", menuApi)
                editor.apply()
            }
        }
    }

    private fun menu_localLoad() {
        // The bundled asset page is what menuReplaceForAPI fills once the define key marks it as
        // the cached menu page.
        mWebView.loadUrl("file:///android_asset/menu.html", this.headers)
    }

    /**
     * The flag is stored as the text "true" or "false", not as a boolean.
     */
    private fun set_smsFinish(smsFinish: String) {
        val prefs = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString("smsFinish", smsFinish)
        editor.apply()
    }


    private fun toUrlsafe(encodedStr: String): String {
        // Replaces Base64 symbols with URL-friendly ones, e.g. "ab+/==" becomes "ab-_..".
        return encodedStr.replace("+", "-").replace("/","_").replace("=",".")
    }

    /**
     * Both functions are provided by the native library loaded in the companion initializer, which
     * runs before any instance exists.
     */
    private external fun kStringFromJni(): String
    private external fun iStringFromJni(): String

    companion object {
        init{
            // Loads when the class is first initialized; if the library is missing this throws and
            // the fragment class cannot be used.
            System.loadLibrary("tixpluslib-jni-lib")
        }
        const val TAG: String = "mypage"
    }
}
