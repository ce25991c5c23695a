/*
 * Moshi request body with a required user id and optional uuid, key and fpid values.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class LoadFacePicturePostBody(
        @Json(name = "user_id")
        val userId: Int,
        @Json(name = "uuid") val uuid: String?,
        @Json(name = "key")
        val key: String?,
        @Json(name = "fpid")
        val fpid: Int?
)
