/*
 * Maps a project's color settings from snake_case JSON keys through Moshi's @Json names, with only
 * the project code and update time required.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * The color values are nullable Strings, so callers must handle null; button1 keys fill the main
 * button fields and button2 keys fill the receive button fields.
 */
data class ProjectColorResponseJsonList(
    @Json(name = "project_code")
    var projectCode: String,
    @Json(name = "updated_at")
    var updatedAt: String,
    @Json(name = "body")
    var body: String?,
    @Json(name = "button1_color")
    var mainButtonText: String?,
    @Json(name = "button1_background")
    var mainButtonBackground: String?,
    @Json(name = "button2_color")
    var receiveButtonText: String?,
    @Json(name = "button2_background")
    var receiveButtonBackground: String?,
    @Json(name = "tab_color")
    var tabText: String?,
    @Json(name = "tab_background")
    var tabBackground: String?,
    @Json(name = "stamp_header_color")
    var stampHeaderText: String?,
    @Json(name = "stamp_background")
    var stampBackground: String?
)
