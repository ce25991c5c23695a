/*
 * Moshi maps the stamp-ticket response body through the @Json keys; only userTicketId and tkids
 * are non-null.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class StampTicketJsonList(
    @Json(name = "user_ticket_id")
    val userTicketId: Int,
    @Json(name = "mst_stamp_id")
    val stampId: Int?,
    @Json(name = "execute_date")
    val executedAt: String?,
    @Json(name = "user_ticket_ids")
    val tkids: List<String>
)
