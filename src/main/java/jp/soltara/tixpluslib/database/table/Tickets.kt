/*
 * Holds one ticket record as a plain value with passcodes, stamp timing, visibility flags, label
 * texts, colors and optional URLs. No parsing or validation happens here, so time-like fields stay
 * as Strings and flags stay as Ints.
 */
package jp.soltara.tixpluslib.database.table

/**
 * The generated equals, hashCode and copy use every constructor property, including the mutable id
 * and warning_message_showed. Changing either one after storing an instance in a hash-based set or
 * map changes its hash. Only the properties typed with ? accept null.
 */
data class Tickets(
    var id: Int,
    val mst_concert_id: Int,
    val precede_id: Int,
    val mst_stamp_id: Int?,
    val is_artist_name_visible: Int,
    val is_tour_name_visible: Int,
    val ticket_passcode: String,
    val ticket_passcode_cancel: String?,
    val ticket_passcode_mirror: String?,
    val seat_display_at: String,
    val ticket_image_url: String?,
    val bg_picture_url: String?,
    val ticket_face_type: Int,
    val entry_view_type: Int?,
    val stamp_start_at: String,
    val stamp_end_at: String,
    val mst_ticket_share_member_flag: String,
    val share_member_period_flag: Int,
    val auction_level: String,
    val checks_app_image_flag: Int,
    val mst_ticket_is_new_memocolle: Int,
    val mst_ticket_memocolle_link_type: Int,
    val mst_ticket_privilege_url: String?,
    val ticket_price: Int?,
    val stamp_type: Int,
    val privilege_id: Int?,
    val warning_message: String?,
    var warning_message_showed: Int,
    val is_user_name_visible: Int,
    val is_seat_visible: Int,
    val is_concert_date_visible: Int,
    val is_concert_time_visible: Int,
    val is_seat_in_title: Int,
    val label_artist: String,
    val label_venue: String,
    val label_concert_date: String,
    val label_open: String,
    val label_start: String,
    val label_name: String,
    val label_seat: String,
    val label_color_concert: String,
    val label_color_ticket: String,
    val text_color_concert: String,
    val text_color_ticket: String,
    val tokutei_kogyo_flg: Int,
    val win_ticket_detail_sp_content: String?
)
