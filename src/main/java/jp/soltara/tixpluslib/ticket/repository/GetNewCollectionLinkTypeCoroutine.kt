/*
 * Runs newCollectionLinkTypeLoadBlock on Dispatchers.IO, so the link type for the id is already in
 * the caller's IntRef when this function returns.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getNewCollectionLinkTypeCoroutine(
    result: Ref.IntRef,
    ticketListLoadRepository: TicketListLoadRepository,
    id: Int
) {
    withContext(Dispatchers.IO) {
        newCollectionLinkTypeLoadBlock(result, ticketListLoadRepository, id)
    }
}
