/*
 * Request body for receive-share; Moshi writes each property under its @Json key, so ssId is sent
 * as ss.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class ReceiveSharePostBody(
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "lang_code")
    val langCode: String?,
    @Json(name = "ss")
    val ssId: String
)
