/*
 * Reads the cancel passcode for one id from the stamps DAO on the IO dispatcher and writes it into
 * a reference the caller owns.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal class CancelPasscodeFetcher(
    private val result: Ref.ObjectRef<String?>,
    private val repository: TicketCommonRepository,
    private val id: Int
) {
    suspend fun fetch() {
        withContext(Dispatchers.IO) {
            // The holder allows null, so callers check result.element after fetch returns.
            result.element = repository.stampsDao.getCancelPasscode(id)
        }
    }
}
