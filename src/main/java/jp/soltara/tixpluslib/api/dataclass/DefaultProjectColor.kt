/*
 * Fallback colour codes as six hex digits, read through code.
 */
package jp.soltara.tixpluslib.api.dataclass

/**
 * プロジェクトカラーが取得できない場合の既定色 (#なしの16進)
 */
enum class DefaultProjectColor(val code: String) {
    BODY("2F4F6F"),
    BACKGROUND("D9532C"),
    TEXT("FFFFFF")
}
