/*
 * Has the same constructor shape and String cell as IsEnableTicketCountDispatch but runs the
 * mirror variant of the count query.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the mirror count check on Dispatchers.IO.
 */
internal class IsEnableTicketCountMirrorDispatch(
    private val resultCell: Ref.ObjectRef<String?>,
    private val repository: TicketListLoadRepository,
    private val code: String,
    private val count: Int,
) {
    /**
     * Suspends until the query finishes, so resultCell is set before the caller continues.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { IsEnableTicketCountMirrorQuery(resultCell, repository, code, count).invoke() }
    }
}
