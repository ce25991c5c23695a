/*
 * Moshi request body carrying user and device identifiers together with a language code and a
 * past-ticket flag.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * Only userId is non-nullable. Several property names differ from their JSON keys; for example,
 * relation_id comes from oemUserId.
 */
data class ListPostBody(
        @Json(name = "user_id")
        val userId: Int,
        @Json(name = "uuid") val uuid: String?,
        @Json(name = "relation_id") val oemUserId: String?,
        @Json(name = "DeviceToken") val deviceToken: String?,
        @Json(name = "app_aid") val aid: String?,
        @Json(name = "app_uid") val uid: String?,
        @Json(name = "lang_code") val langCode: String?,
        @Json(name = "past_ticket_flag")
        val pastTicketFlg: Int?
)
