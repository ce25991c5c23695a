package jp.soltara.tixpluslib.ticket.repository

import bd.b0_2

import jp.soltara.tixpluslib.database.table.Tickets

import kotlinx.coroutines.withContext

import la.u_2

class SelectTicketsAllCoroutine(
    private val tickets: u_2<Tickets>,
    private val repository: TicketCommonRepository,
    private val branchNo: Int
) {
    // Runs the query on the b0_2.b dispatcher; the result lands in the shared reference.
    suspend fun run(){
        // withContext suspends until fetch returns, so tickets.i is already set when run()
        // returns; query exceptions reach the caller.
        withContext(b0_2.b){
            SelectTicketsAllFetcher(tickets,repository, branchNo)
                .fetch()
        }
    }
}
