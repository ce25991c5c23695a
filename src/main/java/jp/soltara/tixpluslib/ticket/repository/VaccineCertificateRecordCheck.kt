/*
 * Despite the is-prefixed DAO method, the cell receives a VaccineCertificate record or null, not a
 * Boolean, and any earlier value is overwritten.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.VaccineCertificate
import kotlin.jvm.internal.Ref

internal class VaccineCertificateRecordCheck(
    private val resultCell: Ref.ObjectRef<VaccineCertificate?>,
    private val repository: TicketListLoadRepository,
    private val id: Int,
) {
    operator fun invoke() {
        resultCell.element = repository.vaccineCertificateDao.isVaccineCertificateRecord(id)
    }
}
