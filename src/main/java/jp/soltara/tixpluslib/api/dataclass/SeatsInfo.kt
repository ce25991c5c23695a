/*
 * Wrapper whose "user_ticket_seats" array becomes the list of SeatInfo entries.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class SeatsInfo(
    @Json(name = "user_ticket_seats")
    val userTicketSeats: List<SeatInfo>
)
