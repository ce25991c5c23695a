package jp.soltara.tixpluslib.api.dataclass

/**
 * Sealed base for vaccine-certificate results, extended by CheckVaccineCertificateError.
 */
sealed class CheckVaccineCertificateResponse
