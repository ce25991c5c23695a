/*
 * Pairs a required ConfigJsonList with an InfoJsonList that may be null.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ResponseJsonList(
    var config: ConfigJsonList,
    var info: InfoJsonList?
)
