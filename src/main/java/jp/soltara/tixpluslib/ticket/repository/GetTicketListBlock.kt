/*
 * Refreshes the ticket list for repoId and stores the ApiResult in the caller's reference holder.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.api.dataclass.ApiResult
import kotlin.jvm.internal.Ref

suspend fun GetTicketListBlock(
    result: Ref.ObjectRef<ApiResult>,
    repository: TicketListLoadRepository,
    repoId: Int?
) {
    result.element = repository.refreshTicketList(repoId)
}
