/*
 * Declares one seat insert and a lookup by user ticket id that may return null.
 */
package jp.soltara.tixpluslib.database.model

import jp.soltara.tixpluslib.database.table.UserTicketSeats

interface UserTicketSeatsDao {

    fun insertUserTicketSeats(seats: UserTicketSeats)

    fun getSelectAllUserTicketSeat(userTicketId: Int): UserTicketSeats?
}
