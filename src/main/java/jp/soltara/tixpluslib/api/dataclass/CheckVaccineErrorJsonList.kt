package jp.soltara.tixpluslib.api.dataclass

// エラーの場合のみ
data class CheckVaccineErrorJsonList(
    val result: Boolean,
    var err_code: Int?,
    var msg_code: String?,
    var msg_text: CommonErrorMsgJson?,
    var transfer_url: String?
)
