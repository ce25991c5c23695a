/*
 * Synchronous mirror stamp query that canStampTicketsByTickets runs on Dispatchers.IO.
 */
package jp.soltara.tixpluslib.ticket.repository

fun TicketCommonRepository.canStampTicketsByTicketsIo(code: String, count: Int) =
    userTicketsDao.canStampTicketsByMirror(code, count)
