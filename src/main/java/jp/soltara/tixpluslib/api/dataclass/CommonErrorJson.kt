package jp.soltara.tixpluslib.api.dataclass

/**
 * APIエラー時の共通レスポンス
 */
data class CommonErrorJson(
    var err_code: Int?,
    var msg_code: String?,
    var msg_text: CommonErrorMsgJson?,
    var transfer_url: String?
)
