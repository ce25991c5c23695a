/*
 * Builds the HTTP stack that the API classes share. initialize reads the language code, project
 * code and User-Agent override from preferences, then builds an OkHttp client with header
 * injection and timeouts, and stores a Retrofit ApiClient in companion state. Because those fields
 * live in the companion, every instance and subclass shares one client, and the last initialize
 * call wins. initialize must run before anything reads baseApi, projectCode or mOkHttpClient, or
 * the lateinit access throws. Subclasses call createApiClient to get clients with their own Moshi
 * setup over the same connection.
 */
package jp.soltara.tixpluslib.api.service

import android.content.Context
import android.content.SharedPreferences

import java.util.concurrent.TimeUnit

import jp.soltara.tixpluslib.api.ApiClient

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

open class BaseApi {
    private val HTTP_HEADER_BASIC_AUTH = "Authorization"

    /**
     * These fields are shared by all instances and subclasses, and each initialize call overwrites
     * them.
     */
    companion object {
        lateinit var builder: okhttp3.OkHttpClient.Builder
        var mHost = ""
        lateinit var preferences: SharedPreferences
        lateinit var prefLangCode: String
        lateinit var projectCode: String
        lateinit var ua: String
        lateinit var mOkHttpClient: okhttp3.OkHttpClient
        lateinit var baseApi: ApiClient
    }

    fun getHTTP_HEADER_BASIC_AUTH(): String {
        return HTTP_HEADER_BASIC_AUTH
    }

    /**
     * 接続タイムアウト(sec)(デフォルト30s)
     */
    open var CONNECTION_TIMEOUT_SEC: Int = 30


    /**
     * データ読み出しタイムアウト(sec)(デフォルト15s)
     */
    open var READ_TIMEOUT_SEC: Int = 15

    /**
     * データ書き込みタイムアウト(sec)(デフォルト15s)
     */
    open var WRITE_TIMEOUT_SEC: Int = 15


    /**
     * Initialize function
     *
     * @param context:  アプリケーションのコンテキスト
     * @param host: アクセス先のエンドポイントをセット
     * **/
    fun initialize(context: Context, host: String, preview: Boolean = false) {
        preferences = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        // A missing key yields the empty-string default, so each of these fields ends up non-null.
        prefLangCode = preferences.getString("emtg_key_lang_code", "").toString()
        projectCode = preferences.getString("emtg_project_code", "").toString()
        ua = preferences.getString("OverrideUserAgent", "").toString()
        mHost = host
        val auth = setAuthorization(host)
        builder = OkHttpClient.Builder()
        // header() replaces any existing User-Agent, while addHeader() appends Authorization
        // alongside any already present; release hosts send no Authorization header.
        builder.addInterceptor(Interceptor { chain ->
            val request: Request =
                chain.request().newBuilder().apply { if (auth.isNotEmpty()) addHeader(HTTP_HEADER_BASIC_AUTH, auth) }
                    .header("User-Agent", ua).build()

            chain.proceed(request)
        })
        // The timeouts are read only here, so a subclass override or a later change to these vars
        // takes effect only on the next initialize.
        builder.connectTimeout(CONNECTION_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
        mOkHttpClient = builder.build()
        // This default client has only the reflective Kotlin adapter and no polymorphic subtypes.
        baseApi = createApiClient(
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        )
    }

    fun createApiClient(
        moshi: Moshi,
        okHttpClient: OkHttpClient? = null
    ): ApiClient {
        // Passing a client swaps the transport while keeping mHost as the base URL. Retrofit
        // rejects an invalid base URL, such as the empty default left when initialize has not run.
        val _client = okHttpClient ?: mOkHttpClient

        return Retrofit.Builder()
            .client(_client)
            .baseUrl(mHost)
            .addConverterFactory(
                MoshiConverterFactory.create(moshi)
            )
            .build()
            .create(ApiClient::class.java)
    }

    fun setAuthorization(host: String): String {
        var auth = ""
        // This is a substring match, so any host containing dev or stg gets a value of the form
        // "Basic " plus the base64 of user:password.
        if (host.contains("dev") || host.contains("stg")) {
            auth = Credentials.basic("BASIC_AUTH_USER", "BASIC_AUTH_PASSWORD")
        }

        return auth
    }
}
