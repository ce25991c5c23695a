package jp.soltara.tixpluslib.api.dataclass

/**
 * 配布受け取りのレスポンス（成功／エラー）
 */
sealed class ReceiveDistributionResponse
