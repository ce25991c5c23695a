/*
 * Synchronous user-tickets DAO check that canDisplayTicket runs on Dispatchers.IO.
 */
package jp.soltara.tixpluslib.ticket.repository

fun TicketCommonRepository.canDisplayTicketIo(ticketId: Int, count: Int, code: String) =
    userTicketsDao.canDisplayTicket(ticketId, count, code)
