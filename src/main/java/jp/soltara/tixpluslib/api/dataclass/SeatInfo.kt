/*
 * Moshi model for one ticket's seat entry, mapping snake_case JSON keys onto Kotlin properties;
 * SeatsInfo holds a list of these.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * The ticket id and both flag fields are non-null Ints, so a JSON null there fails parsing. Every
 * text field, including the four seat parts, is a nullable String.
 */
data class SeatInfo(
    @Json(name = "user_ticket_id")
    val userTicketId: Int,
    @Json(name = "seat_type_detail")
    val seatTypeDetail: String?,
    @Json(name = "seat_display_at")
    val seatDisplayAt: String?,
    @Json(name = "is_seat_visible")
    val isSeatVisible: Int,
    @Json(name = "is_seat_in_title")
    val isSeatInTitle: Int,
    @Json(name = "gate")
    val gate: String?,
    @Json(name = "floor")
    val floor: String?,
    @Json(name = "block")
    val block: String?,
    @Json(name = "row")
    val row: String?,
    @Json(name = "seat1")
    val seat1: String?,
    @Json(name = "seat2")
    val seat2: String?,
    @Json(name = "seat3")
    val seat3: String?,
    @Json(name = "seat4")
    val seat4: String?,
)
