/*
 * Success payload of the face-picture check, read by Moshi from snake_case keys; every property
 * except result is nullable, so absent keys become null.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * The JSON keys button_quit and button_go map to negative and positive.
 */
data class CheckFacePicSuccessJsonList(
    @Json(name = "result")
    val result: Boolean,
    @Json(name = "url")
    val url: String?,
    @Json(name = "lkey")
    val lkey: String?,
    @Json(name = "fp_last_update_time")
    val fpLastUpdateTime: Long?,
    @Json(name = "code")
    val code: String?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "message_on_picture")
    val messageOnPic: String?,
    @Json(name = "button_quit")
    val negative: String?,
    @Json(name = "button_go")
    val positive: String?,
)
