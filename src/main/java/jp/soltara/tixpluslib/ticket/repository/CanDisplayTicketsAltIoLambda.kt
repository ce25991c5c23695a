/*
 * Synchronous DAO query that canDisplayTickets runs on Dispatchers.IO, code first.
 */
package jp.soltara.tixpluslib.ticket.repository

fun TicketCommonRepository.canDisplayTicketsIo(code: String, count: Int) =
    userTicketsDao.canDisplayTickets(code, count)
