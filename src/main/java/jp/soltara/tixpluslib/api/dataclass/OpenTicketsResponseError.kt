/*
 * Failure variant of OpenTicketsResponse; unlike the success case, extra may be null here.
 */
package jp.soltara.tixpluslib.api.dataclass

data class OpenTicketsResponseError(
    var status: Int,
    var extra: ExtraJson?,
    var response: CommonErrorJson
) : OpenTicketsResponse()
