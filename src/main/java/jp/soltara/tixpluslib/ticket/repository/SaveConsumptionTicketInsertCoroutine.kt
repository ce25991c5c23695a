/*
 * Inserts one consumption record per ticket id, each sharing the same source id, operation code,
 * han value and time. For example, three ids produce three inserts, and an empty list inserts
 * nothing.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.api.service.StampTicketApi
import jp.soltara.tixpluslib.database.table.ConsumptionTicket

fun SaveConsumptionTicketInsertCoroutine(
    tickets: List<Int>,
    repository: TicketCommonRepository,
    from: Int?,
    operation: StampTicketApi.StampOperation,
    han: String?,
    time: Long?,
) {
    for(i in tickets.indices){
        repository.consumptionTicketDao.insertConsumptionTickets(
            ConsumptionTicket(
            tickets[i],
            from,
            operation.code,
            han,
            time,
        )
        )
    }
}
