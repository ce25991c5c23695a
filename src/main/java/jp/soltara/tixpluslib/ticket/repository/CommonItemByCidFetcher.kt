/*
 * Loads the concert tour common item for one cid from the ticket page DAO on the IO dispatcher
 * into a shared reference.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.model.TicketPageDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal class CommonItemByCidFetcher(
    private val result: Ref.ObjectRef<TicketPageDao.ConcertTour?>,
    private val repository: TicketCommonRepository,
    private val id: Int
) {
    suspend fun fetch() {
        withContext(Dispatchers.IO) {
            // The holder type allows null, so callers check element before use.
            result.element = repository.ticketPage.getCommonItemByCid(id)
        }
    }
}
