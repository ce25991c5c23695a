/*
 * Opens a list of tickets by posting the user id, uuid, language, ticket ids and a force flag
 * under the project code. The reply's "status" field decides whether it decodes as the error or
 * the success subtype. A new client is built for each request.
 */
package jp.soltara.tixpluslib.api.service

import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsPostBody
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsResponse
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsResponseError
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsResponseSuccess

import com.squareup.moshi.Moshi

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class OpenTicketsApi: BaseApi() {
    fun openTicketsBaseApi(): ApiClient {
        val retrofitBuilder = Moshi.Builder()
        // This factory comes before KotlinJsonAdapterFactory, so OpenTicketsResponse is read by
        // status: 0 gives OpenTicketsResponseError and 1 gives OpenTicketsResponseSuccess.
        retrofitBuilder.add(
            CustomPolymorphicJsonAdapterFactory.of(
                OpenTicketsResponse::class.java,
                "status"
            )
                .withSubtype(OpenTicketsResponseError::class.java, 0)
                .withSubtype(OpenTicketsResponseSuccess::class.java, 1)
        )
        retrofitBuilder.add(KotlinJsonAdapterFactory())
        return createApiClient(retrofitBuilder.build())
    }

    /**
     * uuid and langCode may be null. tkids and force are passed into the body unchanged.
     */
    suspend fun getOpenTicketsResponse(userId: Int, uuid: String?, langCode: String?, tkids: List<String>, force: Int): OpenTicketsResponse? = openTicketsBaseApi().openTickets(projectCode, OpenTicketsPostBody(userId, uuid, langCode, tkids, force)).body()
}
