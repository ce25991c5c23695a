/*
 * Moshi model for one user ticket's seat location, where only userTicketId is non-null.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * userTicketId is an Int here, while Tkids reads the same user_ticket_id key as strings; every
 * location part, including the four seat slots, may be null.
 */
data class UserTicketSeats(
    @Json(
        name = "user_ticket_id"
    ) val userTicketId: Int,
    @Json(
        name = "gate"
    ) val gate: String?,
    @Json(
        name = "floor"
    ) val floor: String?,
    @Json(
        name = "block"
    ) val block: String?,
    @Json(
        name = "row"
    ) val row: String?,
    @Json(
        name = "seat1"
    ) val seat1: String?,
    @Json(
        name = "seat2"
    ) val seat2: String?,
    @Json(
        name = "seat3"
    ) val seat3: String?,
    @Json(
        name = "seat4"
    ) val seat4: String?
)
