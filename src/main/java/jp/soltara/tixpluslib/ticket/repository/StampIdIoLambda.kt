/*
 * Synchronous tickets DAO lookup that getStampId runs on Dispatchers.IO.
 */
package jp.soltara.tixpluslib.ticket.repository

fun TicketCommonRepository.getStampIdIo(ticketId: Int, stampNo: Int) =
    ticketsDao.getStampId(ticketId, stampNo)
