package jp.soltara.tixpluslib.api.dataclass

import t7.k_2

/**
 * This is a wrapper layer, so the seat list sits one level deeper, under info.
 */
internal data class SeatsInfoSuccessResponse(
    @k_2(name = "info")
    val info: SeatsInfo
)
