/*
 * Checks whether a user has unopened tickets. getCheckUnopenedTicketsResponse builds a new
 * ApiClient on each call through checkUnopenedTicketsBaseApi. It posts userId, uuid and langCode
 * with the inherited projectCode. CheckUnopenedTicketsError is registered under "status" 0 and
 * CheckUnopenedTicketsSuccess under 1.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.CheckUnopenedTicketsError
import jp.soltara.tixpluslib.api.dataclass.CheckUnopenedTicketsPostBody
import jp.soltara.tixpluslib.api.dataclass.CheckUnopenedTicketsResponse
import jp.soltara.tixpluslib.api.dataclass.CheckUnopenedTicketsSuccess

class CheckUnopenedTicketsApi: BaseApi() {

    fun checkUnopenedTicketsBaseApi(): ApiClient {
        val moshi = Moshi.Builder()
        var responseAdapterFactory = CustomPolymorphicJsonAdapterFactory.of(
            CheckUnopenedTicketsResponse::class.java,
            "status"
        )
            .withSubtype(
                CheckUnopenedTicketsError::class.java, 0
            )
            .withSubtype(
                CheckUnopenedTicketsSuccess::class.java, 1
            )
        // This is added before KotlinJsonAdapterFactory so Moshi tries it first for
        // CheckUnopenedTicketsResponse.
        moshi.add(responseAdapterFactory)
        moshi.add(KotlinJsonAdapterFactory())

        return createApiClient(
            moshi.build()
        )
    }

    suspend fun getCheckUnopenedTicketsResponse(userId: Int, uuid: String?, langCode: String?): CheckUnopenedTicketsResponse? {
        // Unlike the kana check, langCode is supplied by the caller and may be null. body()
        // returns null when the HTTP status isn't successful.
        return checkUnopenedTicketsBaseApi().checkUnopenedTickets(
            projectCode = projectCode,
            body = CheckUnopenedTicketsPostBody(
                    userId = userId,
                    uuid = uuid,
                    langCode = langCode
            )
        ).body()
    }
}
