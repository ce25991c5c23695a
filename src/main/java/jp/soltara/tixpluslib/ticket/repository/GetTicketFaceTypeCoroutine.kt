/*
 * Runs ticketFaceTypeLoadBlock on Dispatchers.IO, so the ticket face type for the id is in the
 * caller's IntRef when this returns.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getTicketFaceTypeCoroutine(
    result: Ref.IntRef,
    ticketListLoadRepository: TicketListLoadRepository,
    id: Int
) {
    withContext(Dispatchers.IO) {
        ticketFaceTypeLoadBlock(result, ticketListLoadRepository, id)
    }
}
