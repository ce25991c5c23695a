/*
 * Looks up the face-picture row for a user and writes it into the shared record reference, with
 * the query chosen by whether an id was given.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.FacePicture
import kotlin.jvm.internal.Ref

fun CheckFacePictureLookupCoroutine(
    from: Int?,
    record: Ref.ObjectRef<FacePicture?>,
    repository: TicketCommonRepository,
    tickets: Int
) {
    // The tickets value is passed as the user id in both queries.
    if (from != null) {
        record.element = repository.facePictureDao.isFacePictureRecord(
            userId = tickets,
            fpid = from
        )
    } else {
        record.element = repository.facePictureDao.isFacePictureRecordWithNull(
            userId = tickets
        )
    }
}
