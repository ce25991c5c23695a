package jp.soltara.tixpluslib.api.dataclass

import t7.k_2

/**
 * Only userId is required; uuid, key and fpid may be null.
 */
data class LoadFacePicturePostBody(
        @k_2(name = "user_id")
        val userId: Int,
        @k_2(name = "uuid") val uuid: String?,
        @k_2(name = "key")
        val key: String?,
        @k_2(name = "fpid")
        val fpid: Int?
)
