package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref

suspend fun VaccineCertificateImgQueryCoroutine(
    result: Ref.ObjectRef<String?>,
    `$this`: TicketCommonRepository,
    vcId: Int
) {
    // Whatever the DAO returns is stored in result.
    result.element = `$this`.vaccineCertificateDao.getImageUrl(vcId)
}
