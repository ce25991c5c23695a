/*
 * Sends a request to return distributed tickets, using the codes held in the list reference, and
 * reports the outcome through the result reference. Success stores ApiSuccess with the single
 * string "true", an error response is mapped by the repository, and a null response leaves the
 * result unchanged.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.api.dataclass.ReturnDistributionError
import jp.soltara.tixpluslib.api.dataclass.ReturnDistributionSuccess
import kotlin.jvm.internal.Ref

/**
 * 配券を戻す
 */
suspend fun ReturnDistributionCoroutine(
    repository: TicketCommonRepository,
    ticketId: Int,
    key: String,
    code: String,
    list: Ref.ObjectRef<List<String>>,
    result: Ref.ObjectRef<ApiResult?>
) {
    val res =
        repository.returnDistribution.getReturnDistributionResponse(ticketId, key, code, list.element)
    if (res != null) {
        when (res) {
            is ReturnDistributionSuccess -> {
                // 成功の場合
                result.element = ApiSuccess(listOf("true"))
            }
            is ReturnDistributionError -> {
                // 失敗の場合
                result.element = repository.getErrorCodeResult(res.response)
            }
        }
    }
}
