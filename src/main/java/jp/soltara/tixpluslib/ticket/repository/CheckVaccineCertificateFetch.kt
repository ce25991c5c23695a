/*
 * Asks the certificate check API about an id and code, then either loads the certificate through
 * the repository or turns an error reply into an error result. Only resultCell is written, and
 * certificateCell is only read.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.CheckVaccineCertificateError
import jp.soltara.tixpluslib.api.dataclass.CheckVaccineCertificateSuccess
import jp.soltara.tixpluslib.database.table.VaccineCertificate
import kotlin.jvm.internal.Ref

internal class CheckVaccineCertificateFetch(
    private val repository: TicketListLoadRepository,
    private val id: Int,
    private val code: String,
    private val certificateCell: Ref.ObjectRef<VaccineCertificate?>,
    private val resultCell: Ref.ObjectRef<ApiResult?>,
) {
    suspend operator fun invoke() {
        // A null response ends the call and leaves resultCell unchanged.
        val response = repository.checkVaccineCertificate.getCheckVaccineCertificateResponse(id, code) ?: return

        when (response) {
            is CheckVaccineCertificateSuccess -> {
                // A success reply whose result flag is false also leaves resultCell untouched.
                if (!response.response.result) return
                certificateCell.element?.let {
                    // With no stored record or an empty image_url_base, the fetch always runs.
                    // Otherwise, a stored time of 100 and an API time of 150 fetch, while 150 and
                    // 150 return.
                    if (!it.image_url_base.isNullOrEmpty()) {
                        // 保存済みの証明書は、APIの最終更新がlocal_updated_atより新しい場合のみ再取得する
                        val localUpdatedAt = it.local_updated_at
                        val fpLastUpdateTime = response.response.fpLastUpdateTime

                        // If either timestamp is missing, nothing is fetched.
                        if (localUpdatedAt == null || fpLastUpdateTime == null) {
                            return
                        } else if (fpLastUpdateTime > localUpdatedAt) {
                            // APIの最終更新がローカル更新より新しい場合のみ保存処理へ
                        } else {
                            return
                        }
                    }
                }
                // lkey is asserted non-null, so a success reply without it throws.
                resultCell.element = repository.getVaccineCertificate(id, code, response.response.lkey!!)
            }
            is CheckVaccineCertificateError -> {
                val errorResponse = response.response
                resultCell.element = repository.getErrorCodeResult(
                    errorResponse.err_code,
                    errorResponse.msg_text?.title,
                    errorResponse.msg_text?.message,
                    errorResponse.transfer_url
                )
            }
        }
    }
}
