package jp.soltara.tixpluslib.api.dataclass

import json.JsonField

/**
 * 追加情報のデータ型
 *
 * @property available 利用可能かどうか
 * @property noAuthList 権限がない項目の一覧
 */
data class ExtraJson (
    /** 利用可能かどうか */
    @JsonField(name = "available") val available: Int,
    /** 権限がない項目の一覧 */
    @JsonField(name = "no_authes_list") val noAuthList: String?,
)
