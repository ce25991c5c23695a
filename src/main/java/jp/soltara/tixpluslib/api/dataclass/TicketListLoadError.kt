/*
 * Failure case of TicketListLoadResponse: a status, optional extra text and a CommonErrorJson
 * body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class TicketListLoadError(
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson
) : TicketListLoadResponse()
