package jp.soltara.tixpluslib.api.service

import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsPostBody
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsResponse
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsResponseError
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsResponseSuccess

import t7.a0_2

import v7.b_2

class OpenTicketsApi: BaseApi() {
    fun openTicketsBaseApi(): ApiClient {
        val retrofitBuilder = a0_2.a_2()
        // The subtype is chosen by "status": 0 maps to OpenTicketsResponseError and 1 to
        // OpenTicketsResponseSuccess.
        retrofitBuilder.a(
            CustomPolymorphicJsonAdapterFactory.of(
                OpenTicketsResponse::class.java,
                "status"
            )
                .withSubtype(OpenTicketsResponseError::class.java, 0)
                .withSubtype(OpenTicketsResponseSuccess::class.java, 1)
        )
        retrofitBuilder.a(b_2())
        return createApiClient(a0_2(retrofitBuilder))
    }

    /**
     * tkids and force are passed through unchanged, and an empty list is sent as it is. The
     * projectCode from BaseApi goes first.
     */
    suspend fun getOpenTicketsResponse(userId: Int, uuid: String, langCode: String, tkids: List<String>, force: Int): OpenTicketsResponse? = openTicketsBaseApi().openTickets(projectCode, OpenTicketsPostBody(userId, uuid, langCode, tkids, force)).body()
}
