/*
 * Holds a status code, optional extra text and an optional project color payload.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ProjectColorResponse(
    var status: Int,
    var extra: String?,
    var response: ProjectColorResponseJsonList?
)
