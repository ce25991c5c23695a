/*
 * Success variant of OpenTicketsResponse, with a non-null extra and a nullable list of strings as
 * response.
 */
package jp.soltara.tixpluslib.api.dataclass

data class OpenTicketsResponseSuccess(
    var status: Int,
    var extra: ExtraJson,
    var response: List<String>?
) : OpenTicketsResponse()
