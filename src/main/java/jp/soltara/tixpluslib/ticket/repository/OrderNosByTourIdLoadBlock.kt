/*
 * Picks one of two ticketListDao queries for the tour, cut against stringNow, and gives the caller
 * a separate copy of the matching order numbers.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref

internal suspend fun orderNosByTourIdLoadBlock(
    result: Ref.ObjectRef<List<String>?>,
    ticketListLoadRepository: TicketListLoadRepository,
    date: Int,
    tourId: Int,
    stringNow: String
) {
    // 1 selects the past orders of the tour
    val list = if (date == 1) {
        ticketListLoadRepository.ticketListDao.getPastOrderNoByTourId(tourId, stringNow)
    } else {
        // Any date other than 1, including 0 or a negative value, takes this query.
        ticketListLoadRepository.ticketListDao.getOrderNoByTourId(tourId, stringNow)
    }
    result.element = list
    // Calling toList here means the caller receives a separate list, not the one the DAO returned.
    result.element = list.toList()
}
