/*
 * Success result of the unopened-ticket check, holding the status, optional extra and a non-null
 * Tkids payload.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CheckUnopenedTicketsSuccess(
    var status: Int,
    var extra: String?,
    var response: Tkids
) : CheckUnopenedTicketsResponse()
