package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * 公演情報
 */
data class Concerts(
    /** 公演ID */
    @Json(name = "mst_concert_id") val mstConcertId: Int,
    /** ツアーID */
    @Json(name = "mst_tour_id") val mstTourId: Int,
    /** 公演名 */
    @Json(name = "name") val name: String?,
    /** 公演開催日 */
    @Json(name = "concert_date") val concertDate: String,
    /** 公演終了日 */
    @Json(name = "concert_end_date") val concertEndDate: String?,
    /** 開場時刻 */
    @Json(name = "op_time") val opTime: String,
    /** 開始時刻 */
    @Json(name = "st_time") val stTime: String,
    /** 終演時刻 */
    @Json(name = "ed_time") val edTime: String,
    /** 会場名 */
    @Json(name = "venue_name") val venueName: String?,
    /** 会場緯度 */
    @Json(name = "venue_latitude") val venueLatitude: String?,
    /** 会場経度 */
    @Json(name = "venue_longitude") val venueLongitude: String?,
    /** ワクチン接種歴が必須かどうか */
    @Json(name = "require_vaccination") val requireVaccination: Int,
    /** カラーコード */
    @Json(name = "concert_color") val concertColor: String?,
)
