/*
 * Reads vaccine information for one id from the user tickets DAO into a caller-held reference,
 * with no dispatcher switch of its own.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.model.UserTicketsDao
import kotlin.jvm.internal.Ref

internal class VaccineInfoLoader(
    private val result: Ref.ObjectRef<UserTicketsDao.Vaccine?>,
    private val repository: TicketCommonRepository,
    private val id: Int
) {
    suspend fun load() {
        result.element = repository.userTicketsDao.getVaccineInformation(id)
    }
}
