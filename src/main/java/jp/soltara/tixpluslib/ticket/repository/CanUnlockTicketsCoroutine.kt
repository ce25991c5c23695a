/*
 * Runs the userTicketsDao canUnlockTickets query for tc and userId on the IO dispatcher and leaves
 * the returned list in the caller's result holder.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CanUnlockTicketsCoroutine(
    result: Ref.ObjectRef<List<Int>?>,
    `$this`: TicketCommonRepository,
    tc: String,
    userId: Int
) {
    withContext(Dispatchers.IO) {
        CanUnlockTicketsQueryCoroutine(result, `$this`, tc, userId)
    }
}
