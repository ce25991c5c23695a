/*
 * Moshi binds one tour JSON object to these names; only the two title fields are nullable, and ids
 * and image URLs are declared non-null.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class Tours(
    @Json(name = "mst_tour_id") val tourId: Int,
    @Json(name = "mst_artist_id") val artistId: String,
    @Json(name = "name") val tourTitle: String?,
    @Json(name = "name_visible") val tourTitleVisible: String?,
    @Json(name = "image_url") val tourImg: String,
    @Json(name = "thumbnail_url") val listThumbnailUrl: String
)
