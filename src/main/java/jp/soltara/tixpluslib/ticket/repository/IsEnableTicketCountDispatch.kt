/*
 * Switches to Dispatchers.IO and runs IsEnableTicketCountQuery with the same code and count. The
 * caller gets the DAO's string result through resultCell once invoke resumes.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IsEnableTicketCountDispatch(
    private val resultCell: Ref.ObjectRef<String?>,
    private val repository: TicketListLoadRepository,
    private val code: String,
    private val count: Int,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { IsEnableTicketCountQuery(resultCell, repository, code, count).invoke() }
    }
}
