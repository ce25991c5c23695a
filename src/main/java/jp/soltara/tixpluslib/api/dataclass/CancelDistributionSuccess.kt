package jp.soltara.tixpluslib.api.dataclass

/**
 * Success variant of CancelDistributionResponse: status, optional extra text and a list of
 * strings.
 */
data class CancelDistributionSuccess(
    var status: Int,
    var extra: String?,
    var response: List<String>,
) : CancelDistributionResponse()
