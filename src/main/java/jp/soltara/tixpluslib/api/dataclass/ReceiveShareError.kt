/*
 * Error result of the receive-share call, holding a status code, optional extra text and a
 * CommonErrorJson body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ReceiveShareError(
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson
) : ReceiveShareResponse()
