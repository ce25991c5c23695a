/*
 * Sealed parent that lets a when cover StampTicketSuccess and StampTicketError exhaustively.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class StampTicketResponse
