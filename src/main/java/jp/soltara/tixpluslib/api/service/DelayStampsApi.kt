/*
 * Sends delayed stamp operation logs to a host the caller chooses. Unlike the sibling services it
 * skips createApiClient. delayStampsBaseApi builds its own OkHttpClient, with an interceptor that
 * adds a basic-auth header when setAuthorization returns one, and its own Retrofit instance whose
 * base URL is host. getDelayStampsResponse rebuilds this stack on every call and takes projectCode
 * as a parameter.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.DelayStampsError
import jp.soltara.tixpluslib.api.dataclass.DelayStampsPostBody
import jp.soltara.tixpluslib.api.dataclass.DelayStampsResponse
import jp.soltara.tixpluslib.api.dataclass.DelayStampsSuccess
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

class DelayStampsApi: BaseApi() {

    fun delayStampsBaseApi(host: String): ApiClient {
        // This is computed once per client and captured by the interceptor, so every request
        // through the client carries the same value. An empty string means no header is added.
        val basicAuth = setAuthorization(host)

        val client = OkHttpClient.Builder().addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // addHeader appends rather than replaces, so a header of the same name already on
                // the request stays alongside this one.
                val newRequest: Request = chain.request().newBuilder().apply { if (basicAuth.isNotEmpty()) addHeader(getHTTP_HEADER_BASIC_AUTH(), basicAuth) }.build()
                return chain.proceed(newRequest)
            }
        })
            .connectTimeout(CONNECTION_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
            .build()

        val moshi = Moshi.Builder()
        var responseAdapterFactory = CustomPolymorphicJsonAdapterFactory.of(
            DelayStampsResponse::class.java,
            "status"
        )
            .withSubtype(
                DelayStampsError::class.java, 0
            )
            .withSubtype(
                DelayStampsSuccess::class.java, 1
            )
        moshi.add(responseAdapterFactory)
        moshi.add(KotlinJsonAdapterFactory())

        return Retrofit.Builder()
            .client(client)
            .baseUrl(host)
            .addConverterFactory(MoshiConverterFactory.create(moshi.build()))
            .build().create(ApiClient::class.java)
    }

    /**
     * stampLogs is sent as operationLogs, a list of string lists. The host and projectCode come
     * from the caller instead of the class.
     */
    suspend fun getDelayStampsResponse(host: String, projectCode: String, userId: Int, langCode: String?, uuid: String?, stampLogs: List<List<String>>): DelayStampsResponse? {
        return delayStampsBaseApi(host).delayStamps(
            projectCode = projectCode,
            body = DelayStampsPostBody(
                userId = userId,
                langCode = langCode,
                uuid = uuid,
                operationLogs = stampLogs
            )
        ).body()
    }

}
