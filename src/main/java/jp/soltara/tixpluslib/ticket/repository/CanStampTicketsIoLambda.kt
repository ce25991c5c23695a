package jp.soltara.tixpluslib.ticket.repository

/**
 * Blocks on the DAO with the same query as canStampTicketsByTicketsIo.
 */
fun TicketCommonRepository.canStampTicketsIo(code: String, count: Int?) =
    userTicketsDao.canStampTicketsByMirror(code, count)
