/*
 * Maps the operation_logs JSON key to a nullable list of ResultFlg entries.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class OperationLogs(
    @Json(name = "operation_logs")var operationLogs: List<ResultFlg>?
) {
}
