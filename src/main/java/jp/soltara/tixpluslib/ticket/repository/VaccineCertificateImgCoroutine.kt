/*
 * Fetches the image URL for certificate vcId on the IO dispatcher and stores whatever the DAO
 * returns in the caller's nullable holder.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VaccineCertificateImgCoroutine(
    result: Ref.ObjectRef<String?>,
    `$this`: TicketCommonRepository,
    vcId: Int
) {
    withContext(Dispatchers.IO) {
        VaccineCertificateImgQueryCoroutine(result, `$this`, vcId)
    }
}
