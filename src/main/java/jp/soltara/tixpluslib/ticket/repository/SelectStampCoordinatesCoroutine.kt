/*
 * Loads the stamp coordinate list for an id on the IO dispatcher.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.StampCoordinate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TicketCommonRepository.SelectStampCoordinatesCoroutine(
    result: Ref.ObjectRef<List<StampCoordinate>>,
    id: Int
) {
    withContext(Dispatchers.IO) {
        // This replaces whatever list the holder held before, and the caller reads it after
        // resuming.
        result.element = stampCoordinateDao.getSelectStampCoordinates(id)
    }
}
