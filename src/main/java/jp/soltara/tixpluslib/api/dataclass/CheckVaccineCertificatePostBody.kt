/*
 * Request body for the vaccine check, sending user_id and uuid like the ticket body but without
 * lang_code.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class CheckVaccineCertificatePostBody(
    // ユーザーID
    @Json(name = "user_id") val userId: Int,
    @Json(name = "uuid") val uuid: String?,
)
