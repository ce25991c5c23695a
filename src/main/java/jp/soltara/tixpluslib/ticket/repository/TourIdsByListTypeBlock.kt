/*
 * Picks past or future unique tour ids depending on listType, queries on the IO dispatcher and
 * stores the list in the caller's holder.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TourIdsByListTypeBlock(
    result: Ref.ObjectRef<List<Int>>,
    repository: TicketListLoadRepository,
    listType: Int,
    stringNow: String
) {
    // Only one of the two DAO queries runs per call.
    result.element = withContext(Dispatchers.IO) {
        // list type 1 selects past tours, anything else future tours
        val tourIds =
            if (listType == 1)
                repository.ticketListDao.getPastUniqueTourIds(stringNow)
            else
                repository.ticketListDao.getFutureUniqueTourIds(stringNow)
        tourIds.toList() }
}
