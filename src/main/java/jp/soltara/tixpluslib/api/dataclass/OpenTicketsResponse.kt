/*
 * Sealed base type that both the open-tickets success class and the error class extend.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class OpenTicketsResponse
