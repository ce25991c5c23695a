package jp.soltara.tixpluslib.api.dataclass

import t7.k_2

/**
 * ssId is required, while uuid and langCode may be sent as null.
 */
data class ReceiveSharePostBody(
    @k_2(name = "user_id")
    val userId: Int,
    @k_2(name = "uuid")
    val uuid: String?,
    @k_2(name = "lang_code")
    val langCode: String?,
    @k_2(name = "ss")
    val ssId: String
)
