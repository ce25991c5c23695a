package jp.soltara.tixpluslib.api.dataclass

// これのエラーは無いとする
data class CheckEntTimeResponse(
    var status: Int,
    var extra: String?,
    var response: String,
)
