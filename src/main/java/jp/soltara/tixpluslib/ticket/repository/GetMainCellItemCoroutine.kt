/*
 * Hands the caller's result holder, with the repository and id, to a newly built MainCellItemQuery
 * and invokes it on Dispatchers.IO; the caller stays suspended until that call finishes.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.model.TicketListDao
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getMainCellItemCoroutine(
    result: Ref.ObjectRef<TicketListDao.MainCell?>,
    ticketListLoadRepository: TicketListLoadRepository,
    id: Int
) {
    withContext(Dispatchers.IO) {
        MainCellItemQuery(result, ticketListLoadRepository, id)()
    }
}
