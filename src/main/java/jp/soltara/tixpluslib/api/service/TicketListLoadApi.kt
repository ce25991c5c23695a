/*
 * Loads the user's ticket list from the server. ticketListLoadBaseApi registers a polymorphic
 * adapter that reads "status" (0 for TicketListLoadError, 1 for TicketListLoadSuccess) ahead of
 * KotlinJsonAdapterFactory, then builds an ApiClient. getTicketListLoadResponse puts the user,
 * device and language fields into a ListPostBody and returns the decoded body.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.ListPostBody
import jp.soltara.tixpluslib.api.dataclass.TicketListLoadError
import jp.soltara.tixpluslib.api.dataclass.TicketListLoadResponse
import jp.soltara.tixpluslib.api.dataclass.TicketListLoadSuccess

class TicketListLoadApi : BaseApi() {

    fun ticketListLoadBaseApi(): ApiClient {
        val builder = Moshi.Builder()

        val ticketListLoadResponseFactory = CustomPolymorphicJsonAdapterFactory.of(
            TicketListLoadResponse::class.java,
            "status"
        )
            .withSubtype(TicketListLoadError::class.java, 0)
            .withSubtype(TicketListLoadSuccess::class.java, 1)
        builder.add(ticketListLoadResponseFactory)

        builder.add(KotlinJsonAdapterFactory())
        return createApiClient(builder.build())
    }

    suspend fun getTicketListLoadResponse(
        userId: Int,
        uuid: String?,
        oemUserId: String?,
        deviceToken: String?,
        aid: String?,
        uid: String?,
        langCode: String?,
        pastFlg: Int?
    ): TicketListLoadResponse? {
        // The arguments are passed by position, so reordering ListPostBody's parameters would
        // silently swap these nullable strings.
        val postBody = ListPostBody(
            userId,
            uuid,
            oemUserId,
            deviceToken,
            aid,
            uid,
            langCode,
            pastFlg
        )
        // The result is null when the HTTP response is unsuccessful.
        return ticketListLoadBaseApi().getTicketList(projectCode, postBody).body()
    }

}
