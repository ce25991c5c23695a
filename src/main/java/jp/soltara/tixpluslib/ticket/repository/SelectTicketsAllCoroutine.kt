package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers

import jp.soltara.tixpluslib.database.table.Tickets

import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

class SelectTicketsAllCoroutine(
    private val tickets: Ref.ObjectRef<Tickets?>,
    private val repository: TicketCommonRepository,
    private val branchNo: Int
) {
    // Runs the query on the Dispatchers.IO dispatcher; the result lands in the shared reference.
    suspend fun run(){
        // withContext suspends until fetch returns, so tickets.element is already set when run()
        // returns; query exceptions reach the caller.
        withContext(Dispatchers.IO){
            SelectTicketsAllFetcher(tickets,repository, branchNo)
                .fetch()
        }
    }
}
