package jp.soltara.tixpluslib.api.dataclass

import t7.k_2

/**
 * The list is non-null, so callers need no null check, but it may be empty.
 */
internal data class SeatsInfo(
    @k_2(name = "user_ticket_seats")
    val userTicketSeats: List<SeatInfo>
)
