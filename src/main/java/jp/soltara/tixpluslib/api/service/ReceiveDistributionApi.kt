package jp.soltara.tixpluslib.api.service

import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionError
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionPostBody
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionResponse
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionSuccess

import t7.a0_2

import v7.b_2

class ReceiveDistributionApi: BaseApi() {
    /**
     * Builds a new client on each call, with nothing shared between requests.
     */
    fun receiveDistributionBaseApi(): ApiClient {
        val retrofitBuilder = a0_2.a_2()
        // "status" selects the subtype: 0 gives ReceiveDistributionError and 1 gives
        // ReceiveDistributionSuccess.
        retrofitBuilder.a(
            CustomPolymorphicJsonAdapterFactory.of(
                ReceiveDistributionResponse::class.java,
                "status"
            )
                .withSubtype(ReceiveDistributionError::class.java, 0)
                .withSubtype(ReceiveDistributionSuccess::class.java, 1)
        )
        retrofitBuilder.a(b_2())
        return createApiClient(a0_2(retrofitBuilder))
    }

    /**
     * sId is sent unchanged as the last body field. A null result means body() returned nothing.
     */
    suspend fun getReceiveDistributionResponse(
        userId: Int,
        uuid: String,
        langCode: String,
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
