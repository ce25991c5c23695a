/*
 * Holds one ticket record as read from JSON, with each Kotlin property bound through Moshi's @Json
 * to a snake_case key, so renaming a property leaves parsing unchanged while editing a name string
 * changes which JSON key is read.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * Flags and statuses are typed Int, so they parse from JSON numbers, not booleans. Date-like
 * fields such as distributionExpiredAt stay raw strings, while fpLastUpdateTime and
 * vpLastUpdateTime are Long. With Moshi's Kotlin support, a key missing for a non-null property
 * such as ownerTguardId fails parsing. A missing key for a nullable one, such as seatName or
 * ticketsId, yields null. As a data class, it compares and copies by all these fields.
 */
data class UserTickets(
    @Json(name = "user_ticket_id") val userTicketId: Int,
    @Json(name = "right_user_id") val rightUserId: Int,
    @Json(name = "order_user_id") val orderUserId: Int,
    @Json(name = "user_id") val userId: Int,
    @Json(name = "owner_tguard_id") val ownerTguardId: String,
    @Json(name = "order_no") val orderNo: String,
    @Json(name = "branch_no") val branchNo: Int,
    @Json(name = "mst_concert_id") val mstConcertId: Int,
    @Json(name = "precede_id") val precedeId: Int,
    @Json(name = "past_ticket_flag") val pastTicketFlag: Int,
    @Json(name = "test_flag") val testFlag: Int,
    @Json(name = "trade_status") val tradeStatus: Int,
    @Json(name = "is_trade_sendback") val isTradeSendback: Int,
    @Json(name = "send_distribute_status") val sendDistributeStatus: Int,
    @Json(name = "receive_distribute_status") val receiveDistributeStatus: Int,
    @Json(name = "distribution_expired_at") val distributionExpiredAt: String?,
    @Json(name = "distribute_can_flag") val distributeCanFlag: Int,
    @Json(name = "friend_ticket_distribution_id") val friendTicketDistributionId: Int?,
    @Json(name = "friend_ticket_distribution_status") val friendTicketDistributionStatus: Int,
    @Json(name = "mirror_status") val mirrorStatus: Int,
    @Json(name = "seat_user_name") val seatUserName: String?,
    @Json(name = "seat_name") val seatName: String?,
    @Json(name = "stamped_at") val stampedAt: String?,
    @Json(name = "stamped_mst_id") val stampedMstId: String?,
    @Json(name = "tx_info_detail_main") val txInfoDetailMain: String?,
    @Json(name = "tx_info_detail_copy") val txInfoDetailCopy: String?,
    @Json(name = "tickets_id") val ticketsId: Int?,
    @Json(name = "fpid") val fpid: Int?,
    @Json(name = "fp_hash") val fpHash: String?,
    @Json(name = "fp_last_update_time") val fpLastUpdateTime: Long?,
    @Json(name = "vp_status") val vpStatus: Int,
    @Json(name = "vp_expires_at") val vpExpiresAt: String?,
    @Json(name = "vp_vaccinated_at") val vpVaccinatedAt: String?,
    @Json(name = "vp_hash") val vp_hash: String?,
    @Json(name = "vp_last_update_time") val vpLastUpdateTime: Long?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "second_name") val secondName: String?,
    @Json(name = "sms_tel_exists") val smsTelExists: Int?,
    @Json(name = "seat_type_detail") val seatTypeDetail: String?
)
