/*
 * Fills resultCell with the ticketListDao mirror count lookup for the given code and count,
 * replacing any earlier value, null included.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref

internal class IsEnableTicketCountMirrorQuery(
    private val resultCell: Ref.ObjectRef<String?>,
    private val repository: TicketListLoadRepository,
    private val code: String,
    private val count: Int,
) {
    operator fun invoke() {
        resultCell.element = repository.ticketListDao.getIsEnableTicketCountByMirror(code, count)
    }
}
