/*
 * Passes the list of ids to the DAO's cancel-based consumption status update.
 */
package jp.soltara.tixpluslib.ticket.repository

fun UpdateConsumptionStatusByCancelCoroutine(
    repository: TicketCommonRepository,
    list: List<Int>
) {
    repository.userTicketsDao.updateConsumptionStatusByCancelList(
        list
    )
}
