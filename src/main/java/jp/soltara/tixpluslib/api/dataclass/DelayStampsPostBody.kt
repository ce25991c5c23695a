package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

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
    @Json(name = "user_id") val userId: Int,
    /** 言語コード */
    @Json(name = "lang_code") val langCode: String?,
    /** 識別番号 */
    @Json(name = "uuid") val uuid: String?,
    /** 操作ログ */
    @Json(name = "operation_logs") val operationLogs: List<List<String>>
)
