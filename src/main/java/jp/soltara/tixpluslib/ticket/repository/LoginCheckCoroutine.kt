/*
 * Sends a login check with the device, version and origin details and records the outcome in the
 * caller's result holder. Success gives ApiSuccess(null), and an error reply is mapped through
 * getErrorCodeResult. A null or unrecognised reply leaves the holder as it was.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.api.dataclass.LoginCheckError
import jp.soltara.tixpluslib.api.dataclass.LoginCheckSuccess
import kotlin.jvm.internal.Ref

suspend fun LoginCheckCoroutine(
    `$this`: TicketCommonRepository,
    userId: Ref.ObjectRef<String>,
    deviceId: String,
    appVersion: String,
    deviceType: String,
    osVersion: String,
    whereFrom: String,
    flag: String,
    result: Ref.ObjectRef<ApiResult?>
) {
    // The user id arrives as a string and is parsed here, so a non-numeric value throws
    // NumberFormatException before the request is made.
    val response = `$this`.loginCheck.getLoginCheckResponse(
        userId.element.toInt(),
        deviceId, appVersion, deviceType, osVersion, whereFrom, flag
    )
    if (response == null) {
        return
    } else if (response is LoginCheckSuccess) {
        result.element = ApiSuccess(null)
    } else if (response is LoginCheckError) {
        val errorResponse = response.response
        result.element = `$this`.getErrorCodeResult(errorResponse)
        return
    } else {
        return
    }
}
