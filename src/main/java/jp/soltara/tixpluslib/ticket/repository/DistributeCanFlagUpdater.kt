/*
 * Applies the distribute-can flag held in a shared reference to a list of user ticket ids through
 * the user tickets DAO.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.model.UserTicketsDao
import kotlin.jvm.internal.Ref

internal class DistributeCanFlagUpdater(
    private val repository: TicketCommonRepository,
    private val list: List<Int>,
    private val result: Ref.ObjectRef<UserTicketsDao.DistributeCanFlag?>
) {
    suspend fun update() {
        // The reference must be filled before update runs, or the null element throws
        // NullPointerException.
        repository.userTicketsDao.updateStatusOfDistributeCanFlg(list, result.element!!.flag)
    }
}
