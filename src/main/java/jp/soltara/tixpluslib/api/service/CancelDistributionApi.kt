/*
 * Posts a cancel-distribution request and decodes the reply into one of two response subtypes.
 * cancelDistributionBaseApi builds a new ApiClient on every call. Its Moshi chooses the subtype by
 * the status field: 0 gives CancelDistributionError and 1 gives CancelDistributionSuccess. The
 * client reuses the shared OkHttp client and host, so BaseApi.initialize must run first.
 */
package jp.soltara.tixpluslib.api.service

import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.CancelDistributionError
import jp.soltara.tixpluslib.api.dataclass.CancelDistributionPostBody
import jp.soltara.tixpluslib.api.dataclass.CancelDistributionResponse
import jp.soltara.tixpluslib.api.dataclass.CancelDistributionSuccess

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class CancelDistributionApi : BaseApi() {
    fun cancelDistributionBaseApi(): ApiClient {
        return createApiClient(
            Moshi.Builder().add(
                CustomPolymorphicJsonAdapterFactory.of(
                    CancelDistributionResponse::class.java,
                    "status"
                )
                    .withSubtype(CancelDistributionError::class.java, 0)
                    .withSubtype(CancelDistributionSuccess::class.java, 1)
            ).add(KotlinJsonAdapterFactory()).build()
        )
    }

    suspend fun getCancelDistributionResponse(
        userId: Int,
        uuid: String,
        langCode: String,
        tkids: List<String>
    ): CancelDistributionResponse? {
        val requestParams = CancelDistributionPostBody(
            userId,
            uuid,
            langCode,
            tkids
        )

        // Returns null when the reply has no body, as Retrofit's body() does for non-2xx
        // responses. The project code comes from the preferences read in initialize.
        return cancelDistributionBaseApi().cancelDistribution(
            projectCode,
            requestParams
        ).body()
    }
}
