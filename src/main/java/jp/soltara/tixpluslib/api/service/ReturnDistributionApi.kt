/*
 * Requests the return-distribution result for a list of ticket ids. returnDistributionBaseApi
 * builds a Moshi instance that picks the response subtype from the numeric "status" field (0 gives
 * ReturnDistributionError, 1 gives ReturnDistributionSuccess) and wraps it in an ApiClient.
 * getReturnDistributionResponse packs its arguments into a post body and sends it through that
 * client. A fresh client is built on every call, so calls share no state.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.ReturnDistributionError
import jp.soltara.tixpluslib.api.dataclass.ReturnDistributionPostBody
import jp.soltara.tixpluslib.api.dataclass.ReturnDistributionResponse
import jp.soltara.tixpluslib.api.dataclass.ReturnDistributionSuccess

class ReturnDistributionApi : BaseApi() {
    fun returnDistributionBaseApi(): ApiClient {
        val builder = Moshi.Builder()
        val factory =
            CustomPolymorphicJsonAdapterFactory.of(
                ReturnDistributionResponse::class.java,
                "status"
            )
                .withSubtype(ReturnDistributionError::class.java, 0)
                .withSubtype(ReturnDistributionSuccess::class.java, 1)
        // Moshi tries added factories in insertion order, so the status-keyed factory must come
        // before KotlinJsonAdapterFactory to choose the concrete response type.
        builder.add(factory)
        builder.add(KotlinJsonAdapterFactory())
        return createApiClient(builder.build())
    }

    suspend fun getReturnDistributionResponse(
        userId: Int,
        uuid: String?,
        langCode: String?,
        tkids: List<String>
    ): ReturnDistributionResponse? {
        val postBody =
            ReturnDistributionPostBody(
                userId,
                uuid,
                langCode,
                tkids
            )
        // body() is null for an unsuccessful HTTP response, so callers face two failure cases: a
        // null result and the error subtype.
        return returnDistributionBaseApi().returnDistribution(projectCode, postBody).body()
    }
}
