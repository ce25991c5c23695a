/*
 * The success form of the vaccine certificate check, a CheckVaccineCertificateResponse whose
 * response field carries the result object.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * ワクチン接種証明書有無の成功レスポンス
 */
data class CheckVaccineCertificateSuccess(
    var status: Int,
    var extra: String?,
    var response: CheckVaccineJsonList
) : CheckVaccineCertificateResponse()

data class CheckVaccineJsonList(
    @Json(name = "result") val result: Boolean,
    @Json(name = "fp_last_update_time") val fpLastUpdateTime: Long?,
    @Json(name = "lkey") val lkey: String?,
    @Json(name = "vp_status") val vpStatus: Int?,
    @Json(name = "encoded") val vaccineImgStr: String?,
    @Json(name = "vp_expires_at") val vpExpiredAt: String?,
    @Json(name = "vp_vaccinated_at") val vaccinatedAt: String?,
    @Json(name = "vp_last_update_time") val vpUpdatedAt: Long?
)
