/*
 * Payload of a successful distribution receipt: a list of integers named success.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ReceiveDistributionJsonList (
    var success: List<Int>
)
