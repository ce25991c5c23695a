/*
 * Runs precedeIdByOrderNoLoadBlock on Dispatchers.IO, which stores the precede id for the order
 * number in the caller's IntRef before this returns.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getPrecedeIdByOrderNoCoroutine(
    result: Ref.IntRef,
    ticketListLoadRepository: TicketListLoadRepository,
    orderNo: String
) {
    withContext(Dispatchers.IO) {
        precedeIdByOrderNoLoadBlock(result, ticketListLoadRepository, orderNo)
    }
}
