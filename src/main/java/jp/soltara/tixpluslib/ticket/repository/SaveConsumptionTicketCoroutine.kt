/*
 * Moves the insertion of consumption records onto the IO dispatcher and suspends until the insert
 * loop finishes, so callers on the main thread avoid blocking database work.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.api.service.StampTicketApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 消し込みデータをIOスレッドで保存する
 */
suspend fun SaveConsumptionTicketCoroutine(
    tickets: List<Int>,
    repository: TicketCommonRepository,
    from: Int?,
    operation: StampTicketApi.StampOperation,
    han: String?,
    time: Long?
) {
    withContext(Dispatchers.IO) {
        SaveConsumptionTicketInsertCoroutine(
            tickets, repository, from, operation, han, time
        )
    }
}
