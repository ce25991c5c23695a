package jp.soltara.tixpluslib.api.dataclass

import t7.k_2

/**
 * Coordinates are plain Int values with no range or sign check, so negatives are accepted.
 */
internal data class StampCoordinate(
    @k_2(name = "x")
    val xCoordinate: Int,
    @k_2(name = "y")
    val yCoordinate: Int
)
