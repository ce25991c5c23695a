package jp.soltara.tixpluslib.api.dataclass

import t7.k_2

/**
 * Only mstStampId and coordinateList are required; the passcodes and image URL may be null.
 */
data class Stamps(
    @k_2(name = "mst_stamp_id")
    val mstStampId: Int,
    @k_2(name = "stamp_passcode")
    val stampPasscode: String?,
    @k_2(name = "stamp_cancel_passcode")
    val stampCancelPasscode: String?,
    @k_2(name = "stamp_image_url")
    val stampImageUrl: String?,
    @k_2(name = "coordinate")
    val coordinateList: List<StampCoordinate>
)
