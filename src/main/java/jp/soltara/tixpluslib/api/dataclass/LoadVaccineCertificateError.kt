/*
 * Failed case of a vaccine certificate load, pairing the status code and optional extra text with
 * the shared error body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class LoadVaccineCertificateError(var status: Int,
                                       var extra: String?,
                                       var response: CommonErrorJson): LoadVaccineCertificateResponse(){}
