/*
 * Read-only stamp record in which every field except mst_stamp_id may be null.
 */
package jp.soltara.tixpluslib.database.table

data class Stamps(
    val mst_stamp_id: Int,
    val stamp_passcode: String?,
    val stamp_cancel_passcode: String?,
    val stamp_image_url: String?
)
