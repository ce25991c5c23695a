/*
 * Request body for a mirror passcode call, where each @Json name sets the snake_case JSON key, so
 * passcode is written as passcode_mirror.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class MirrorPostBody(
    @Json(name = "user_id") val userId: Int,
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "lang_code") val langCode: String?,
    @Json(name = "user_ticket_id") val userTicketId: String,
    @Json(name = "passcode_mirror") val passcode: String
)
