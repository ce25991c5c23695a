package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves the blocking display query to Dispatchers.IO.
 */
suspend inline fun TicketCommonRepository.canDisplayTickets(code: String, count: Int): List<Int> {
    return withContext(Dispatchers.IO) {
        canDisplayTicketsIo(code, count)
    }
}
