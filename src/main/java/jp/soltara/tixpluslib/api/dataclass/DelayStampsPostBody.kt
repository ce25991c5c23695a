package jp.soltara.tixpluslib.api.dataclass

import json.JsonField

/**
 * POSTリクエスト時に使用するパラメータのデータ型
 *
 * @property userId ユーザーID
 * @property langCode 言語コード
 * @property uuid 識別番号
 * @property operationLogs 操作ログ
 */
data class DelayStampsPostBody(
    /** ユーザーID */
    @JsonField(name = "user_id") val userId: Int,
    /** 言語コード */
    @JsonField(name = "lang_code") val langCode: String?,
    /** 識別番号 */
    @JsonField(name = "uuid") val uuid: String?,
    /** 操作ログ */
    @JsonField(name = "operation_logs") val operationLogs: List<List<String>>
)
