package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.UserTickets

import kotlin.jvm.internal.Ref

class SelectUserTicketsAllFetcher(
    private val tickets: Ref.ObjectRef<List<UserTickets>>,
    private val repository: TicketCommonRepository,
    private val userId: String
) {
    fun fetch(){
        // Replaces the whole list on each call; if the query throws, tickets.element keeps its old
        // value.
        tickets.element = repository.userTicketsDao.getSelectUserTicketsAll(userId)
    }
}
