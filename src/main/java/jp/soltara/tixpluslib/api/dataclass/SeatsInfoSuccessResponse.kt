/*
 * Top-level body whose "info" key holds the SeatsInfo wrapper, leading to the SeatInfo list.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class SeatsInfoSuccessResponse(
    @Json(name = "info")
    val info: SeatsInfo
)
