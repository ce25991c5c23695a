package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.UserTickets

import la.u_2

class SelectUserTicketsAllFetcher(
    private val tickets: u_2<List<UserTickets>>,
    private val repository: TicketCommonRepository,
    private val userId: String
) {
    fun fetch(){
        // Replaces the whole list on each call; if the query throws, tickets.i keeps its old
        // value.
        tickets.i = repository.userTicketsDao.getSelectUserTicketsAll(userId)
    }
}
