/*
 * Request body for the unopened-ticket check; Moshi writes each property under the snake_case name
 * in its @Json annotation, so renaming a Kotlin property does not change the JSON.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class CheckUnopenedTicketsPostBody(
    // ユーザーID
    @Json(name = "user_id") val userId: Int,
    @Json(name = "uuid") val uuid: String?,
    // 言語コード
    @Json(name = "lang_code") val langCode: String?
)
