/*
 * Sealed base type that both the passcode-check success class and the error class extend.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class MirrorCheckPasscodeResponse
