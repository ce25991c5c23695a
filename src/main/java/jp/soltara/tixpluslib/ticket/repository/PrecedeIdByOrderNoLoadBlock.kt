/*
 * Reads the precede id for the order number from userTicketsDao and stores it in the caller's
 * IntRef.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref

internal suspend fun precedeIdByOrderNoLoadBlock(
    result: Ref.IntRef,
    ticketListLoadRepository: TicketListLoadRepository,
    orderNo: String
) {
    result.element = ticketListLoadRepository.userTicketsDao.getPrecedeIdByOrderNo(orderNo)
}
