package jp.soltara.tixpluslib.api.dataclass

/**
 * APIエラー時に表示するタイトルとメッセージ
 */
data class CommonErrorMsgJson(
    var title: String?,
    var message: String?
)
