/*
 * Payload of a kana-name success, holding a profile that may be null.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CheckKanaResponseJsonList(
    var profile: ProfileJsonList?
)
