package jp.soltara.tixpluslib.api.dataclass

import json.JsonField

/**
 * 公演情報
 */
data class Concerts(
    /** 公演ID */
    @JsonField(name = "mst_concert_id") val mstConcertId: Int,
    /** ツアーID */
    @JsonField(name = "mst_tour_id") val mstTourId: Int,
    /** 公演名 */
    @JsonField(name = "name") val name: String?,
    /** 公演開催日 */
    @JsonField(name = "concert_date") val concertDate: String,
    /** 公演終了日 */
    @JsonField(name = "concert_end_date") val concertEndDate: String?,
    /** 開場時刻 */
    @JsonField(name = "op_time") val opTime: String,
    /** 開始時刻 */
    @JsonField(name = "st_time") val stTime: String,
    /** 終演時刻 */
    @JsonField(name = "ed_time") val edTime: String,
    /** 会場名 */
    @JsonField(name = "venue_name") val venueName: String?,
    /** 会場緯度 */
    @JsonField(name = "venue_latitude") val venueLatitude: String?,
    /** 会場経度 */
    @JsonField(name = "venue_longitude") val venueLongitude: String?,
    /** ワクチン接種歴が必須かどうか */
    @JsonField(name = "require_vaccination") val requireVaccination: Int,
    /** カラーコード */
    @JsonField(name = "concert_color") val concertColor: String?,
)
