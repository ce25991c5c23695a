/*
 * Error result of the return-distribution call, holding a status code, optional extra text and a
 * CommonErrorJson body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ReturnDistributionError(
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson
) : ReturnDistributionResponse()
