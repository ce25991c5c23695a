package jp.soltara.tixpluslib.database.table

/**
 * 座席情報モデル
 */
data class UserTicketSeats(
    val user_ticket_id: Int,
    val gate: String?,
    val floor: String?,
    val block: String?,
    val row: String?,
    val seat1: String?,
    val seat2: String?,
    val seat3: String?,
    val seat4: String?,
)
