/*
 * Fetches the last inoculation date for an id on the IO dispatcher.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TicketCommonRepository.LastInoculationDateCoroutine(
    result: Ref.ObjectRef<String?>,
    id: Int
) {
    withContext(Dispatchers.IO) {
        // The value goes into the caller's holder, since nothing is returned.
        result.element = userTicketsDao.getLastInoculationDateOfVaccine(id)
    }
}
