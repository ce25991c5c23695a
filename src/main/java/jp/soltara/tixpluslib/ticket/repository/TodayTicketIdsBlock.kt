/*
 * Reads today's ticket ids on the IO dispatcher into the caller's holder.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TodayTicketIdsBlock(
    result: Ref.ObjectRef<List<Int>?>,
    repository: TicketListLoadRepository,
    stringNow: String
) {
    result.element = withContext(Dispatchers.IO) {
        // A null DAO result is stored as null, not as an empty list.
        repository.ticketListDao.getTodayTicketIds(stringNow)?.toList()
    }
}
