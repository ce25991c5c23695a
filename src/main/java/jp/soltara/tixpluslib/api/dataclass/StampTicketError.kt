/*
 * Failure case of StampTicketResponse: a status, optional extra text and a CommonErrorJson body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class StampTicketError(
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson
) : StampTicketResponse()
