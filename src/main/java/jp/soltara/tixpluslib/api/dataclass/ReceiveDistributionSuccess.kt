/*
 * Success branch of the sealed receive-distribution result, with a non-null payload.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ReceiveDistributionSuccess(
    var status: Int,
    var extra: String?,
    var response: ReceiveDistributionJsonList
): ReceiveDistributionResponse()
