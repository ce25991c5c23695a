/*
 * Runs getStampUrlIo on Dispatchers.IO and returns the stamp image URL as a non-null String.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun TicketCommonRepository.getStampUrl(stampNo: Int): String {
    return withContext(Dispatchers.IO) {
        getStampUrlIo(stampNo)
    }
}
