package jp.soltara.tixpluslib.api.dataclass

/**
 * 設定データ型
 */
data class ConfigJsonList (
    val isShowMemocolleListLink: Int
)
