/*
 * Holds one user ticket record as a plain value with forty constructor properties and no logic of
 * its own: integer identifiers and status codes, plain or nullable strings (date-like ones such as
 * distribution_expired_at and vp_expires_at among them, kept as unparsed text), and two nullable
 * Long values.
 */
package jp.soltara.tixpluslib.database.table

/**
 * As a data class, equals, hashCode, toString and copy cover all forty properties, so callers must
 * pass the forty arguments in exactly this order unless they use named arguments. Every value
 * except vaccine_check is read-only, so other changes go through copy. vaccine_check is a var, and
 * setting it changes hashCode, which can lose an instance already stored in a HashSet or used as a
 * HashMap key.
 */
data class UserTickets(val user_ticket_id: Int,
                       val right_user_id: Int,
                       val order_user_id: Int,
                       val user_id: Int,
                       val owner_tguard_id: String,
                       val order_no: String,
                       val branch_no: Int,
                       val mst_concert_id: Int,
                       val precede_id: Int,
                       val past_ticket_flag: Int,
                       val test_flag: Int,
                       val trade_status: Int,
                       val is_trade_sendback: Int,
                       val send_distribute_status: Int,
                       val receive_distribute_status: Int,
                       val distribution_expired_at: String?,
                       val distribute_can_flag: Int,
                       val friend_ticket_distribution_id: Int?,
                       val friend_ticket_distribution_status: Int,
                       val mirror_status: Int,
                       val seat_user_name: String?,
                       val seat_name: String?,
                       val stamped_at: String?,
                       val stamped_mst_id: String?,
                       val tx_info_detail_main: String?,
                       val tx_info_detail_copy: String?,
                       val tickets_id: Int?,
                       val fpid: Int?,
                       val fp_hash: String?,
                       val fp_last_update_time: Long?,
                       val vp_status: Int,
                       val vp_expires_at: String?,
                       val vp_vaccinated_at: String?,
                       val vp_hash: String?,
                       val vp_last_update_time: Long?,
                       var vaccine_check: Int,
                       val first_name: String?,
                       val second_name: String?,
                       val sms_tel_exists: Int?,
                       val seat_type_detail: String?
                       )
