/*
 * Saves a ticket's warning-shown flag, passing true as 1 and false as 0.
 */
package jp.soltara.tixpluslib.ticket.repository

fun ChangeWarningMessageShowedCoroutine(
    repository: TicketCommonRepository, ticketId: Int, showed: Boolean
) {
    repository.ticketsDao.changeWarningMessageShowed(ticketId, if (showed) 1 else 0)
}
