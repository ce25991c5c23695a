/*
 * Declares one query that gathers the tour and concert fields a ticket page shows for a concert id
 * into a single ConcertTour value.
 */
package jp.soltara.tixpluslib.database.model

interface TicketPageDao {

    fun getCommonItemByCid(cid: Int): ConcertTour

    data class ConcertTour (
        val artistName: String,
        val tourTitle: String?,
        val tourImg: String,
        val concertName: String?,
        val concertDate: String,
        val concertEndDate: String?,
        val openTime: String,
        val startTime: String,
        val endTime: String,
        val venue: String?,
        val concertColor: String?,
        val requireVaccine: Int
    )
}
