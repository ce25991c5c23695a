package jp.soltara.tixpluslib.ticket.repository

import bd.b0_2

import jp.soltara.tixpluslib.database.table.UserTickets

import kotlinx.coroutines.withContext

import la.u_2

class SelectUserTicketsAllCoroutine(
    private val tickets: u_2<List<UserTickets>>,
    private val repository: TicketCommonRepository,
    private val userId: String
) {
    // Runs the query on the b0_2.b dispatcher; the result lands in the shared reference.
    suspend fun run(){
        // withContext suspends until fetch returns, so tickets.i is already set when run()
        // returns; query exceptions reach the caller.
        withContext(b0_2.b){
            SelectUserTicketsAllFetcher(tickets,repository, userId)
                .fetch()
        }
    }
}
