/*
 * Success result of the receive-share call, with a list of integers as its response.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ReceiveShareSuccess(
    var status: Int,
    var extra: String?,
    var response: List<Int>
) : ReceiveShareResponse()
