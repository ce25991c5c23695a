/*
 * Sealed parent of the receive-share results, so a when over it can be exhaustive.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class ReceiveShareResponse
