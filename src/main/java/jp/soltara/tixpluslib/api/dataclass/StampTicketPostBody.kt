package jp.soltara.tixpluslib.api.dataclass

import t7.k_2

/**
 * Request body: userTicketId is a String and the date key is executed_at, unlike
 * StampTicketJsonList.
 */
data class StampTicketPostBody(
    @k_2(name = "user_id")
    val userId: Int,
    @k_2(name = "uuid")
    val uuid: String?,
    @k_2(name = "lang_code")
    val langCode: String?,
    @k_2(name = "user_ticket_id")
    val userTicketId: String,
    @k_2(name = "mst_stamp_id")
    val stampId: Int?,
    @k_2(name = "operation_code")
    val operationCode: Int,
    @k_2(name = "executed_at")
    val executedAt: String?
)
