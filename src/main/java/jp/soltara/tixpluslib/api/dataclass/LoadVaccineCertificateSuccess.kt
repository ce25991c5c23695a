/*
 * Success case of LoadVaccineCertificateResponse, pairing the status code and optional extra text
 * with the parsed certificate data.
 */
package jp.soltara.tixpluslib.api.dataclass

data class LoadVaccineCertificateSuccess(var status: Int,
                                         var extra: String?,
                                         var response: LoadVaccineJsonList)
    : LoadVaccineCertificateResponse(){}
