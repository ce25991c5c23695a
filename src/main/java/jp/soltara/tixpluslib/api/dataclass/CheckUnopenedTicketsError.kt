/*
 * Error result of the unopened-ticket check, holding the status, optional extra and a
 * CommonErrorJson body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CheckUnopenedTicketsError(
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson
) : CheckUnopenedTicketsResponse()
