/*
 * Success result of the return-distribution call, with a single boolean as its response.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ReturnDistributionSuccess(
    var status: Int,
    var extra: String?,
    var response: Boolean
) : ReturnDistributionResponse()
