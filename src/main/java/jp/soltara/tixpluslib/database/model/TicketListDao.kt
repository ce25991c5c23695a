/*
 * Declares the read queries behind a ticket list. A date string splits tour ids into future, past
 * and today, and order numbers can be read per tour for each of those ranges. Other queries supply
 * the display data for a tour's main cell and a concert's sub cell.
 */
package jp.soltara.tixpluslib.database.model

interface TicketListDao {


    fun getFutureUniqueTourIds(date: String): List<Int>

    fun getPastUniqueTourIds(date: String): List<Int>

    fun getTodayTourIds(date: String): List<Int>

    fun getTodayTicketIds(date: String): List<Int>

    fun getMainCellItem(tourId: Int): MainCell

    fun getOrderNoByTourId(tourId: Int, date: String): List<String>
    
    fun getPastOrderNoByTourId(tourId: Int, date: String): List<String>
    
    fun getTodayOrderNoByTourId(tourId: Int, date: String): List<String>


    
    /**
     * The count comes back as a String, not a number.
     */
    fun getIsEnableTicketCount(orderNo: String, prefUserId: Int): String

    fun getIsEnableTicketCountByMirror(orderNo: String, prefUserId: Int): String

    fun getSubCellItem(cid: Int, preId: Int):SubCell

    data class MainCell (
        val artistName: String,
        val tourTitle: String?,
        val listThumbnail: String
    )

    data class SubCell (
        val concertName : String,
        val concertDate : String,
        val concertEndDate : String?,
        val stampType : Int,
        val auctionLevel: String
    )
    
}
