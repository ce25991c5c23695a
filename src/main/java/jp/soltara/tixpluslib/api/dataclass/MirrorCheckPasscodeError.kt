/*
 * Failure variant of MirrorCheckPasscodeResponse, carrying a status, optional extra text and a
 * CommonErrorJson body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class MirrorCheckPasscodeError(
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson
): MirrorCheckPasscodeResponse()
