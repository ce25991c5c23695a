/*
 * Reads the ticket face type for the id from ticketsDao and stores it in the caller's IntRef.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref

internal suspend fun ticketFaceTypeLoadBlock(
    result: Ref.IntRef,
    ticketListLoadRepository: TicketListLoadRepository,
    id: Int
) {
    result.element = ticketListLoadRepository.ticketsDao.getTicketFaceType(id)
}
