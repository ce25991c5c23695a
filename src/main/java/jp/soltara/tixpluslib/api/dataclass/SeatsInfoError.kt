/*
 * Failure case of SeatsInfoResponse, keeping the status code and extra text beside a common error
 * body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class SeatsInfoError(
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson
) : SeatsInfoResponse()
