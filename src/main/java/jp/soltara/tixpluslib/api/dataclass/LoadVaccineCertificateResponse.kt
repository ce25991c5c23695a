/*
 * Closed set of vaccine certificate load outcomes, so a when over its subclasses can be exhaustive
 * without an else branch.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class LoadVaccineCertificateResponse{}
