package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref

/**
 * Stores the DAO query result in the caller's holder.
 */
suspend fun CanUnlockTicketsQueryCoroutine(
    result: Ref.ObjectRef<List<Int>?>,
    `$this`: TicketCommonRepository,
    tc: String,
    userId: Int
) {
    result.element = `$this`.userTicketsDao.canUnlockTickets(tc, userId)
}
