/*
 * Success result of the kana-name check; unlike the face-picture success, its response may be
 * null.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CheckKanaNameSuccess(
    var status: Int,
    var extra: String?,
    var response: CheckKanaResponseJsonList?
) : CheckKanaNameResponse()
