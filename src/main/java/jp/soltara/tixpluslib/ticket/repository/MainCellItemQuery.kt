/*
 * Loads the TicketListDao.MainCell for an id into resultCell and replaces its content. The cell
 * type allows null, so readers must handle it.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.model.TicketListDao
import kotlin.jvm.internal.Ref

internal class MainCellItemQuery(
    private val resultCell: Ref.ObjectRef<TicketListDao.MainCell?>,
    private val repository: TicketListLoadRepository,
    private val id: Int,
) {
    operator fun invoke() {
        resultCell.element = repository.ticketListDao.getMainCellItem(id)
    }
}
