package jp.soltara.tixpluslib.api.dataclass

import t7.k_2

/**
 * Only userId is non-null. oemUserId is sent under relation_id, and pastTicketFlg is an Int, not a
 * Boolean.
 */
data class ListPostBody(
        @k_2(name = "user_id")
        val userId: Int,
        @k_2(name = "uuid") val uuid: String?,
        @k_2(name = "relation_id") val oemUserId: String?,
        @k_2(name = "DeviceToken") val deviceToken: String?,
        @k_2(name = "app_aid") val aid: String?,
        @k_2(name = "app_uid") val uid: String?,
        @k_2(name = "lang_code") val langCode: String?,
        @k_2(name = "past_ticket_flag")
        val pastTicketFlg: Int?
)
