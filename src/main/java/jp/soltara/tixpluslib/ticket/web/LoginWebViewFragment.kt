/*
 * A login screen inside a WebView, bridged to the app through the shared "EmtgPreferences" store.
 * onCreateView builds the WebView, adds a user agent made from stored values, registers this
 * fragment as the page's JavaScript bridge and loads the launch URL, or shows an offline dialog.
 * Page script calls postJsMessage to read or write login keys, and the reply goes back through
 * evaluateJavascript on the main thread. A custom WebViewClient sorts each navigation: it sends
 * some links to the browser, sets or clears login flags and, on the ticket scheme, swaps in the
 * ticket list when checkLoginInformation passes. mWebView must be set in onCreateView before init,
 * the bridge or any page callback uses it.
 */
package jp.soltara.tixpluslib.ticket.web

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.iid.FirebaseInstanceId
import jp.soltara.tixpluslib.api.service.BaseApi
import jp.soltara.tixpluslib.JsCallback
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.SendToJs
import jp.soltara.tixpluslib.helper.SoltaraHelper
import jp.soltara.tixpluslib.helper.SoltaraHelperInterface
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.Dialog
import jp.soltara.tixpluslib.ticket.list.TicketListParentFragment
import kotlin.jvm.internal.Ref
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

class LoginWebViewFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView; openErrorPage, init and the bridge reply all throw
     * UninitializedPropertyAccessException if they run before that.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var mWebView: WebView
    lateinit var mProgressBar: ProgressBar


    /**
     * Matched as plain substrings anywhere in the URL, so a query such as "_nb_=10" also counts as
     * flagged.
     */
    private val PATTERN_EXTERNAL_LINK_FLAG = "_nb_=1"
    private val PATTERN_EXTERNAL_LINK_FLAG2 = "_normalbrowse_=1"
    private var DefineKey: String? = null
    var updateTicket: String? = null
    /**
     * Bundled asset that onPageCommitVisible loads after a request error has been recorded.
     */
    private val ERROR_PAGE_PATH = "file:///android_asset/www/error.html"
    /**
     * Read from the "url" argument; when that argument is missing, toString() on null yields the
     * text "null", and that text is what gets loaded.
     */
    var launchUrl: String = ""
    /**
     * Bound to the main looper because postJsMessage runs off the UI thread, while
     * evaluateJavascript must be called on it.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())


    /**
     * Reached from handleOverrideUrlLoading on the ticket scheme. Login counts as complete only
     * when checkLoginInformation passes. In that case this fragment is replaced in its container
     * by TicketListParentFragment, which gets the URL as "scheme" and ticketTab true. Otherwise
     * the WebView is sent to the logout URL and the stored login is wiped.
     */
    fun replaceToTicketListFragment(url: String) {
        // Must run before checkLoginInformation, which also requires showTicketList to be "true";
        // after this call only the stored keys and smsFinish decide the result.
        setShowTicketList("true")
        val check = checkLoginInformation()
        if(check == true){
            val fragment: Fragment = TicketListParentFragment()
            val args = Bundle()
            args.putString("scheme", url)
            args.putBoolean("ticketTab", true)
            fragment.arguments = args

            val fm: FragmentManager = parentFragmentManager

            val transaction = fm.beginTransaction()
            // this.id is the container id this fragment was added with, so the replacement takes
            // over the same slot and this WebView is torn down.
            transaction.replace(this.id, fragment, null)
            transaction.commit()
        }else{

            // The logout URL is host, then the logout path resource, then project code, e.g. "A" +
            // "B" + "C" gives "ABC"; a missing key adds "", and a null context makes each part the
            // text "null".
            val preferenceHost = this.context?.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            val hostApi = preferenceHost?.getString("emtg_KEY_SDK_HOST","")

            val projectCode = preferenceHost?.getString("emtg_project_code","")
            val logout = this.context?.resources?.getString(R.string.logout_url)

            val url = "$hostApi$logout$projectCode"


            mWebView.loadUrl(url)
            // Runs after the URL is built because it deletes emtg_project_code, which the URL
            // needs; loadUrl only starts the load, so the wipe does not wait for the logout page.
            logoutAction()
        }

    }

    /**
     * Implemented in the native library that the companion object loads when the class is
     * initialised.
     */
    private external fun stringFromJni(): String

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // enable WebView debugging in debuggable builds.
        initializeWebViewOption()
        val view = inflater.inflate(R.layout.fragment_tickte_login_web_view_tix, container, false)

        // get WebView.
        mWebView = view.findViewById(R.id.ticket_web_view)
        mProgressBar = view.findViewById(R.id.progressBar)
        // Must be on before the first load, since the page reaches the bridge through script.
        mWebView.settings.javaScriptEnabled = true

        // set url for web.
        launchUrl = arguments?.getString("url").toString()
        updateLayout(view)
        // Installed before any loadUrl so the first page's redirects and errors pass through the
        // custom client.
        setWebViewClient(mWebView)
        // Setup javascript.
        initializeJavascriptInterface()

        // params set.
        init()

        // check internet connection.
        val isOnline = isOnline(mWebView.context)
        // When offline nothing is loaded; the page stays blank and only the dialog is shown.
        if (isOnline) {
            // Made visible only when a load starts; onPageFinished hides it again.
            mProgressBar.visibility = View.VISIBLE
            mWebView.loadUrl(launchUrl)

        } else {
            isOfflineConfirmDialog()
        }

        return view
    }

    /**
     * A token stored under emtg_device_token wins. Otherwise the Firebase instance token is used;
     * it can be null until registration finishes, and then the reply is a failure carrying an
     * explanatory text.
     */
    private fun getDeviceToken(): SendToJs {
        val sharedPreferences =
            requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val result = sharedPreferences.getString("emtg_device_token", "")
        if (result == null || result.isEmpty()) {
            val token = FirebaseInstanceId.getInstance().token
            if (token.isNullOrEmpty()) {
                return SendToJs(false, "Device token is null")
            }
            return SendToJs(true, token)
        } else {
            return SendToJs(true, result)
        }
    }

    private fun get_smsFinish(): String? {
        val sharedPreferences =
            requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        // Yields "false" when the key has never been written or has been removed.
        return sharedPreferences.getString("smsFinish", "false")
    }

    /**
     * Appends marker fields to the WebView's default user agent. For example, with empty
     * preferences "UA" becomes "UA**boundary** X-SMARTPHONE-UID:-; X-SMARTPHONE-AID:-;
     * X-APP-VERSION:1.0.0;X-APP-ID:138;".
     */
    private fun init() {
        val preference =
            requireActivity().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val appVersion = preference.getString("emtg_KEY_APP_VERSION", "1.0.0")
        val appUid = preference.getString("APP-UID", "-")
        val appAid = preference.getString("APP-AID", "-")

        val webSettings = mWebView.settings
        val OverrideUserAgent =
            webSettings.userAgentString

        val builder = StringBuilder()
        builder.append(OverrideUserAgent)

        // Each part is added only if its marker is missing, so running init again on an already
        // extended user agent adds nothing twice.
        if (!builder.contains("**boundary**")) {
            builder.append("**boundary**")
        }

        if (!builder.contains("X-SMARTPHONE-UID")) {
            builder.append(" X-SMARTPHONE-UID:")
            builder.append(appUid)
            builder.append(";")
        }

        if (!builder.contains("X-SMARTPHONE-AID")) {
            builder.append(" X-SMARTPHONE-AID:")
            builder.append(appAid)
            builder.append(";")
        }

        if (!builder.contains("X-APP-VERSION")) {
            builder.append(" X-APP-VERSION:")
            builder.append(appVersion)
            // X-APP-ID is written only inside this branch, so it appears only when X-APP-VERSION
            // is added here.
            builder.append(";X-APP-ID:138;")
        }

        val userAgentString = builder.toString()

        webSettings.userAgentString =
            userAgentString
        // Sets the JVM-wide default agent, so plain Java HTTP connections in this process send the
        // same string.
        System.setProperty("http.agent", userAgentString)

        val edit = preference.edit()
        // Stored so other code can reuse the string; logoutAction removes it.
        edit.putString("OverrideUserAgent", userAgentString)
        edit.apply()
        // BaseApi は openWebView で先に初期化済みなので、以後の API 呼び出しにも反映する
        BaseApi.ua = userAgentString
    }

    private fun initializeJavascriptInterface() {
        // Page script reaches postJsMessage as window.androidCallbackHandler; only methods marked
        // @JavascriptInterface are exposed.
        mWebView.addJavascriptInterface(this, "androidCallbackHandler")
    }

    fun isOnline(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        // False when there is no active network at all, as well as when one exists but is not
        // connected.
        return netInfo != null && netInfo.isConnected
    }

    private fun initializeWebViewOption() {
        // WebView debugging is a process-wide switch, so every WebView in a debuggable build
        // becomes inspectable, not only this one.
        if (0 != (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    /**
     * Stored as text; checkLoginInformation compares it with the string "true".
     */
    private fun setShowTicketList(tmp: String) {
        val sharedPreferences =
            requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.putString("showTicketList", tmp)
        edit.apply()
    }

    /**
     * Set to "true" by the sms marker URL and reset to "false" by logoutAction.
     */
    public fun setSmsFinish(tmp: String) {
        val sharedPreferences =
            requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.putString("smsFinish", tmp)
        edit.apply()
    }

    /**
     * True only when four stored strings are non-empty and both smsFinish and showTicketList equal
     * "true". If the fragment has no context, every read is null and the result is false. Example:
     * after setAppKeys with five values but smsFinish still "false", the result is false.
     */
    fun checkLoginInformation(): Boolean {
        val preferenceHost = this.context?.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)

        val userId = preferenceHost?.getString("emtg_key_lang_code","")
        val projectCode = preferenceHost?.getString("emtg_project_code","")
        val lang = preferenceHost?.getString("emtg_key_user_id","")
        val lastName = preferenceHost?.getString("emtg_login_session_id","")
        val smsFinish = preferenceHost?.getString("smsFinish","false")
        val showTicketList = preferenceHost?.getString("showTicketList","false")

        if (userId.isNullOrEmpty() || projectCode.isNullOrEmpty() ||
            lang.isNullOrEmpty() || lastName.isNullOrEmpty() || smsFinish != "true" || showTicketList != "true"
        ) {
            return false
        } else {
            return true
        }
    }

    @Throws(Throwable::class)
    fun finalize() {
    }

    /**
     * An absent key yields the default "-", which is sent back as a success.
     */
    fun getAppAid(): SendToJs {
        val sharedPreferences =
            requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val result = sharedPreferences.getString("APP-AID", "-")
        if (result == null) {
            return SendToJs(false, "App Aid is null")
        } else {
            return SendToJs(true, result)
        }
    }

    /**
     * Replies with "userId,projectCode,langCode,terminal", e.g. "u1,p1,ja,t1"; the session id is
     * left out. It fails only when the user id is missing or empty, while other missing keys
     * become empty fields, as in "u1,,,".
     */
    fun getAppKeys(): SendToJs {
        val sharedPreferences =
            requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val result = sharedPreferences.getString("emtg_key_user_id", null)
        var result2: String? = ""
        var result3: String? = ""
        var result4: String? = ""
        if (result != null && !result.isEmpty()) {
            result2 =
                sharedPreferences.getString("emtg_project_code", "")
            result3 =
                sharedPreferences.getString("emtg_key_lang_code", "")
            result4 =
                sharedPreferences.getString("emtg_key_terminal", "")
        } else {
            return SendToJs(false, "Get App Keys failed")
        }

        val appKeysResult: String = "$result,$result2,$result3,$result4"
        return SendToJs(true, appKeysResult)
    }

    fun getAppUid(): SendToJs {
        val sharedPreferences =
            requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val result = sharedPreferences.getString("APP-UID", "-")
        if (result == null) {
            return SendToJs(false, "App Uid is null")
        } else {
            return SendToJs(true, result)
        }
    }

    /**
     * Backed by the companion object, so the value is shared by every instance in the process.
     */
    fun getAppVersion(): String {
        return mAppversion
    }

    /**
     * A null argument is ignored and the previous value is kept.
     */
    fun setAppVersion(appVersion: String?) {
        if (appVersion == null) {
        } else {
            Companion.mAppversion = appVersion
        }
    }

    /**
     * Passes the category to SoltaraHelper.pluginInterface when one is set; when called from the
     * bridge, that callback runs on the bridge thread, not the main thread.
     */
    fun getEventName(category: String?) {
        if (category == null) {
        } else {
            val pluginInterface: SoltaraHelperInterface.PluginInterface? =
                SoltaraHelper.pluginInterface
            pluginInterface?.onPluginResult(category)
        }
    }

    fun getLangCode(): String {
        return langCode
    }

    fun setLangCode(langCode: String?) {
        if (langCode == null) {
        } else {
            Companion.langCode = langCode
        }
    }

    fun getLanguageCode(): SendToJs {
        val sharedPreferences =
            requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        // The default is null, so both a missing and an empty code produce the failure reply.
        val result = sharedPreferences.getString("emtg_key_lang_code", null)
        if (result == null || result.isEmpty()) {
            return SendToJs(false, "Language code is null")
        } else {
            return SendToJs(true, result)
        }
    }

    /**
     * Shown with an empty negative label; the same tag names the dialog text and the fragment
     * transaction.
     */
    fun isOfflineConfirmDialog() {
        val title = resources.getString(R.string.dialog_title_confirm_tix)
        val message = resources.getString(R.string.dialog_message_offline_tix)
        val positive = resources.getString(R.string.dialog_button_ok_tix)
        val negative = ""
        val tag = "offlineMessage"
        val dlg = Dialog()

        dlg.setDialogText(tag, title, message, positive, negative, requireContext())
        dlg.show(parentFragmentManager, tag)
    }

    /**
     * Passing null to putString removes the key, so later reads fall back to their defaults. The
     * two cached URL keys are set to "" rather than removed. Both flags go back to "false", so
     * checkLoginInformation fails until a new login stores everything again.
     */
    fun logoutAction() {
        val sharedPreferences =
            requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.putString("emtg_key_user_id", null)
        edit.putString("emtg_project_code", null)
        edit.putString("emtg_key_lang_code", null)
        edit.putString("emtg_login_session_id", null)
        edit.putString("emtg_key_terminal", null)
        edit.putString("emtg_oem_user_id", null)
        edit.putString("smsFinish","false")
        edit.putString("showTicketList","false")
        edit.putString("OverrideUserAgent", null)
        edit.putString(DefineKey, null)
        edit.putString(
            "EMTG_TicketCachedUrl",
            ""
        )
        edit.putString(
            "EMTG_MenuCachedUrl",
            ""
        )
        // Written as "true" on every logout, whatever its previous value.
        edit.putString("KEY_check_enttime", "true")
        edit.apply()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    fun openErrorPage() {
        mWebView.loadUrl(ERROR_PAGE_PATH)
    }

    /**
     * Decodes the page's JsCallback and tests the action against each name in turn. Only a
     * matching branch sets the reply; an unknown action gets SendToJs(false, ""). If decoding
     * fails or params is empty, the method throws before posting, and the page receives no reply.
     */
    @JavascriptInterface
    fun postJsMessage(callbackJson: String) {
        var returnJson: SendToJs = SendToJs(false, "")

        val callback: JsCallback =
            Json.decodeFromString<JsCallback>(callbackJson)
        if (callback.callable.action == "setLoginSessionId") {
            // params[0] must exist and be a String; otherwise an exception ends the call without a
            // reply.
            setLoginSessionId(
                callback.callable.params[0] as String
            )
            returnJson = SendToJs(true, "")
        }
        if (callback.callable.action == "setOemUserId") {
            setOemUserId(callback.callable.params[0] as String)
            returnJson = SendToJs(true, "")
        }
        if (callback.callable.action == "setAppKeys") {
            val keysList: List<String> =
                callback.callable.params
            val booleanResult = setAppKeys(keysList)
            returnJson = SendToJs(booleanResult, "")
        }
        if (callback.callable.action == "getAppKeys") {
            returnJson = getAppKeys()
        }

        if (callback.callable.action == "getPhoneNumber") {
            // Always answers with failure; no number is read.
            returnJson = SendToJs(false, "")

        }
        if (callback.callable.action == "getAppAid") {
            returnJson = getAppAid()
        }

        if (callback.callable.action == "getAppUid") {
            returnJson = getAppUid()
        }

        if (callback.callable.action == "getDeviceToken") {
            returnJson = getDeviceToken()
        }

        if (callback.callable.action == "getLanguageCode") {
            returnJson = getLanguageCode()
        }

        if (callback.callable.action == "getEventName") {
            getEventName(callback.callable.params[0] as String)
            returnJson = SendToJs(true, "")
        }

        // The encoded reply is wrapped again as a JSON string literal, so the page function
        // receives JSON text rather than an object. For example, {"x":1} becomes the argument
        // "{\"x\":1}". Quotes inside the values cannot break the generated script.
        var returnJsonStr: String = Json.encodeToString(SendToJs.serializer(), returnJson)
        val callbackIdLiteral: String = JsonPrimitive(callback.callbackId).toString()
        val returnJsonLiteral: String = JsonPrimitive(returnJsonStr).toString()
        // The reply is posted to the main thread because WebView methods must be called there.
        mHandler.post {
            mWebView.evaluateJavascript("receiveResultFromCallbackHandlerPostMessage(" + callbackIdLiteral + "," + returnJsonLiteral + ");", null)
        }
    }

    /**
     * Expects the order user id, project code, language code, session id, terminal. With fewer
     * than five entries nothing is written; entries after the fifth are ignored.
     */
    @SuppressLint("CommitPrefEdits")
    fun setAppKeys(appkeys: List<String>): Boolean {
        val sharedPreferences =
            requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        // user id, project code, language code, session id and terminal are all required
        if (appkeys.size < 5) {
            return false
        } else {
            edit.putString("emtg_key_user_id", appkeys[0])
            edit.putString("emtg_project_code", appkeys[1])
            edit.putString("emtg_key_lang_code", appkeys[2])
            edit.putString("emtg_login_session_id", appkeys[3])
            edit.putString("emtg_key_terminal", appkeys[4])
            edit.apply()

        }
        return true
    }

    fun setLoginSessionId(loginSessionId: String?) {
        val sharedPreferences =
            requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        // A null id removes the key, which makes checkLoginInformation fail.
        edit.putString("emtg_login_session_id", loginSessionId)
        edit.apply()
    }

    fun setOemUserId(oemUserId: String?) {
        val sharedPreferences =
            requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.putString("emtg_oem_user_id", oemUserId)
        edit.apply()
    }


    /**
     * A BooleanRef captured by the client's callbacks carries error state from one callback to the
     * next. Either error callback clears it, and the next page commit finds it false, sets it back
     * to true and loads the error page. Resetting first stops the error page's own commit from
     * loading it again. Failed subresources set it too, not only the main document.
     */
    fun setWebViewClient(webView: WebView) {

        var webViewOpen:  Ref.BooleanRef = Ref.BooleanRef()
        webViewOpen.element = true
        webView.webViewClient = object : WebViewClient() {
            // Both overloads, the request-based one and the older string-based one, send the URL
            // to handleOverrideUrlLoading; returning true stops the WebView from loading the URL
            // itself.
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (request != null) {
                    val url = request.url.toString()
                    val check = handleOverrideUrlLoading(view, url)
                    return check
                }
                return false
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                if (webViewOpen.element == false) {
                    webViewOpen.element = true
                    openErrorPage()
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Runs for the error page too, so the bar is hidden after a failed load as well.
                mProgressBar.visibility = View.INVISIBLE
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                webViewOpen.element = false
            }

            override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
            ) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, error)
                webViewOpen.element = false
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    val check = handleOverrideUrlLoading(view, url)
                    return check
                }
                return false
            }

            // The checks run in order and the first match wins, so the order matters. For example,
            // a URL holding both "_nb_=1" and "privilege" opens in the browser, because the
            // external flag is tested first.
            fun handleOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (url.contains(PATTERN_EXTERNAL_LINK_FLAG) || url.contains(PATTERN_EXTERNAL_LINK_FLAG2)
                ) {
                    startBrowser(url, false)
                    return true
                }

                // This runs before the host check, so these pages stay in the WebView even when
                // they are on another host.
                if (url.contains("privilege") || url.contains("memocolle")) {
                    return false
                }

                // Clears the stored login but returns false, so the WebView still loads the page.
                if (url.contains("logout_setting")) {

                    logoutAction()
                    return false
                }

                // Returns true because the fragment, and with it this WebView, is replaced.
                if (url.contains("tixsdkschme://myticket")) {

                    replaceToTicketListFragment(url)
                    return true
                }

                if (url.contains("login_setting")) {
                }

                // Marks SMS verification as done, one of the conditions checkLoginInformation
                // needs, and lets the page load.
                if (url.contains("sms=smsongotmyticket")) {

                    setSmsFinish("true")
                    return false
                }

                // Swaps the hook prefix for the stored host, e.g. the prefix followed by "/a?b"
                // with host "H" gives "H/a?b". If no host is stored, the prefix becomes "null". It
                // returns true because loadUrl has already been issued.
                if (url.contains("https://sdk_hook_url")) {

                    val sharedPrefer = requireContext().getSharedPreferences("EmtgPreferences",Context.MODE_PRIVATE).getString("emtg_KEY_SDK_HOST",null)

                    val addtional = url.replace("https://sdk_hook_url", sharedPrefer.toString())

                    if(isOnline(requireContext())==false){

                        view!!.settings.setCacheMode(WebSettings.LOAD_DEFAULT)


                        view.loadUrl(addtional)
                    } else {
                        view!!.loadUrl(addtional)
                    }
                    return true

                }

                // Pages of other sites open in the browser, away from the bridge.
                val sdkHost = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).getString("emtg_KEY_SDK_HOST", "")
                // If no host is stored, Uri.parse("").host is null, so every http(s) URL that has
                // a host goes to the browser. Non-http URLs fall through and load in the WebView
                // unless they carry an external flag.
                if (url.startsWith("http") && Uri.parse(url).host != Uri.parse(sdkHost).host) {
                    startBrowser(url, false)
                    return true
                }

                return startBrowserIfNeed(url)
            }

        }
    }

    /**
     * Empty URLs are ignored. With external false, a VIEW intent is started; this throws
     * ActivityNotFoundException if no app handles the URL, and requireActivity throws if the
     * fragment is detached.
     */
    fun startBrowser(url: String, external: Boolean) {
        if (TextUtils.isEmpty(url)) {
            return
        }

        if (!external) {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(url)
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Returns true only when it has launched the browser; null or unflagged URLs return false.
     */
    fun startBrowserIfNeed(url: String?): Boolean {
        if (url != null) {
            if (!url.contains(PATTERN_EXTERNAL_LINK_FLAG) && !url.contains(PATTERN_EXTERNAL_LINK_FLAG2)
            ) {
            } else {
                startBrowser(url, false)
                return true
            }
        }
        return false
    }

    fun updateTickets(tmp: String?) {
        updateTicket = tmp
    }

    /**
     * These values live for the whole process, not per fragment. The init block loads the native
     * library when the class is first used; if the library is missing, that first use throws
     * UnsatisfiedLinkError.
     */
    companion object {

        var mAppversion : String = ""
        var langCode : String = ""

        init {
            System.loadLibrary("tixpluslib-jni-lib")
        }


    }

}
