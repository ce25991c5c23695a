/*
 * Looks up whether a concert requires vaccination, running the query on the IO dispatcher and
 * storing the answer in the caller's boolean holder.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IsVaccineConcertCoroutine(
    result: Ref.BooleanRef,
    `$this`: TicketCommonRepository,
    concertId: Int
) {
    withContext(Dispatchers.IO) {
        IsVaccineConcertQueryCoroutine(result, `$this`, concertId)
    }
}
