/*
 * Read-only tour record in which the name fields may be null but the artist id and both image URLs
 * may not.
 */
package jp.soltara.tixpluslib.database.table

data class Tours(
    val mst_tour_id: Int,
    val mst_artist_id: String,
    val name: String?,
    val name_visible: String?,
    val image_url: String,
    val list_thumbnail_url: String
)
