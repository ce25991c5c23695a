/*
 * Refreshes the ticket list with a null repo id and stores the ApiResult in the caller's holder.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.api.dataclass.ApiResult
import kotlin.jvm.internal.Ref

suspend fun GetTicketListNoRepoIdBlock(
    result: Ref.ObjectRef<ApiResult>,
    repository: TicketListLoadRepository
) {
    result.element = repository.refreshTicketList(null)
}
