/*
 * Room entity for consumption_ticket, one row per ticket_id. stamped_id, date and deleted_at may
 * be null, while status is always set; deleted_at is a Long and date is a string.
 */
package jp.soltara.tixpluslib.database.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "consumption_ticket")
data class ConsumptionTicket (
    /** ユーザチケットID */
    @PrimaryKey
    @ColumnInfo(name = "ticket_id")
    val ticket_id: Int,

    /** 消し込み処理ID */
    @ColumnInfo(name = "stamped_id")
    val stamped_id: Int?,

    /** 消し込み状態 */
    @ColumnInfo(name = "status")
    val status: Int,

    /** 消し込み返還日時 */
    @ColumnInfo(name = "date")
    val date: String?,

    @ColumnInfo(name = "deleted_at")
    val deleted_at: Long?
)
