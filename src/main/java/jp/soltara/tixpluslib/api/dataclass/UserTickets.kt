package jp.soltara.tixpluslib.api.dataclass

import t7.k_2

/**
 * Each property is tagged with a snake_case name string; the Kotlin names mostly differ from it,
 * and vp_hash keeps the snake_case spelling. Only the fields typed with ? may be null; the rest
 * must always be given. Flags and statuses are held as Int rather than Boolean or enum, so any
 * value is kept as is. As a data class, equality and hashCode cover every field.
 */
data class UserTickets(
    @k_2(name = "user_ticket_id") val userTicketId: Int,
    @k_2(name = "right_user_id") val rightUserId: Int,
    @k_2(name = "order_user_id") val orderUserId: Int,
    @k_2(name = "user_id") val userId: Int,
    @k_2(name = "owner_tguard_id") val ownerTguardId: String,
    @k_2(name = "order_no") val orderNo: String,
    @k_2(name = "branch_no") val branchNo: Int,
    @k_2(name = "mst_concert_id") val mstConcertId: Int,
    @k_2(name = "precede_id") val precedeId: Int,
    @k_2(name = "past_ticket_flag") val pastTicketFlag: Int,
    @k_2(name = "test_flag") val testFlag: Int,
    @k_2(name = "trade_status") val tradeStatus: Int,
    @k_2(name = "is_trade_sendback") val isTradeSendback: Int,
    @k_2(name = "send_distribute_status") val sendDistributeStatus: Int,
    @k_2(name = "receive_distribute_status") val receiveDistributeStatus: Int,
    @k_2(name = "distribution_expired_at") val distributionExpiredAt: String?,
    @k_2(name = "distribute_can_flag") val distributeCanFlag: Int,
    @k_2(name = "friend_ticket_distribution_id") val friendTicketDistributionId: Int?,
    @k_2(name = "friend_ticket_distribution_status") val friendTicketDistributionStatus: Int,
    @k_2(name = "mirror_status") val mirrorStatus: Int,
    @k_2(name = "seat_user_name") val seatUserName: String?,
    @k_2(name = "seat_name") val seatName: String?,
    @k_2(name = "stamped_at") val stampedAt: String?,
    @k_2(name = "stamped_mst_id") val stampedMstId: String?,
    @k_2(name = "tx_info_detail_main") val txInfoDetailMain: String?,
    @k_2(name = "tx_info_detail_copy") val txInfoDetailCopy: String?,
    @k_2(name = "tickets_id") val ticketsId: Int?,
    @k_2(name = "fpid") val fpid: Int?,
    @k_2(name = "fp_hash") val fpHash: String?,
    @k_2(name = "fp_last_update_time") val fpLastUpdateTime: Long?,
    @k_2(name = "vp_status") val vpStatus: Int,
    @k_2(name = "vp_expires_at") val vpExpiresAt: String?,
    @k_2(name = "vp_vaccinated_at") val vpVaccinatedAt: String?,
    @k_2(name = "vp_hash") val vp_hash: String?,
    @k_2(name = "vp_last_update_time") val vpLastUpdateTime: Long?,
    @k_2(name = "first_name") val firstName: String?,
    @k_2(name = "second_name") val secondName: String?,
    @k_2(name = "sms_tel_exists") val smsTelExists: Int?,
    @k_2(name = "seat_type_detail") val seatTypeDetail: String?
)
