package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.UserTickets

import la.u_2

class SelectUserTicketsByBranchNoFetcher(
    private val tickets: u_2<List<UserTickets>>,
    private val repository: TicketCommonRepository,
    private val userId: String,
    private val branchNos: List<Int>
) {
    fun fetch(){
        // branchNos goes to the DAO as given, even when empty; if the query throws, tickets.i
        // keeps its old value.
        tickets.i = repository.userTicketsDao.getSelectUserTicketsByBranchNo(userId, branchNos)
    }
}
