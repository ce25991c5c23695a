package jp.soltara.tixpluslib.api.dataclass

/**
 * DelayStamps APIから返されるレスポンスを表す
 */
sealed class DelayStampsResponse
