/*
 * Runs CheckVaccineCertificateFetch on Dispatchers.Default and returns nothing itself.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.database.table.VaccineCertificate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckVaccineCertificateDispatch(
    private val repository: TicketListLoadRepository,
    private val id: Int,
    private val code: String,
    private val certificateCell: Ref.ObjectRef<VaccineCertificate?>,
    private val resultCell: Ref.ObjectRef<ApiResult?>,
) {
    suspend operator fun invoke() {
        // The caller reads the outcome from the same two Ref cells after this call resumes.
        withContext(Dispatchers.Default) { CheckVaccineCertificateFetch(repository, id, code, certificateCell, resultCell).invoke() }
    }
}
