/*
 * Stamp coordinate record where x and y may be null and only id can be reassigned.
 */
package jp.soltara.tixpluslib.database.table

data class StampCoordinate(
    var id: Int,
    val mst_stamp_id: Int,
    val coordinate_x: Int?,
    val coordinate_y: Int?
)
