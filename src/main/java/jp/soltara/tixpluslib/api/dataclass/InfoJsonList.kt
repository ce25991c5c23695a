package jp.soltara.tixpluslib.api.dataclass

import t7.k_2

/**
 * Every list is nullable, so callers must check for null before iterating. Only users is a var and
 * can be reassigned after construction.
 */
data class InfoJsonList(
        @k_2(name = "user_tickets")
        val userTickets: List<UserTickets>?,
        @k_2(name = "users")
        var users:List<Users>?,
        @k_2(name = "user_ticket_seats")
        val userTicketSeats: List<UserTicketSeats>?,
        @k_2(name = "mst_artists")
        val artists: List<Artists>?,
        @k_2(name = "mst_tours")
        val tours: List<Tours>?,
        @k_2(name = "mst_concerts")
        val concerts: List<Concerts>?,
        @k_2(name = "mst_tickets")
        val tickets: List<Tickets>?,
        @k_2(name = "mst_stamps")
        val stamps: List<Stamps>?,
        @k_2(name = "mst_trade_info")
        val tradeInfo: List<TradeInfo>?
)
