package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * 追加情報のデータ型
 *
 * @property available 利用可能かどうか
 * @property noAuthList 権限がない項目の一覧
 */
data class ExtraJson (
    /** 利用可能かどうか */
    @Json(name = "available") val available: Int,
    /** 権限がない項目の一覧 */
    @Json(name = "no_authes_list") val noAuthList: String?,
)
