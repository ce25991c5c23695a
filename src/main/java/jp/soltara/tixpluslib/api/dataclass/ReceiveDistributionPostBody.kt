/*
 * Request body for receiving a distribution; sId is serialized under the key s, and uuid and
 * langCode may be null.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class ReceiveDistributionPostBody(
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "lang_code")
    val langCode: String?,
    @Json(name = "s")
    val sId: String
)
