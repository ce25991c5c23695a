/*
 * Fetches seat information for the given user tickets, whose ids travel as one nullable string
 * rather than a list. The private seatsInfoBaseApi configures Moshi to map "status" 0 to
 * SeatsInfoError and 1 to SeatsInfoSuccess, then builds an ApiClient. getSeatsInfoResponse sends
 * the post body through that client and returns the decoded body.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.SeatsInfoError
import jp.soltara.tixpluslib.api.dataclass.SeatsInfoPostBody
import jp.soltara.tixpluslib.api.dataclass.SeatsInfoResponse
import jp.soltara.tixpluslib.api.dataclass.SeatsInfoSuccess

class SeatsInfoApi : BaseApi() {
    private fun seatsInfoBaseApi(): ApiClient {
        val builder = Moshi.Builder()
        val seatsInfoResponseFactory =
            CustomPolymorphicJsonAdapterFactory.of(SeatsInfoResponse::class.java, "status")
                .withSubtype(SeatsInfoError::class.java, 0)
                .withSubtype(SeatsInfoSuccess::class.java, 1)
        // This factory is added ahead of KotlinJsonAdapterFactory because Moshi consults factories
        // in the order they were added.
        builder.add(seatsInfoResponseFactory)
        builder.add(KotlinJsonAdapterFactory())
        return createApiClient(builder.build())
    }

    suspend fun getSeatsInfoResponse(
        userId: Int,
        uuid: String?,
        langCode: String?,
        userTicketIds: String?
    ): SeatsInfoResponse? {
        val postBody =
            SeatsInfoPostBody(
                userId,
                uuid,
                langCode,
                userTicketIds
            )
        // The result is null when the HTTP response is unsuccessful.
        return seatsInfoBaseApi().getSeatsInfo(projectCode, postBody).body()
    }
}
