/*
 * Moshi response model holding a result flag, a hash, a last-update time stored as a Long, and an
 * encoded string.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class LoadFacePicJsonList(
        @Json(name = "result")
        val result: Boolean,
        @Json(name = "fp_hash")
        val fpHash: String?,
        @Json(name = "fp_last_update_time")
        val fpUpdatedAt: Long,
        @Json(name = "encoded")
        val imgStr: String?
)
