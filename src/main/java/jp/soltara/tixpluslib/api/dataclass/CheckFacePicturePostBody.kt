package jp.soltara.tixpluslib.api.dataclass

import t7.k_2

/**
 * fpid is nullable, so this body can be built without one.
 */
data class CheckFacePicturePostBody(
    @k_2(name = "user_id")
    val userId: Int,
    @k_2(name = "uuid")
    val uuid: String?,
    @k_2(name = "fpid")
    val fpid: Int?
)
