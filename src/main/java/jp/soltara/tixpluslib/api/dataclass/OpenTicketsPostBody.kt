/*
 * Request body naming the ticket IDs to open for a user, with @Json keys such as ticket_ids; force
 * is an Int, not a Boolean.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class OpenTicketsPostBody(
    @Json(name = "user_id") val userId: Int,
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "lang_code") val langCode: String?,
    @Json(name = "ticket_ids") val ticketIds: List<String>,
    @Json(name = "force") val force: Int
)
