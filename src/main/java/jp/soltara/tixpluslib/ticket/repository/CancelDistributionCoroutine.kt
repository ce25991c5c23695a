/*
 * Sends a cancel-distribution request for the given mail addresses and turns the reply into an
 * ApiResult in the caller's holder. On success it also updates the stored status of the listed
 * tickets and reports ApiSuccess holding the single value "true". An error reply is mapped through
 * getErrorCodeResult, and any other reply, including null, leaves the holder unchanged.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.api.dataclass.CancelDistributionError
import jp.soltara.tixpluslib.api.dataclass.CancelDistributionSuccess
import kotlin.jvm.internal.Ref

suspend fun CancelDistributionCoroutine(
    `$this`: TicketCommonRepository,
    userId: Int?,
    deviceId: String,
    appVersion: String,
    mailAddress: Ref.ObjectRef<List<String>>,
    ticketIdList: List<Int>,
    result: Ref.ObjectRef<ApiResult?>
) {
    // userId must be non-null, because the !! throws NullPointerException before any request is
    // sent.
    val response = `$this`.cancelDistribution.getCancelDistributionResponse(
        userId!!, deviceId, appVersion, mailAddress.element
    )
    if (response == null) {
        return
    } else if (response is CancelDistributionSuccess) {
        `$this`.userTicketsDao.updateStatusOfCancelDistribution(ticketIdList)
        result.element = ApiSuccess(listOf("true"))
        return
    } else if (response is CancelDistributionError) {
        result.element = `$this`.getErrorCodeResult(response.response)
        return
    } else {
        return
    }
}
