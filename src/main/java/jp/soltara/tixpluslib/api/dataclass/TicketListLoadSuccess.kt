/*
 * Success case of TicketListLoadResponse; unlike StampTicketSuccess, its ResponseJsonList body may
 * be null.
 */
package jp.soltara.tixpluslib.api.dataclass

data class TicketListLoadSuccess(
    var status: Int,
    var extra: String?,
    var response: ResponseJsonList?
) : TicketListLoadResponse()
