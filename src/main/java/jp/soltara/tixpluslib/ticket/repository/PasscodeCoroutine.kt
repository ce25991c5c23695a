/*
 * Reads the stamp passcode for an id on the IO dispatcher.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TicketCommonRepository.PasscodeCoroutine(
    result: Ref.ObjectRef<String?>,
    id: Int
) {
    withContext(Dispatchers.IO) {
        // The value is nullable, and the caller sees it once this function returns.
        result.element = stampsDao.getPasscode(id)
    }
}
