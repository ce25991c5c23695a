/*
 * Moshi model of one stamp definition: its id, optional passcodes and image URL, and a non-null
 * list of StampCoordinate entries.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class Stamps(
    @Json(name = "mst_stamp_id")
    val mstStampId: Int,
    @Json(name = "stamp_passcode")
    val stampPasscode: String?,
    @Json(name = "stamp_cancel_passcode")
    val stampCancelPasscode: String?,
    @Json(name = "stamp_image_url")
    val stampImageUrl: String?,
    @Json(name = "coordinate")
    val coordinateList: List<StampCoordinate>
)
