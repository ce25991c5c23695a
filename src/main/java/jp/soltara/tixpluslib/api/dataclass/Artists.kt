package jp.soltara.tixpluslib.api.dataclass

import t7.k_2

/**
 * Only thumbnailUrl is nullable, so a missing thumbnail must be handled.
 */
data class Artists (
    @k_2(name = "mst_artist_id") val artistId: String,
    @k_2(name = "name_visible") val nameVisible: String,
    @k_2(name = "thumbnail_url") val thumbnailUrl: String?,
)
