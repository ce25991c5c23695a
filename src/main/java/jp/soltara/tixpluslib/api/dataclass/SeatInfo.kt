package jp.soltara.tixpluslib.api.dataclass

import t7.k_2

/**
 * The visibility and in-title flags are Int, not Boolean. Every seat part is a nullable String, so
 * any of them may be missing.
 */
internal data class SeatInfo(
    @k_2(name = "user_ticket_id")
    val userTicketId: Int,
    @k_2(name = "seat_type_detail")
    val seatTypeDetail: String?,
    @k_2(name = "seat_display_at")
    val seatDisplayAt: String?,
    @k_2(name = "is_seat_visible")
    val isSeatVisible: Int,
    @k_2(name = "is_seat_in_title")
    val isSeatInTitle: Int,
    @k_2(name = "gate")
    val gate: String?,
    @k_2(name = "floor")
    val floor: String?,
    @k_2(name = "block")
    val block: String?,
    @k_2(name = "row")
    val row: String?,
    @k_2(name = "seat1")
    val seat1: String?,
    @k_2(name = "seat2")
    val seat2: String?,
    @k_2(name = "seat3")
    val seat3: String?,
    @k_2(name = "seat4")
    val seat4: String?,
)
