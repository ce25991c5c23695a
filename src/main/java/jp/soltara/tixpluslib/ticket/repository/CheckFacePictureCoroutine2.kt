/*
 * Runs the face-picture lookup on the IO dispatcher and suspends until it finishes; the row found,
 * or null, is left in the caller's record reference instead of being returned.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.FacePicture
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 顔写真データがあるか判断する
 */
suspend fun CheckFacePictureCoroutine2(
    from: Int?,
    record: Ref.ObjectRef<FacePicture?>,
    repository: TicketCommonRepository,
    tickets: Int
) {
    withContext(Dispatchers.IO){
        CheckFacePictureLookupCoroutine(
            from,
            record,
            repository,
            tickets
        )
    }
}
