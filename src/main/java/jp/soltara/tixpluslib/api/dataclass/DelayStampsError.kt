package jp.soltara.tixpluslib.api.dataclass

/**
 * エラー時に返されるデータ型
 *
 * @property status ステータスコード
 * @property response エラーレスポンス
 */
data class DelayStampsError (
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson
) : DelayStampsResponse()
