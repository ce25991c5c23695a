package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers

import jp.soltara.tixpluslib.database.table.UserTickets

import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

class SelectUserTicketsAllCoroutine(
    private val tickets: Ref.ObjectRef<List<UserTickets>>,
    private val repository: TicketCommonRepository,
    private val userId: String
) {
    // Runs the query on the Dispatchers.IO dispatcher; the result lands in the shared reference.
    suspend fun run(){
        // withContext suspends until fetch returns, so tickets.element is already set when run()
        // returns; query exceptions reach the caller.
        withContext(Dispatchers.IO){
            SelectUserTicketsAllFetcher(tickets,repository, userId)
                .fetch()
        }
    }
}
