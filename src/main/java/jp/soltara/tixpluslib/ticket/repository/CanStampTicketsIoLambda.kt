package jp.soltara.tixpluslib.ticket.repository

/**
 * Blocks on the DAO; canStampTicketsByTicketsIo is the mirror-ticket form.
 */
fun TicketCommonRepository.canStampTicketsIo(code: String, count: Int) =
    userTicketsDao.canStampTickets(code, count)
