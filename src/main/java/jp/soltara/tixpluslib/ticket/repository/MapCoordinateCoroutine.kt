/*
 * Loads the map coordinate for an id on the IO dispatcher.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.model.ConcertsDao
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TicketCommonRepository.MapCoordinateCoroutine(
    result: Ref.ObjectRef<ConcertsDao.MapCoordinate?>,
    id: Int
) {
    withContext(Dispatchers.IO) {
        // The caller reads this nullable value after the suspend call resumes.
        result.element = concertsDao.getMapCoordinate(id)
    }
}
