/*
 * Error result of the vaccine-certificate check; its body is CheckVaccineErrorJsonList, not
 * CommonErrorJson.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CheckVaccineCertificateError(
    var status: Int,
    var extra: String?,
    var response: CheckVaccineErrorJsonList
) : CheckVaccineCertificateResponse()
