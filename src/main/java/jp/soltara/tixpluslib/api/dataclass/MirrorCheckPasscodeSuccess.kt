/*
 * Success variant of MirrorCheckPasscodeResponse, where response holds the check's Boolean result.
 */
package jp.soltara.tixpluslib.api.dataclass

data class MirrorCheckPasscodeSuccess(
    var status: Int,
    var extra: String?,
    var response: Boolean
): MirrorCheckPasscodeResponse()
