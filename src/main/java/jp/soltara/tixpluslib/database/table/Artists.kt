/*
 * Room entity for mst_artists rows, keyed by the mst_artist_id string; only thumbnail_url may be
 * null.
 */
package jp.soltara.tixpluslib.database.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mst_artists")
data class Artists (
    @PrimaryKey
    @ColumnInfo(name = "mst_artist_id")
    val artist_id: String,

    @ColumnInfo(name = "name_visible")
    val name_visible: String,

    @ColumnInfo(name = "thumbnail_url")
    val thumbnail_url: String?
)
