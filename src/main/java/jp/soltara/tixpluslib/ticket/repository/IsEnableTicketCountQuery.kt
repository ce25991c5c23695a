/*
 * Writes the ticketListDao count lookup for a code and count into resultCell. It is not a suspend
 * function, and IsEnableTicketCountDispatch runs it on Dispatchers.IO.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref

internal class IsEnableTicketCountQuery(
    private val resultCell: Ref.ObjectRef<String?>,
    private val repository: TicketListLoadRepository,
    private val code: String,
    private val count: Int,
) {
    operator fun invoke() {
        resultCell.element = repository.ticketListDao.getIsEnableTicketCount(code, count)
    }
}
