/*
 * Error result of the kana-name check, using the same CommonErrorJson body as the unopened-ticket
 * error.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CheckKanaNameError(
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson
) : CheckKanaNameResponse()
