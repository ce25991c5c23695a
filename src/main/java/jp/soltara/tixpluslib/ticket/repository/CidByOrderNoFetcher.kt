/*
 * Looks up the cid for an order number through the user tickets DAO and writes it into a
 * caller-supplied Int holder.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal class CidByOrderNoFetcher(
    private val result: Ref.IntRef,
    private val repository: TicketCommonRepository,
    private val orderNo: String
) {
    suspend fun fetch() {
        // Dispatchers.IO moves the query off the calling thread.
        withContext(Dispatchers.IO) {
            result.element = repository.userTicketsDao.getCidByOrderNo(orderNo)
        }
    }
}
