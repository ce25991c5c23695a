/*
 * Moves the tour's order-number lookup onto Dispatchers.IO. Read the list from result only after
 * this function returns, because orderNosByTourIdLoadBlock writes it there.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getOrderNosByTourIdCoroutine(
    result: Ref.ObjectRef<List<String>?>,
    ticketListLoadRepository: TicketListLoadRepository,
    date: Int,
    tourId: Int,
    stringNow: String
) {
    withContext(Dispatchers.IO) {
        orderNosByTourIdLoadBlock(result, ticketListLoadRepository, date, tourId, stringNow)
    }
}
