/*
 * Face-picture record in which only id, image_url_base and local_updated_at can be reassigned.
 */
package jp.soltara.tixpluslib.database.table

data class FacePicture(
    var id: Int,
    val user_id: Int,
    val fpid: Int?,
    var image_url_base: String?,
    val server_updated_at: Long?,
    var local_updated_at: Long?
)
