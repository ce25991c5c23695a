package jp.soltara.tixpluslib.api.dataclass

import t7.k_2

/**
 * result and fpUpdatedAt are always present; fpHash and the encoded image string may be null.
 */
data class LoadFacePicJsonList(
        @k_2(name = "result")
        val result: Boolean,
        @k_2(name = "fp_hash")
        val fpHash: String?,
        @k_2(name = "fp_last_update_time")
        val fpUpdatedAt: Long,
        @k_2(name = "encoded")
        val imgStr: String?
)
