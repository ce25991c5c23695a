/*
 * Sends a stamp or stamp-cancellation request for a ticket and delivers the result asynchronously.
 * stampTicketBaseApi sets up Moshi so that "status" 0 decodes to StampTicketError and 1 decodes to
 * StampTicketSuccess. getStampTicketResponse builds the post body and enqueues the call, and the
 * caller's Callback then receives either the response or the failure.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.StampTicketError
import jp.soltara.tixpluslib.api.dataclass.StampTicketPostBody
import jp.soltara.tixpluslib.api.dataclass.StampTicketResponse
import jp.soltara.tixpluslib.api.dataclass.StampTicketSuccess
import retrofit2.Callback

class StampTicketApi : BaseApi() {
    /**
     * Only the integer code of an operation goes over the wire: PASSCODE is sent as 2 and CANCEL
     * as 3.
     */
    enum class StampOperation(val code: Int) {
        DEVICE(1), PASSCODE(2), CANCEL(3);
    }

    fun stampTicketBaseApi(): ApiClient {
        val builder = Moshi.Builder()
        val stampTicketResponseFactory =
            CustomPolymorphicJsonAdapterFactory.of(StampTicketResponse::class.java, "status")
                .withSubtype(StampTicketError::class.java, 0)
                .withSubtype(StampTicketSuccess::class.java, 1)
        builder.add(stampTicketResponseFactory)
        builder.add(KotlinJsonAdapterFactory())
        return createApiClient(builder.build())
    }

    fun getStampTicketResponse(
        userId: Int,
        uuid: String?,
        langCode: String?,
        tkids: String,
        stampId: Int?,
        operation: StampOperation,
        executedAt: String?,
        callback: Callback<StampTicketResponse>
    ) {
        val postBody = StampTicketPostBody(
            userId,
            uuid,
            langCode,
            tkids,
            stampId,
            operation.code,
            executedAt
        )
        // enqueue returns at once, and this function does not suspend, so the only way to get the
        // result is through the callback.
        stampTicketBaseApi().stampTicket(BaseApi.projectCode, postBody).enqueue(callback)
    }
}
