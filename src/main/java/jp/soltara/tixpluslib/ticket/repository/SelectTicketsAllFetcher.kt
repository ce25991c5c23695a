package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.Tickets

import kotlin.jvm.internal.Ref

class SelectTicketsAllFetcher(
    private val tickets: Ref.ObjectRef<Tickets?>,
    private val repository: TicketCommonRepository,
    private val branchNo: Int
){
    fun fetch(){
        // Overwrites any earlier value; if the query throws, tickets.element keeps its old value.
        tickets.element = repository.ticketsDao.getSelectTicketsAll(branchNo)
    }
}
