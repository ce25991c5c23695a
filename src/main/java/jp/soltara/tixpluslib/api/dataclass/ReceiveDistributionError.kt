/*
 * Error branch of the sealed receive-distribution result, carrying a common error body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ReceiveDistributionError(
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson
): ReceiveDistributionResponse()
