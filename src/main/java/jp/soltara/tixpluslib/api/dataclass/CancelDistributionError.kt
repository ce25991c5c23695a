/*
 * The error variant of CancelDistributionResponse, holding a status code, an optional extra and
 * the parsed error JSON.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CancelDistributionError(
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson
) : CancelDistributionResponse()
