/*
 * Moshi model that renames the JSON keys "x" and "y" to xCoordinate and yCoordinate; both are
 * required integers.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class StampCoordinate(
    @Json(name = "x")
    val xCoordinate: Int,
    @Json(name = "y")
    val yCoordinate: Int
)
