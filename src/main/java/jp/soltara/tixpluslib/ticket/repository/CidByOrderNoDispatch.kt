/*
 * Runs CidByOrderNoQuery on Dispatchers.IO so the DAO lookup leaves the caller's thread. The cid
 * arrives through resultCell, not a return value.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CidByOrderNoDispatch(
    private val resultCell: Ref.IntRef,
    private val repository: TicketListLoadRepository,
    private val orderNo: String,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { CidByOrderNoQuery(resultCell, repository, orderNo).invoke() }
    }
}
