package jp.soltara.tixpluslib.api.dataclass

/**
 * 操作ログ送信成功時に返される情報
 *
 * @property status ステータスコード
 * @property response 操作ログ
 */
data class DelayStampsSuccess (
    var status: Int,
    var extra: String?,
    var response: OperationLogs?
) : DelayStampsResponse()
