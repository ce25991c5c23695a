/*
 * Loads vaccine information for an id on the IO dispatcher.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.model.UserTicketsDao
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TicketCommonRepository.VaccineInfoCoroutine(
    result: Ref.ObjectRef<UserTicketsDao.Vaccine>,
    id: Int
) {
    withContext(Dispatchers.IO) {
        // The holder here is typed non-null, unlike the passcode and date lookups.
        result.element = userTicketsDao.getVaccineInformation(id)
    }
}
