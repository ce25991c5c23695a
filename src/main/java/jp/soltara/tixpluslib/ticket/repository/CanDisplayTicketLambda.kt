/*
 * Runs canDisplayTicketIo on Dispatchers.IO, and the caller resumes on its own dispatcher with the
 * Boolean.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun TicketCommonRepository.canDisplayTicket(ticketId: Int, count: Int, code: String): Boolean {
    return withContext(Dispatchers.IO) {
        canDisplayTicketIo(ticketId, count, code)
    }
}
