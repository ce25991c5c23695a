/*
 * Request body for return-distribution; Moshi writes each property under its @Json key, so
 * userTicketIds is sent as user_ticket_ids, an array of strings.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class ReturnDistributionPostBody(
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "lang_code")
    val langCode: String?,
    @Json(name = "user_ticket_ids")
    val userTicketIds: List<String>,
)
