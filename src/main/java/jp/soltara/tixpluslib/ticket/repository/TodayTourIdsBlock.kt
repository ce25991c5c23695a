/*
 * Reads today's tour ids on the IO dispatcher into the caller's holder.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TodayTourIdsBlock(
    result: Ref.ObjectRef<List<Int>?>,
    repository: TicketListLoadRepository,
    stringNow: String
) {
    result.element = withContext(Dispatchers.IO) {
        // When the DAO returns null, the holder receives null rather than a list.
        repository.ticketListDao.getTodayTourIds(stringNow)?.toList()
    }
}
