package jp.soltara.tixpluslib.ticket.repository

import bd.b0_2

import jp.soltara.tixpluslib.database.table.UserTickets

import kotlinx.coroutines.withContext

import la.u_2

class SelectUserTicketsByBranchNoCoroutine(
    private val tickets: u_2<List<UserTickets>>,
    private val repository: TicketCommonRepository,
    private val userId: String,
    private val branchNos: List<Int>
) {
    // Runs the query on the b0_2.b dispatcher; the result lands in the shared reference.
    suspend fun run(){
        // withContext suspends until fetch returns, so tickets.i is already set when run()
        // returns; exceptions from the query reach the caller unchanged.
        withContext(b0_2.b){
            SelectUserTicketsByBranchNoFetcher(tickets,repository, userId,branchNos)
                .fetch()
        }
    }
}
