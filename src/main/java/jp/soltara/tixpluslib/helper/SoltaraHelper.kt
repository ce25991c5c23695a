/*
 * Configures and launches an embedded ticket web view inside a host app. openWebView stores the
 * caller's settings in the "EmtgPreferences" file, initialises the database and API layer once per
 * instance, and turns a scheme URL into launchUrl. It then places one of three fragments into the
 * given container. The preferences file is the state the methods share; several of them reopen it
 * instead of using the cached editor. Along the way, project colours are fetched under
 * runBlocking, pending stamp logs are sent, and a background coroutine fetches menu JSON into the
 * cache.
 */
package jp.soltara.tixpluslib.helper

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.ViewGroup
import android.webkit.WebView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.google.firebase.iid.FirebaseInstanceId

import jp.soltara.tixpluslib.Application
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.DefaultProjectColor
import jp.soltara.tixpluslib.api.dataclass.ProjectColorResponseJsonList
import jp.soltara.tixpluslib.api.service.BaseApi
import jp.soltara.tixpluslib.api.service.ProjectColorApi
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.Event
import jp.soltara.tixpluslib.ticket.repository.DelayStampsRepository
import jp.soltara.tixpluslib.ticket.web.MyPageWebViewFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.json.JSONObject

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class SoltaraHelper {
    private var context: Context? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Set only by the two-argument constructor. With the Context-only constructor both stay null,
     * so setProjectColor returns early, userID and UUID return "", and openWebView's preference
     * writes are skipped.
     */
    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    /**
     * Guards against repeating initialisation within this instance only; a new helper runs
     * initialisation again.
     */
    private var initTicketDB = false
    private var initTicketAPI = false
    /**
     * Set by directToUrlWithScheme to either a built URL or the error page. openWebView then uses
     * its contents to choose the fragment and to decide whether to fetch the menu.
     */
    var launchUrl: String = ""
    val scope = CoroutineScope(Dispatchers.Default)

    var loginSessionId: String? = null
    var urlScheme: String? = null
    var projectCode: String? = null

    fun getFullDomainFromSchemeUrl(schemeUrl: String?, host: String?): String? {
        val path = validateSchemeUrl(schemeUrl) ?: return null

        val hostString = if (host != null && host.isNotEmpty()) {
            host
        } else {
            TIX_TICKET_DOMAIN_RELEASE
        }

        return if (path.isNotEmpty()) {
            hostString + path
        } else {
            null
        }
    }

    private fun getErrorPagePath():String {
        return "file:///android_asset/www/error.html"
    }

    private fun validateSchemeUrl(schemeUrl: String?): String? {
        val path:String? = if (schemeUrl != null && schemeUrl.isNotEmpty()) {
            val uri = Uri.parse(schemeUrl) ?: return null
            uri.scheme;uri.host
            if (uri.pathSegments.isNotEmpty() && uri.pathSegments[0] == "ticketsdk") {
                // The first path segment must be exactly "ticketsdk". replace removes every
                // "/ticketsdk" occurrence, and a path of only "/ticketsdk" becomes empty and
                // returns null.
                uri.encodedPath!!.replace("/ticketsdk","").let {
                    if (it.isEmpty()) return null
                    val query = uri.encodedQuery
                    // The encoded query is reattached with "?" only when it is non-empty, so the
                    // original query survives into the built URL.
                    if (it.isNotEmpty() && query!=null && query.isNotEmpty()) "$it?$query" else it
                }
            }else{
                null
            }
        }else{
            null
        }
        return path
    }

    /**
     * Thread.sleep blocks a Default-dispatcher worker for 800 ms before the blocking HTTP call.
     * The result is then handed to the main thread for caching. Any exception is swallowed,
     * leaving the existing cache untouched.
     */
    private suspend fun myPageAPITask() {
        try {
            Thread.sleep(800)
            val json: String? = myPageAPI()
            withContext(Dispatchers.Main) { myPageAPIResult(json) }
        } catch (e: Exception) {
        }
    }

    /**
     * The account host is chosen from launchUrl's host. A host containing "dev" wins first, then
     * "pre" or "stg", else production. If no project code is stored, the path holds the text
     * "null". Only an HTTP 200 whose "json-status" is not "99" returns a body; every failure
     * returns null.
     */
    fun myPageAPI(): String? {
        var conn: HttpURLConnection? = null
        try {
            val preferences: SharedPreferences? = this.context?.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            val projectCode = preferences?.getString("emtg_project_code", null)
            // An empty launchUrl throws MalformedURLException, which is caught below and returns
            // null. The file-scheme error page parses with an empty host and so selects
            // production.
            val host: String = URL(launchUrl).host
            val domain = if (host.contains("dev")) {
                "dev-account.vendor.example"
            } else if (host.contains("pre") || host.contains("stg")) {
                "stg-account.vendor.example"
            } else {
                "account.vendor.example"
            }

            val myPageURL = "https://$domain/$projectCode/1/mypage/?api=1"

            val basic: ByteArray = "BASIC_AUTH_USER:BASIC_AUTH_PASSWORD".toByteArray(Charsets.UTF_8)
            // NO_WRAP keeps the encoded value on one line, since a trailing newline would corrupt
            // the header.
            val base64_basic: String = Base64.encodeToString(basic, Base64.NO_WRAP)
            conn = (URL(myPageURL).openConnection() as HttpURLConnection).apply {
                connectTimeout = 10000
                readTimeout = 10000
                requestMethod = "GET"
                setRequestProperty(
                    "Authorization",
                    "Basic $base64_basic"
                )
                setRequestProperty("Content-Type", "application/json ; charset=utf-8")
                connect()
            }
            // The connection is still closed by the finally block on this early return.
            if (HttpURLConnection.HTTP_OK != conn.responseCode) {
                return null
            }

            val istr: InputStream = conn.inputStream
            val sb = StringBuffer()
            val inReader = BufferedReader(InputStreamReader(istr, "UTF-8"))
            var line: String?
            while (inReader.readLine().also { line = it } != null) sb.append(line)
            istr.close()
            val jsonResponse = sb.toString()
            val jsonObject = JSONObject(jsonResponse)
            // getString throws JSONException when the key is missing, which the catch turns into
            // null.
            val status = jsonObject.getString("json-status")

            // The raw response text is returned, not a re-serialised object.
            val json = if (status == "99") null else  jsonResponse

            return json
        } catch (e: Exception) {
            return null
        } finally {
            conn?.disconnect()
        }
    }

    /**
     * Runs on the main thread when called from myPageAPITask; it simply forwards to the cache
     * writer.
     */
    fun myPageAPIResult(json:String?) {
        set_menuAPI(json)
    }

    private fun set_menuAPI(json: String?) {
        // A null or empty result leaves the previously cached menu in place.
        if (json != null && json != ""){
            (context?.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE))?.edit()?.let{
                it.putString("emtg_key_menu_cache", json)
                it.apply()
            }
        }
    }

    /**
     * Fetches colours only while "color_updated_at" is empty. When the code is missing or the
     * request fails, result stays null and every key gets its DefaultProjectColor fallback.
     * updatedAt is then stored as "", so a later call tries again. Example: a response with body
     * set but tabText null stores that body and TEXT's code for tab_text.
     */
    private suspend fun setProjectColor(projectCode: String?) {
        if (preferences == null) return
        val callbackValue = preferences?.getString("color_updated_at", "")
        if (callbackValue  != null && callbackValue.isNotEmpty()){
            return
        }
        var result: ProjectColorResponseJsonList? = null
        try {
            if (!projectCode.isNullOrEmpty()) {
                // Moves the request off the caller's thread. openWebView wraps this call in
                // runBlocking, so the caller still waits for it.
                withContext(Dispatchers.Default) {
                    ProjectColorApi().getProjectColorResponse(projectCode)?.let {
                        result = it.response
                    }
                }
            }
        } catch (e: Exception) {
        }
        editor?.putString("color_updated_at", result?.updatedAt ?: "")
        editor?.putString("body_color", result?.body ?: DefaultProjectColor.BODY.code)
        editor?.putString("main_button_background", result?.mainButtonBackground ?: DefaultProjectColor.BACKGROUND.code)
        editor?.putString("main_button_text", result?.mainButtonText ?: DefaultProjectColor.TEXT.code)
        editor?.putString("receive_button_background", result?.receiveButtonBackground ?: DefaultProjectColor.BACKGROUND.code)
        editor?.putString("receive_button_text", result?.receiveButtonText ?: DefaultProjectColor.TEXT.code)
        editor?.putString("tab_background", result?.tabBackground ?: DefaultProjectColor.BODY.code)
        editor?.putString("tab_text", result?.tabText ?: DefaultProjectColor.TEXT.code)
        editor?.putString("stamp_background", result?.stampBackground ?: DefaultProjectColor.BACKGROUND.code)
        editor?.putString("stamp_header_text", result?.stampHeaderText ?: DefaultProjectColor.TEXT.code)
        editor?.apply()
    }

    /**
     * A null context counts as offline.
     */
    private fun isOnline(context: Context?): Boolean {
        context ?: return false
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return (networkInfo != null && networkInfo.isConnected)
    }

    /**
     * Returns "" both when preferences are null and when the key is absent.
     */
    fun userID(): String? {
        preferences ?: return ""
        return preferences?.getString("emtg_key_user_id", "")
    }

    /**
     * Returns the stored login session id, the same value setValueLoginSessionId writes.
     */
    fun UUID(): String?  {
        preferences ?: return ""
        return preferences?.getString("emtg_login_session_id", "")
    }

    /**
     * Leaves fragmentManager, preferences and editor null, so openWebView with a non-null
     * container throws at fragmentManager!!.
     */
    constructor(context: Context) : super() {
        this.context = context
    }

    constructor(fragmentManager: FragmentManager?, context: Context?) {
        this.fragmentManager = fragmentManager
        this.context = context
        this.preferences = context?.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        // One editor is created here and reused by openWebView and setProjectColor for all their
        // writes.
        this.editor = preferences?.edit()
    }

    /**
     * Writes a companion field, so the listener is shared by every instance.
     */
    fun setOnLoadInterface(value: SoltaraHelperInterface.OnLoadInterface?) {
        onLoadInterface = value
    }

    fun setPluginInterface(value: SoltaraHelperInterface.PluginInterface?) {
        pluginInterface = value
    }

    /**
     * Order matters. The SDK host must be stored before initDB and initTicketBaseApi read it, and
     * the project code before stampTicketsDelay reads it. launchUrl must be set before the
     * fragment is chosen. Always returns true.
     */
    fun openWebView(
        parentViewGroup: ViewGroup?,
        in_oemUserId: String?,
        urlScheme: String?,
        scale: Float,
        range: Point?,
        in_sdkhost: String,
        langCode: String,
        app_version: String,
        in_projectCode: String?
    ): Boolean {
        val updateUrl: String? = generateUrlWithLangCode(urlScheme, langCode, app_version)
        // An empty host (plain SoltaraWebFragment) keeps the SDK host already set, else the release host.
        val sdkhost = in_sdkhost.ifEmpty { preferences?.getString("emtg_KEY_SDK_HOST", null)?.ifEmpty { null } ?: TIX_TICKET_DOMAIN_RELEASE }

        // These are shared BaseFragment values; range is only overwritten when a non-null Point is
        // passed.
        BaseFragment.scale = scale
        range?.let{ BaseFragment.range = it }

        editor?.putString("emtg_KEY_APP_VERSION", app_version)
        editor?.putString("emtg_KEY_SDK_HOST", sdkhost)
        editor?.putString("emtg_project_code", in_projectCode)
        editor?.putString("emtg_key_lang_code", langCode)
        editor?.putString("emtg_key_terminal", "android")
        // On an Android SharedPreferences editor, putString with null removes the key, so a
        // missing token clears the stored one.
        editor?.putString("emtg_device_token", getDeviceToken())
        editor?.apply()

        // apply updates the in-memory preferences at once, so initDB already sees the SDK host
        // written above.
        if (!initTicketDB) initDB()

        if (!initTicketAPI) initTicketBaseApi()

        // The shared id is cleared, then set from a non-empty argument, else from the stored
        // value. Example: "" with stored "u1" gives "u1".
        oemUserId?.let{ oemUserId = null }
        in_oemUserId?.run {
            if (isNotEmpty()) {
                oemUserId = in_oemUserId
            }
        }

        if (oemUserId == "" || oemUserId == null) {
            oemUserId = preferences?.getString("emtg_oem_user_id", "")
        }

        // Reset so that a URL from an earlier launch is not reused when this one produces nothing.
        this.urlScheme?.let{ this.urlScheme = null}

        updateUrl?.let{ if (it.isNotEmpty()) {this.urlScheme = it}}

        in_projectCode?.let{ setValueProjectCode(it) }

        // Blocks the calling thread until the colour request and preference writes finish.
        runBlocking{ setProjectColor(in_projectCode)}

        stampTicketsDelay("${sdkhost}/api/stamp_ticket_delay_for_app/${getValueProjectCode()}")

        directToUrlWithScheme(this.urlScheme, sdkhost)

        // The menu fetch is skipped when the launch targets mypage or when the device is offline.
        if (!launchUrl.contains("mypage") && isOnline(context)) scope.launch { myPageAPITask() }

        parentViewGroup?.let {
            var fragment: Fragment  = ReplaceTicketBaseFragment()

            // "?url=" is checked first, so a URL containing both "?url=" and "mypage" gets the
            // contents fragment.
            if (launchUrl.contains("?url=")) {
                fragment = ReplaceContentsBaseFragment()
            } else if ( launchUrl.contains("mypage")) {
                fragment = ReplaceMypageBaseFragment()
            }

            fragment.arguments = Bundle().apply{ putString("url", launchUrl) }

            fragmentManager!!.beginTransaction().apply {
                replace(parentViewGroup.id, fragment, null)
                commit()
            }
        }

        return true
    }

    /**
     * Reads the SDK host from preferences; a missing key gives "". BaseApi is initialised with
     * Application.appContext rather than this helper's context.
     */
    fun initTicketBaseApi(){
        val preferences = context?.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)

        // With a null context the chain yields null, and toString turns it into the text "null".
        var sdkHost = preferences?.getString("emtg_KEY_SDK_HOST","").toString()

        BaseApi().initialize(Application.appContext,sdkHost, false)

        this.initTicketAPI = true
    }

    /**
     * BaseApi is initialised only when an SDK host is stored, but the flag is set either way.
     */
    fun initDB() {
        val sdkhost = preferences?.getString("emtg_KEY_SDK_HOST", null)

        context?.run{ Application().init(this) }

        context?.run{ sdkhost?.let{ __sdkhost ->
            BaseApi().apply{
                initialize(this@SoltaraHelper.context!!, __sdkhost, false)
            }
        }}

        this.initTicketDB = true
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun finalize() {
        // do nothing
    }

    /**
     * Accepts 1 to 128 characters and writes both the preference and the field. On false, neither
     * changes.
     */
    fun setValueLoginSessionId(in_loginSessionId: String? ): Boolean {
        if (validateLoginSessionId(in_loginSessionId)) {
            this.context?.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)?.edit()?.let{
                it.putString("emtg_login_session_id", in_loginSessionId)
                it.apply()
            }
            this.loginSessionId = in_loginSessionId
            return true
        } else {
            return false
        }
    }

    /**
     * Accepts 1 to 64 characters and updates the companion id that every instance shares.
     */
    fun setValueOemUserId(in_oemUserId: String?): Boolean {
        return if (validateOemUserId(in_oemUserId)) {
            this.context?.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)?.edit()?.let{
                it.putString("emtg_oem_user_id", in_oemUserId)
                it.apply()
            }
            oemUserId = in_oemUserId
            true
        } else {
            // バリデーションエラー
            false
        }
    }

    private fun validateLoginSessionId(loginSessionId: String?): Boolean {
        return (loginSessionId != null && loginSessionId.isNotEmpty() && loginSessionId.length <= 128)
    }

    private fun validateOemUserId(in_oemUserId: String?): Boolean {
        return (in_oemUserId != null && in_oemUserId.isNotEmpty() && in_oemUserId.length <= 64)
    }

    private fun validateProjectCode(projectCode: String?): Boolean {
        return (projectCode != null && projectCode.isNotEmpty() && projectCode.length <= 64)
    }

    /**
     * An invalid value is ignored without any signal to the caller.
     */
    fun setValueProjectCode(value: String?) {
        if (validateProjectCode(value)) {
            this.context?.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)?.edit()?.let{
                it.putString("emtg_project_code", value)
                it.apply()
            }
            this.projectCode = value
        }
    }

    /**
     * Reads the preference rather than the projectCode field. It returns "" when the key is absent
     * and null when there is no context.
     */
    fun getValueProjectCode(): String? {
        return context?.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)?.getString("emtg_project_code", "")
    }

    fun directToUrlWithScheme(schemeUrl: String?, host: String?) {
        val errorPagePath = getErrorPagePath()
        // Falls back to the error page when no full domain can be built from the scheme URL
        val targetUrl: String? = getFullDomainFromSchemeUrl(schemeUrl, host )

        launchUrl = targetUrl?.let{ "$it&sdk=new-sdk" } ?: errorPagePath
    }

    fun getCordovaWebView(): WebView? {
        // Returns null when there is no manager or no fragment tagged "mypage". The cast throws if
        // a fragment of another type holds that tag.
        return (fragmentManager?.findFragmentByTag("mypage")  as MyPageWebViewFragment?)?.mWebView
    }

    /**
     * Sends pending stamp logs for the stored host and project code. A non-null result is posted
     * to onLogout with postValue, which can be called off the main thread.
     */
    fun stampTicketsDelay(apiUrl: String) {
        val sdkHost = context?.
        getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)?.
        getString("emtg_KEY_SDK_HOST", null)
        val projectCode = context?.
        getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)?.
        getString("emtg_project_code", "")

        // Database setup must be done before the repository is used.
        if (!initTicketDB) {
            initDB()
        }
        sdkHost?.let{ sdkHost_ ->
            projectCode?.let{
                DelayStampsRepository().sendStampLogs(sdkHost_, projectCode)?.let{
                    onLogout.postValue( Event(it) )
                }
            }
        }
    }

    /**
     * Any exception from the token lookup yields null.
     */
    fun getDeviceToken(): String? {
        return try {
            FirebaseInstanceId.getInstance().token
        } catch (ignored: Exception) {
            null
        }
    }

    companion object {
        const val TIX_TICKET_DOMAIN_RELEASE = "https://portal.vendor.example"
        const val HEADER_LOGIN_SESSION_ID = "loginsessionid"
        const val HEADER_PROJECT_CODE = "projectcode"
        const val HEADER_OEM_USER_ID = "oemuserid"
        /**
         * Companion fields are process-wide; openWebView and setValueOemUserId overwrite this for
         * every instance.
         */
        var oemUserId: String? = null
        var defineKey: String = ""
            private set
        const val EMTG_MenuCachedUrlKey = "EMTG_MenuCachedUrl"
        const val EMTG_TicketCachedUrlKey = "EMTG_TicketCachedUrl"

        var pluginInterface: SoltaraHelperInterface.PluginInterface? = null
        var onLoadInterface: SoltaraHelperInterface.OnLoadInterface? = null

        private fun generateUrlWithLangCode(url: String?, langCode: String, app_v: String) : String{
            url ?: return ""
            var delimiter = "?"
            val urlQuery = Uri.parse(url).query
            if (urlQuery != null) delimiter = "&"
            return "$url${delimiter}lang=$langCode&v=$app_v"
        }

        /**
         * "myticket" is checked first, so "…/myticket?from=menu" maps to the ticket key. A URL
         * matching neither rule gets "NoCachedKey".
         */
        fun setDefineKey(url:String) {
            defineKey  = if (url.contains("myticket")){
                EMTG_TicketCachedUrlKey
            } else if (url.contains("menu") || url.contains("mypage")){
                EMTG_MenuCachedUrlKey
            } else "NoCachedKey"
        }

        /** ログアウト通知は Application.onLogout ひとつにまとめる (BaseViewModel も同じものを見る) */
        val onLogout: MutableLiveData<Event<ApiResult>>
            get() = Application.onLogout
    }
}
