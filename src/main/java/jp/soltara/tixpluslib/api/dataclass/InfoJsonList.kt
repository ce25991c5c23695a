/*
 * Moshi maps this response body, where each JSON key holds an array of records, to one list per
 * record type. Every list is nullable, so a key missing from the JSON yields null, not an empty
 * list.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * The users list is a var, unlike the rest, so it can be replaced after parsing. Keys prefixed
 * "mst_" map to properties with that prefix dropped.
 */
data class InfoJsonList(
        @Json(name = "user_tickets")
        val userTickets: List<UserTickets>?,
        @Json(name = "users")
        var users:List<Users>?,
        @Json(name = "user_ticket_seats")
        val userTicketSeats: List<UserTicketSeats>?,
        @Json(name = "mst_artists")
        val artists: List<Artists>?,
        @Json(name = "mst_tours")
        val tours: List<Tours>?,
        @Json(name = "mst_concerts")
        val concerts: List<Concerts>?,
        @Json(name = "mst_tickets")
        val tickets: List<Tickets>?,
        @Json(name = "mst_stamps")
        val stamps: List<Stamps>?,
        @Json(name = "mst_trade_info")
        val tradeInfo: List<TradeInfo>?
)
