/*
 * Stores the userTicketsDao cid for an order number in the shared IntRef, overwriting any earlier
 * value.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref

internal class CidByOrderNoQuery(
    private val resultCell: Ref.IntRef,
    private val repository: TicketListLoadRepository,
    private val orderNo: String,
) {
    operator fun invoke() {
        resultCell.element = repository.userTicketsDao.getCidByOrderNo(orderNo)
    }
}
