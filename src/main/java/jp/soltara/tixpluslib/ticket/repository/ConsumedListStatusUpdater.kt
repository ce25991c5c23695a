/*
 * Passes a list of ints, a consumed status and a message to one user tickets DAO update call.
 */
package jp.soltara.tixpluslib.ticket.repository

internal class ConsumedListStatusUpdater(
    private val repository: TicketCommonRepository,
    private val list: List<Int>,
    private val consumedStatus: Int,
    private val message: String
) {
    /**
     * With no withContext, this runs on whatever dispatcher calls update.
     */
    suspend fun update() {
        repository.userTicketsDao.updateConsumptionStatusByConsumedList(
            list,
            consumedStatus,
            message
        )
    }
}
