/*
 * Request body for a vaccine certificate load; Moshi writes the user id, uuid and key under their
 * annotated JSON names.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class LoadVaccineCertificatePostBody(
    @Json(name = "user_id") val userId: Int,
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "key") val key: String?){}
