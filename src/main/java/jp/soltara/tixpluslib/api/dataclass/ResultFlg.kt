/*
 * Holds one result flag as a string, not as a boolean.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ResultFlg(
    var flag: String
)
