/*
 * Looks up today's order numbers for one tour and writes them as a list into the caller's
 * reference holder.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TodayOrderNosByTourIdBlock(
    result: Ref.ObjectRef<List<String>>,
    repository: TicketListLoadRepository,
    tourId: Int,
    stringNow: String
) {
    // The DAO read runs on the IO dispatcher, and the result is assigned once it returns.
    result.element = withContext(Dispatchers.IO) {
        repository.ticketListDao.getTodayOrderNoByTourId(tourId, stringNow).toList()
    }
}
