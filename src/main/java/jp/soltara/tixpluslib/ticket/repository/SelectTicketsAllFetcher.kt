package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.Tickets

import la.u_2

class SelectTicketsAllFetcher(
    private val tickets: u_2<Tickets>,
    private val repository: TicketCommonRepository,
    private val branchNo: Int
){
    fun fetch(){
        // Overwrites any earlier value; if the query throws, tickets.i keeps its old value.
        tickets.i = repository.ticketsDao.getSelectTicketsAll(branchNo)
    }
}
