package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers

import jp.soltara.tixpluslib.database.table.UserTickets

import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

class SelectUserTicketsByBranchNoCoroutine(
    private val tickets: Ref.ObjectRef<List<UserTickets>>,
    private val repository: TicketCommonRepository,
    private val userId: String,
    private val branchNos: List<Int>
) {
    // Runs the query on the Dispatchers.IO dispatcher; the result lands in the shared reference.
    suspend fun run(){
        // withContext suspends until fetch returns, so tickets.element is already set when run()
        // returns; exceptions from the query reach the caller unchanged.
        withContext(Dispatchers.IO){
            SelectUserTicketsByBranchNoFetcher(tickets,repository, userId,branchNos)
                .fetch()
        }
    }
}
