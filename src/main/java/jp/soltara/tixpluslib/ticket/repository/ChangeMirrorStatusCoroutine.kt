/*
 * Checks a mirror passcode with the server for one ticket and writes the outcome to the caller's
 * result holder. A null reply becomes an error-message result built from the
 * change_mirror_error_text_tix string. On success the ticket's mirror status is set to 3 in the
 * local DAO and the result is ApiSuccess(null). An error reply is mapped through
 * getErrorCodeResult.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.api.dataclass.MirrorCheckPasscodeError
import jp.soltara.tixpluslib.api.dataclass.MirrorCheckPasscodeSuccess
import kotlin.jvm.internal.Ref

suspend fun ChangeMirrorStatusCoroutine(
    `$this`: TicketCommonRepository,
    userId: Int?,
    deviceId: String,
    appVersion: String,
    ticketId: Int,
    passcode: String,
    flag: Int,
    result: Ref.ObjectRef<ApiResult?>
) {
    // The !! means a null userId throws before the passcode is checked.
    val response = `$this`.mirrorCheckPasscode.getMirrorCheckPasscodeResponse(
        userId!!,
        deviceId, appVersion, ticketId, passcode, flag
    )
    if (response == null) {
        val context = `$this`.context
        val makeErrorMessageList = `$this`.makeErrorMessageList(
            null,
            context.resources.getString(R.string.change_mirror_error_text_tix)
        )
        result.element = makeErrorMessageList
        return
    } else if (response is MirrorCheckPasscodeSuccess) {
        `$this`.userTicketsDao.updateMirrorStatus(ticketId, 3)
        result.element = ApiSuccess(null)
    } else if (response is MirrorCheckPasscodeError) {
        val errorResponse = response.response
        result.element = `$this`.getErrorCodeResult(errorResponse)
        return
    } else {
        // Unlike the other branches, any other reply type throws rather than leaving the holder
        // untouched.
        throw NoWhenBranchMatchedException()
    }
}
