/*
 * Declares one insert, one update taking a list of ids and a deletedAt value, and one read
 * returning a ConsumptionTicket list.
 */
package jp.soltara.tixpluslib.database.model

import jp.soltara.tixpluslib.database.table.ConsumptionTicket

interface ConsumptionTicketDao {

    fun insertConsumptionTickets(consumptionTicket: ConsumptionTicket)

    fun updateConsumptionTickets(ids: List<Int>, deletedAt: Long)

    fun getSelectConsumptionTicketAll(): List<ConsumptionTicket>
}
