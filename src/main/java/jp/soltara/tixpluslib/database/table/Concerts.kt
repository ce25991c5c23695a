package jp.soltara.tixpluslib.database.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Dates, times and coordinates are kept as strings, and require_vaccination is never null.
 */
@Entity(tableName = "mst_concerts")
data class Concerts(
    @PrimaryKey
    @ColumnInfo(name = "mst_concert_id")
    val mst_concert_id: Int,

    @ColumnInfo(name = "mst_tour_id")
    val mst_tour_id: Int,

    @ColumnInfo(name = "name")
    val name: String?,

    @ColumnInfo(name = "concert_date")
    val concert_date: String,

    @ColumnInfo(name = "concert_end_date")
    val concert_end_date: String?,

    @ColumnInfo(name = "op_time")
    val op_time: String,

    @ColumnInfo(name = "st_time")
    val st_time: String,

    @ColumnInfo(name = "ed_time")
    val ed_time: String,

    @ColumnInfo(name = "venue_name")
    val venue_name: String?,

    @ColumnInfo(name = "venue_latitude")
    val venue_latitude: String?,

    @ColumnInfo(name = "venue_longitude")
    val venue_longitude: String?,

    @ColumnInfo(name = "concert_color")
    val concert_color: String?,

    @ColumnInfo(name = "require_vaccination")
    val require_vaccination: Int
)
