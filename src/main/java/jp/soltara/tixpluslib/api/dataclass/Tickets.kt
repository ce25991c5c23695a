/*
 * Holds one ticket record as read from JSON with Moshi, where each @Json annotation maps a
 * snake_case key to a camelCase property. The class has no methods, so any display or validation
 * logic belongs to the code that reads these values. Most flags arrive as Int. The share-member
 * flag and auction level are String, and every date and colour is kept as raw text without
 * parsing.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * Property nullability is the parsing contract. With Moshi's Kotlin adapter, a missing or null
 * value for a non-nullable property such as ticketPasscode, seatDisplayAt or labelSeat makes the
 * whole object fail to parse. The nullable ones, such as ticketPrice, warningMessage and the
 * cancel and mirror passcodes, may be absent and simply become null. No property declares a
 * default value, so an absent nullable key always yields null rather than a fallback. As a data
 * class, its equals and copy cover every field, so two tickets are equal only when all fields
 * match.
 */
data class Tickets(
    // チケットの対象となるライブID
    @Json(name = "mst_concert_id")
    val mstConcertId: Int,
    // 先行ID
    @Json(name = "precede_id")
    val precedeId: Int,
    // スタンプID
    @Json(name = "mst_stamp_id")
    val mstStampId: Int?,
    // アーティスト名表示フラグ
    @Json(name = "is_artist_name_visible")
    val isArtistNameVisible: Int,
    // ツアー名表示フラグ
    @Json(name = "is_tour_name_visible")
    val isTourNameVisible: Int,
    // 入場パスコード
    @Json(name = "mst_ticket_passcode")
    val ticketPasscode: String,
    // キャンセルコード
    @Json(name = "mst_ticket_passcode_cancel")
    val ticketPasscodeCancel: String?,
    // ミラーパスコード
    @Json(name = "mst_ticket_passcode_mirror")
    val ticketPasscodeMirror: String?,
    // 座席表示日
    @Json(name = "seat_display_at")
    val seatDisplayAt: String,
    // チケットイメージ
    @Json(name = "ticket_image_url")
    val ticketImageUrl: String?,
    // 背景画像
    @Json(name = "bg_picture_url")
    val bgPictureUrl: String?,
    // チケット表示タイプ
    @Json(name = "ticket_face_type")
    val ticketFaceType: Int,
    // 資格表示の表示順／表示項目
    @Json(name = "entry_view_type")
    val entryViewType: Int?,
    // スタンプ有効期限開始日
    @Json(name = "stamp_start_at")
    val stampStartAt: String,
    // スタンプ有効期限終了日
    @Json(name = "stamp_end_at")
    val stampEndAt: String,
    // 本人性照合
    @Json(name = "mst_ticket_share_member_flag")
    val mstTicketShareMemberFlag: String,
    // 有効期限
    @Json(name = "share_member_period_flag")
    val shareMemberPeriodFlag: Int,
    // 権限フラグ
    @Json(name = "auction_level")
    val auctionLevel: String,
    // チェックス取得フラグ
    @Json(name = "checks_app_image_flag")
    val checksAppImageFlag: Int,
    // チケット新メモコレ発行フラグ
    @Json(name = "mst_ticket_is_new_memocolle")
    val mstTicketIsNewMemocolle: Int,
    // バウチャー形態指定
    @Json(name = "mst_ticket_memocolle_link_type")
    val mstTicketMemocolleLinkType: Int,
    // チケットQRリンク先
    @Json(name = "mst_ticket_privilege_url")
    val mstTicketPrivilegeUrl: String?,
    @Json(name = "ticket_price")
    val ticketPrice: Int?,
    @Json(name = "stamp_type")
    val stampType: Int,
    @Json(name = "privilege_id")
    val privilegeId: Int?,
    // 警告メッセージ
    @Json(name = "warning_message")
    val warningMessage: String?,
    // ユーザー名表示フラグ
    @Json(name = "is_user_name_visible")
    val isUserNameVisible: Int,
    // 座席表示
    @Json(name = "is_seat_visible")
    val isSeatVisible: Int,
    // 公演日表示
    @Json(name = "is_concert_date_visible")
    val isConcertDateVisible: Int,
    // 開演時間表示
    @Json(name = "is_concert_time_visible")
    val isConcertTimeVisible: Int,
    // 座席タイトル表示
    @Json(name = "is_seat_in_title")
    val isSeatInTitle: Int,
    // アーティスト見出し
    @Json(name = "label_artist")
    val labelArtist: String,
    // 公演場所見出し
    @Json(name = "label_venue")
    val labelVenue: String,
    // 公演日見出し
    @Json(name = "label_concert_date")
    val labelConcertDate: String,
    // 開場時間見出し
    @Json(name = "label_open")
    val labelOpen: String,
    // 開演時間見出し
    @Json(name = "label_start")
    val labelStart: String,
    // 氏名見出し
    @Json(name = "label_name")
    val labelName: String,
    // 座席見出し
    @Json(name = "label_seat")
    val labelSeat: String,
    // アーティスト名見出し表示部分背景色
    @Json(name = "label_color_concert")
    val labelColorConcert: String,
    // 入場許可証見出し表示部分背景色
    @Json(name = "label_color_ticket")
    val labelColorTicket: String,
    // 見出し文字色（アーティスト）
    @Json(name = "text_color_concert")
    val textColorConcert: String,
    // 見出し文字色（入場）
    @Json(name = "text_color_ticket")
    val textColorTicket: String,
    // 特定興業フラグ
    @Json(name = "tokutei_kogyo_flg")
    val tokuteiKogyoFlg: Int,
    // チケット引き換え保持スマホ向けSP文言
    @Json(name = "win_ticket_detail_sp_content")
    val winTicketDetailSpContent: String?
)
