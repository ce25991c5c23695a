/*
 * Writes a new distribute status for one user ticket only when its record lookup is non-null. It
 * then sets that ticket's distribute-can flag to FALSE and, if a message is given, stores it as
 * the distribution text.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.model.UserTicketsDao

internal class TicketDistributeStatusUpdater(
    private val repository: TicketCommonRepository,
    private val id: Int,
    private val status: UserTicketsDao.DistributeStatus,
    private val message: String?
) {
    suspend fun update() {
        // A null lookup skips all three writes.
        if (repository.userTicketsDao.isUserTicketsRecord(id) != null) {
            repository.userTicketsDao.updateSendDistributeStatus(id, status.status)
            // The single id goes in a list because this DAO update takes a list.
            repository.userTicketsDao.updateStatusOfDistributeCanFlg(
                listOf(id), UserTicketsDao.DistributeCanFlag.FALSE.flag
            )
            // A null message skips the distribution text update.
            if (message != null) {
                repository.userTicketsDao.updateStatusOfDistribution(id, message)
            }
        }
    }
}
