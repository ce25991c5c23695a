/*
 * Success case of SeatsInfoResponse, holding the status, extra text and parsed body as mutable
 * vars.
 */
package jp.soltara.tixpluslib.api.dataclass

data class SeatsInfoSuccess(
    var status: Int,
    var extra: String?,
    var response: SeatsInfoSuccessResponse
) : SeatsInfoResponse()
