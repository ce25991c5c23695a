/*
 * Loads the seat record for an id on the IO dispatcher.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.UserTicketSeats
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TicketCommonRepository.SelectAllUserTicketSeatCoroutine(
    result: Ref.ObjectRef<UserTicketSeats?>,
    id: Int
) {
    // withContext suspends until the DAO read finishes on an IO thread.
    withContext(Dispatchers.IO) {
        result.element = userTicketSeatsDao.getSelectAllUserTicketSeat(id)
    }
}
