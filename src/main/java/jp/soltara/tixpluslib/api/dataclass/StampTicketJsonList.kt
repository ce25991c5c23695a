package jp.soltara.tixpluslib.api.dataclass

import t7.k_2

/**
 * userTicketId is an Int here but a String in StampTicketPostBody, and the date keys differ.
 */
data class StampTicketJsonList(
    @k_2(name = "user_ticket_id")
    val userTicketId: Int,
    @k_2(name = "mst_stamp_id")
    val stampId: Int?,
    @k_2(name = "execute_date")
    val executedAt: String?,
    @k_2(name = "user_ticket_ids")
    val tkids: List<String>
)
