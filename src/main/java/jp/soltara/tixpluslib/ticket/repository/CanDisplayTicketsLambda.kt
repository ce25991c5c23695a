package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the mirror stamp query on Dispatchers.IO and passes the count through unchanged.
 */
suspend inline fun TicketCommonRepository.canStampTicketsByTickets(code: String, count: Int): List<Int> {
    return withContext(Dispatchers.IO) {
        canStampTicketsByTicketsIo(code, count)
    }
}
