/*
 * Moves the sub-cell lookup onto Dispatchers.IO and fills the caller's ObjectRef through
 * subCellItemLoadBlock.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.model.TicketListDao
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getSubCellItemCoroutine(
    result: Ref.ObjectRef<TicketListDao.SubCell?>,
    ticketListLoadRepository: TicketListLoadRepository,
    id: Int,
    id2: Int
) {
    withContext(Dispatchers.IO) {
        // Both ids are passed in the same order the DAO query takes them.
        subCellItemLoadBlock(result, ticketListLoadRepository, id, id2)
    }
}
