/*
 * Sealed base for the success and error results here, so a when over both needs no else branch.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class SeatsInfoResponse
