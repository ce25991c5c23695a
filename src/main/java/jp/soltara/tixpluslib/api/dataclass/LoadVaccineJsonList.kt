/*
 * Parsed vaccine certificate payload; Moshi reads each snake_case JSON key into the camelCase
 * property named in its annotation.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class LoadVaccineJsonList(
    @Json(name = "result") val result: Boolean,
    @Json(name = "vp_status") val vpStatus: Int,
    @Json(name = "vp_hash") val vpHash: String?,
    @Json(name = "vp_last_update_time") val vpUpdatedAt: Long,
    @Json(name = "encoded") val vaccineImgStr: String?,
    @Json(name = "vp_expires_at") val vpExpiredAt: String?,
    @Json(name = "vp_vaccinated_at") val vaccinatedAt: String?){}
