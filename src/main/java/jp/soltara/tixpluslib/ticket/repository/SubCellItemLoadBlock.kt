/*
 * Fills the caller's ObjectRef with the sub cell that ticketListDao returns for the two ids.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.model.TicketListDao
import kotlin.jvm.internal.Ref

internal suspend fun subCellItemLoadBlock(
    result: Ref.ObjectRef<TicketListDao.SubCell?>,
    ticketListLoadRepository: TicketListLoadRepository,
    id: Int,
    id2: Int
) {
    // A null returned by the DAO is stored unchanged.
    result.element = ticketListLoadRepository.ticketListDao.getSubCellItem(id, id2)
}
