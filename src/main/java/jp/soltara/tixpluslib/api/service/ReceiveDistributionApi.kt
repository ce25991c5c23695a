/*
 * Receives a distribution by posting the user id, uuid, language and an sId under the project
 * code. The response is decoded into an error or a success subtype chosen by its "status" field.
 * receiveDistributionBaseApi builds that client, and getReceiveDistributionResponse calls it once
 * for each request.
 */
package jp.soltara.tixpluslib.api.service

import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionError
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionPostBody
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionResponse
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionSuccess

import com.squareup.moshi.Moshi

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ReceiveDistributionApi: BaseApi() {
    fun receiveDistributionBaseApi(): ApiClient {
        val retrofitBuilder = Moshi.Builder()
        // Moshi checks this factory before the reflection factory. For
        // ReceiveDistributionResponse, status 0 becomes ReceiveDistributionError and 1 becomes
        // ReceiveDistributionSuccess.
        retrofitBuilder.add(
            CustomPolymorphicJsonAdapterFactory.of(
                ReceiveDistributionResponse::class.java,
                "status"
            )
                .withSubtype(ReceiveDistributionError::class.java, 0)
                .withSubtype(ReceiveDistributionSuccess::class.java, 1)
        )
        retrofitBuilder.add(KotlinJsonAdapterFactory())
        return createApiClient(retrofitBuilder.build())
    }

    /**
     * A new client is built on every call. uuid and langCode may be null, while sId is required.
     * The result may be null when body() gives nothing.
     */
    suspend fun getReceiveDistributionResponse(
        userId: Int,
        uuid: String?,
        langCode: String?,
        sId: String
    ): ReceiveDistributionResponse? = receiveDistributionBaseApi().receiveDistribution(
        projectCode,
        ReceiveDistributionPostBody(
            userId,
            uuid,
            langCode,
            sId
        )
    ).body()
}
