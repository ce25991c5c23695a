package jp.soltara.tixpluslib.api.dataclass

import t7.k_2

/**
 * userTicketIds cannot be null but may still be an empty list.
 */
data class ReturnDistributionPostBody(
    @k_2(name = "user_id")
    val userId: Int,
    @k_2(name = "uuid")
    val uuid: String?,
    @k_2(name = "lang_code")
    val langCode: String?,
    @k_2(name = "user_ticket_ids")
    val userTicketIds: List<String>,
)
