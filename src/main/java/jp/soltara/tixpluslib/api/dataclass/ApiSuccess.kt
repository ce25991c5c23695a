/*
 * A success result tagged "success", holding an optional list of string values.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ApiSuccess(var values: List<String>?) : ApiResult("success")
