/*
 * Asks the server to check a user's kana name, through a client with its own short timeouts.
 * checkKanaNameBaseApi builds an OkHttp client from the inherited builder using the three
 * overridden timeout values. It sets up the same status-based polymorphic decoding as the sibling
 * services and passes both the Moshi instance and the client to createApiClient.
 * getCheckKanaNameResponse rebuilds this client on every call.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.CheckKanaNameError
import jp.soltara.tixpluslib.api.dataclass.CheckKanaNameResponse
import jp.soltara.tixpluslib.api.dataclass.CheckKanaNameSuccess
import java.util.concurrent.TimeUnit

class CheckKanaNameApi: BaseApi() {

    /**
     * Connect and read are limited to 3 seconds and write to 15; these values take effect here
     * because checkKanaNameBaseApi applies them to builder.
     */
    override var CONNECTION_TIMEOUT_SEC: Int = 3
    override var READ_TIMEOUT_SEC: Int = 3
    override var WRITE_TIMEOUT_SEC: Int = 15


    private fun checkKanaNameBaseApi(): ApiClient {
        val timeoutClient = builder
            .connectTimeout(CONNECTION_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
            .build()

        val moshi = Moshi.Builder()
        var responseAdapterFactory = CustomPolymorphicJsonAdapterFactory.of(
            CheckKanaNameResponse::class.java,
            "status"
        )
            .withSubtype(
                CheckKanaNameError::class.java, 0
            )
            .withSubtype(
                CheckKanaNameSuccess::class.java, 1
            )
        moshi.add(responseAdapterFactory)
        moshi.add(KotlinJsonAdapterFactory())

        return createApiClient(
            moshi.build(),
            timeoutClient
        )
    }

    suspend fun getCheckKanaNameResponse(userId: Int, uuid: String?): CheckKanaNameResponse? {
        // The language code comes from the inherited prefLangCode rather than from a parameter.
        // uuid may be null, and a non-successful HTTP status yields null.
        return checkKanaNameBaseApi().checkKanaName(
            projectCode = projectCode,
            userId = userId,
            langCode = prefLangCode,
            uuid = uuid
        ).body()
    }

}
