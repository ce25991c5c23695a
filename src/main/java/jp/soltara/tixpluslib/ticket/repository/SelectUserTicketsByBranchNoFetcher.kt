package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.UserTickets

import kotlin.jvm.internal.Ref

class SelectUserTicketsByBranchNoFetcher(
    private val tickets: Ref.ObjectRef<List<UserTickets>>,
    private val repository: TicketCommonRepository,
    private val userId: String,
    private val branchNos: List<Int>
) {
    fun fetch(){
        // branchNos goes to the DAO as given, even when empty; if the query throws, tickets.element
        // keeps its old value.
        tickets.element = repository.userTicketsDao.getSelectUserTicketsByBranchNo(userId, branchNos)
    }
}
