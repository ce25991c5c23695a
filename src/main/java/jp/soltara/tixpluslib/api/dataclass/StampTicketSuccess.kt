/*
 * Success case of StampTicketResponse: a status, optional extra text and the parsed
 * StampTicketJsonList.
 */
package jp.soltara.tixpluslib.api.dataclass

data class StampTicketSuccess(
    var status: Int,
    var extra: String?,
    var response: StampTicketJsonList
) : StampTicketResponse()
