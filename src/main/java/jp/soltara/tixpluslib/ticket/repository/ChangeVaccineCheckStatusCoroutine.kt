/*
 * Stores a vaccine check status for one user ticket via the repository's DAO.
 */
package jp.soltara.tixpluslib.ticket.repository

fun ChangeVaccineCheckStatusCoroutine(
    repository: TicketCommonRepository,
    userTicketId: Int,
    vaccineCheckStatus: Int
) {
    repository.userTicketsDao.updateVaccineCheckStatus(userTicketId, vaccineCheckStatus)
}
