/*
 * Moshi request body for a stamp operation, written under the snake_case keys given in each @Json
 * annotation.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * userTicketId is a String here but an Int in StampTicketJsonList.
 */
data class StampTicketPostBody(
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "lang_code")
    val langCode: String?,
    @Json(name = "user_ticket_id")
    val userTicketId: String,
    @Json(name = "mst_stamp_id")
    val stampId: Int?,
    @Json(name = "operation_code")
    val operationCode: Int,
    @Json(name = "executed_at")
    val executedAt: String?
)
