/*
 * Runs getStampIdIo on Dispatchers.IO, and a null result passes through to the caller unchanged.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun TicketCommonRepository.getStampId(ticketId: Int, stampNo: Int): Int? {
    return withContext(Dispatchers.IO) {
        getStampIdIo(ticketId, stampNo)
    }
}
