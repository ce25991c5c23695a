/*
 * A catch-all result whose tag is the given status string itself.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ApiOtherStatus(var status: String) : ApiResult(status)
