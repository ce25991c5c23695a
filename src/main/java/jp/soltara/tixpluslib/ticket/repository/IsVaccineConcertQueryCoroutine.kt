package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref

suspend fun IsVaccineConcertQueryCoroutine(
    result: Ref.BooleanRef,
    `$this`: TicketCommonRepository,
    concertId: Int
) {
    // The holder is set true only when getRequireVaccine returns exactly 1, and any other value
    // gives false.
    result.element = `$this`.concertsDao.getRequireVaccine(concertId) == 1
}
