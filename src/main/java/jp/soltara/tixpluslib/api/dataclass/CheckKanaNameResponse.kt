/*
 * Sealed base that CheckKanaNameSuccess and CheckKanaNameError extend, so callers can branch
 * exhaustively on the kana-name result.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class CheckKanaNameResponse
