/*
 * Sealed base of the unopened-ticket results, extended by the success and error classes.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class CheckUnopenedTicketsResponse
