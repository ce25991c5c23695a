package jp.soltara.tixpluslib.api.dataclass

import t7.k_2

/**
 * Only result is non-null; button_quit and button_go map to negative and positive, not quit and
 * go.
 */
data class CheckFacePicSuccessJsonList(
    @k_2(name = "result")
    val result: Boolean,
    @k_2(name = "url")
    val url: String?,
    @k_2(name = "lkey")
    val lkey: String?,
    @k_2(name = "fp_last_update_time")
    val fpLastUpdateTime: Long?,
    @k_2(name = "code")
    val code: String?,
    @k_2(name = "message")
    val message: String?,
    @k_2(name = "message_on_picture")
    val messageOnPic: String?,
    @k_2(name = "button_quit")
    val negative: String?,
    @k_2(name = "button_go")
    val positive: String?,
)
