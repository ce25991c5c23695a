/*
 * Request body for cancelling distribution of the listed user tickets; Moshi writes each property
 * under its snake_case JSON key.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class CancelDistributionPostBody(
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "lang_code")
    val langCode: String?,
    @Json(name = "user_ticket_ids")
    val userTicketIds: List<String>,
)
