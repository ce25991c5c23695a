/*
 * Declares storage for ticket rows keyed by concert id and precede id, plus lookups for the
 * warning flag, face type, seat display and stamp id. The default upsert looks up an existing row
 * id, then updates that row or inserts a new one.
 */
package jp.soltara.tixpluslib.database.model

import jp.soltara.tixpluslib.database.table.Tickets

interface TicketsDao {

    fun isTicketsRecord(cid: Int, preId: Int): Int?

    fun getWarningMessageShowed(id: Int): Int

    fun changeWarningMessageShowed(id: Int, warningMessageShowed: Int)

    fun insertTickets(tickets: Tickets)

    fun updateTickets(tickets: Tickets)

    fun getStampId(cid: Int, preId: Int): Int?

    fun insertOrUpdateTickets(tickets: Tickets) {
        var ticketRecordValue = isTicketsRecord(tickets.mst_concert_id, tickets.precede_id)
        if (ticketRecordValue != null) {
            tickets.id = ticketRecordValue
            // Carries over the stored warning flag, so a refresh from new data does not reset
            // whether the warning was already shown.
            tickets.warning_message_showed = getWarningMessageShowed(ticketRecordValue)
            updateTickets(tickets)
        } else {
            insertTickets(tickets)
        }
    }

    fun getTicketFaceType(cid: Int): Int

    fun getSelectTicketsAll(cid: Int): Tickets?

    fun updateUserTicketSeatsDisplayAt(userId: Int, userTicketSeatsDateTime: String)

    fun updateUserTicketSeatsDisplayFlag(userId: Int, ticketsId: Int, userTicketSeatsDisplayFlg: Int)

    fun getNewCollectionLinkType(cid: Int): Int
}
