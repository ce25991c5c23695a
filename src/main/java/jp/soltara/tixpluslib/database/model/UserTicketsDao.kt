package jp.soltara.tixpluslib.database.model

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import jp.soltara.tixpluslib.database.table.UserTickets

interface UserTicketsDao {
    /**
     * Values for send_distribute_status; the display, stamp and unlock queries compare against 0
     * and 2.
     */
    enum class DistributeStatus(val status: Int){
        NONE(0),
        DO(1),
        DONE(2)
    }

    enum class DistributeCanFlag(val flag: Int){
        FALSE(0),
        TRUE(1)
    }

    /**
     * The stored vaccine_check is copied onto the incoming object before updating, so a server
     * refresh never overwrites the local check state. This changes the caller's object. The lookup
     * and the write are separate calls with no transaction around them.
     */
    fun insertOrUpdateUserTickets(userTickets: UserTickets) {
        val isExists = isUserTicketsRecord(userTickets.user_ticket_id)

        if (isExists != null) {
            userTickets.vaccine_check = isExists.vaccine_check
            updateUserTickets(userTickets)
        } else {
            insertUserTickets(userTickets)
        }
    }

    /**
     * Returns the stored row for this ticket, or null when none exists; null sends
     * insertOrUpdateUserTickets down the insert path.
     */
    fun isUserTicketsRecord(tkid: Int): UserTickets?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserTickets(userTickets: UserTickets)

    @Update
    fun updateUserTickets(userTickets: UserTickets)

    @Query("UPDATE user_tickets set vaccine_check = :checkStatus where user_ticket_id = :tkid")
    fun updateVaccineCheckStatus(tkid: Int, checkStatus: Int)

    /**
     * Filtering on one ticket id leaves a single order group, so the result is that ticket's
     * highest send count.
     */
    @Query("SELECT MAX(send_distribute_cnt) FROM user_tickets t WHERE t.user_ticket_id = :tkid GROUP BY order_id")
    fun getSendDistributeStatus(tkid: Int): Int

    /**
     * Updates every ticket in the order, not a single ticket.
     */
    @Query("UPDATE user_tickets SET send_distribute_status = :status WHERE order_id = :orderNo")
    fun updateSendDistributeStatus(orderNo: Int, status: Int)

    @Query("SELECT MAX(receive_distribute_cnt) FROM user_tickets t WHERE t.user_ticket_id = :tkid GROUP BY order_id")
    fun getReceiveDistributeStatus(tkid: Int): Int

    @Query("SELECT MAX(friend_ticket_distribution_status) FROM user_tickets t WHERE t.user_ticket_id = :tkid GROUP BY order_id")
    fun getFriendTicketDistributionStatus(tkid: Int): Int

    @Query("UPDATE user_tickets SET seats_type_detail = :seatsTypeDetail WHERE user_ticket_id = :tkid")
    fun updateUserTicketSeatsTypeDetail(tkid: Int, seatsTypeDetail: String)

    @Query("SELECT customer_id from orders where order_id = :orderNo GROUP BY order_id")
    fun getCidByOrderNo(orderNo: String): Int

    @Query("SELECT tkid FROM user_tickets")
    fun getAllTkid(): List<Int>

    /**
     * LIMIT 1 means the list holds at most one row, or none if the order has no tickets.
     */
    @Query("SELECT * from user_tickets where user_tickets.order_id = :orderNo LIMIT 1")
    fun getSelectUserTicketsAll(orderNo: String): List<UserTickets>

    @Query("UPDATE user_tickets SET selling_status = :status WHERE user_ticket_id = :tkid")
    fun updateStatusOfDistribution(tkid: Int, status: String)

    /**
     * Resets selling_status to 0 for each listed ticket; an empty list matches no rows.
     */
    @Query("UPDATE user_tickets SET selling_status = 0 WHERE user_ticket_id in (:tkids)")
    fun updateStatusOfCancelDistribution(tkids: List<Int>)

    @Query(
        "SELECT user_tickets.*  " +
                "FROM order_seats INNER JOIN user_tickets ON order_seats.order_seat_id = user_tickets.order_seat_id INNER JOIN " +
                "mst_seats on mst_seats.seat_id = order_seats.mst_seat_id INNER JOIN mst_areas on mst_areas.area_id = mst_seats.area_id " +
                "WHERE branch_no in (:branchNoList) AND user_tickets.order_id = :orderNo " +
                "GROUP BY user_tickets.user_ticket_id " +
                "ORDER BY seats_type_detail"
    )
    fun getSelectUserTicketsByBranchNo(orderNo: String, branchNoList: List<Int>):  List<UserTickets>

    /**
     * Lists managed tickets ('1') that are free of friend distribution (0 or 3) and selling. Send
     * status must be 0 or receive status 2, and a received ticket (2) is left out when the order's
     * customer is prefUserId.
     */
    @Query(
        "SELECT user_tickets.user_ticket_id  FROM user_tickets LEFT JOIN mst_areas ON mst_areas.area_id = user_tickets.area_id " +
                "INNER JOIN orders ON user_tickets.order_id = orders.order_id "+
                "WHERE user_tickets.order_id = :orderNo AND is_show_managed_tickets = '1' " +
                "AND ((send_distribute_status = 0 or receive_distribute_status = 2) and " +
                "(orders.customer_id <> :prefUserId or receive_distribute_status <> 2)) "+
                "AND (friend_ticket_distribution_status = 0 or friend_ticket_distribution_status = 3) and " +
                "selling_distribution_status = 0 "+
                "GROUP BY user_tickets.user_ticket_id"
    )
    fun canDisplayTickets(orderNo: String, prefUserId: Int): List<Int>

    fun canDisplayTicketsByMirror(orderNo: String, prefUserId: Int): List<Int>

    @Query(
        "SELECT user_ticket_id from user_tickets where order_id = :orderNo AND send_distribute_status = 0 " +
                "AND friend_ticket_distribution_status = 0 AND selling_distribution_status = 0 AND send_distribute_flag <> 2"
    )
    fun canStampTickets(orderNo: String, prefUserId: Int): List<Int>

    fun canStampTicketsByMirror(orderNo: String, prefUserId: Int): List<Int>

    @Query(
        "SELECT user_ticket_id from user_tickets where order_id = :orderNo AND send_distribute_status = 2 " +
                "AND friend_ticket_distribution_status = 0 AND selling_distribution_status = 0 "
    )
    fun canUnlockTickets(orderNo: String, prefUserId: Int): List<Int>

    fun canUnlockTicketsByMirror(orderNo: String, prefUserId: Int): List<Int>

    /**
     * Rows are matched on the email column against qrId.
     */
    @Query(
        "UPDATE user_tickets SET stamped_id = :stamped_id," +
        "consumption_status = :status where email = :qrId"
    )
    fun updateConsumptionStatusByConsumed(qrId: Int, status: Int, stamped_id: String)

    @Query(
        "UPDATE user_tickets SET stamped_id = :stamped_id," +
                "consumption_status = :status where email in (:qrIdList)"
    )
    fun updateConsumptionStatusByConsumedList(qrIdList: List<Int>, status: Int, stamped_id: String)

    /**
     * Cancelling returns the ticket to consumption_status 0 and clears stamped_id.
     */
    @Query(
        "UPDATE user_tickets SET stamped_id = NULL, consumption_status = 0" +
                " where email = :qrId"
    )
    fun updateConsumptionStatusByCancel(qrId: Int)

    @Query(
        "UPDATE user_tickets SET stamped_id = NULL, consumption_status = 0" +
                " where email in (:qrIdList)"
    )
    fun updateConsumptionStatusByCancelList(qrIdList: List<Int>)

    /**
     * The aliases vp_status and checkFlg match the Vaccine field names, so Room can map the row.
     */
    @Query("SELECT MAX(vaccine_place) as vp_status, MAX(vaccine_check) as checkFlg FROM user_tickets GROUP BY user_ticket_id LIMIT 1")
    fun getVaccineInformation(tkid: Int): Vaccine

    @Query("SELECT MAX(inoculation_date) FROM user_tickets WHERE user_ticket_id = :tkid")
    fun getLastInoculationDateOfVaccine(tkid: Int): String

    @Query("SELECT right_user_id FROM user_tickets WHERE user_ticket_id = :tkid")
    fun getRightUserId(tkid: Int): Int

    /**
     * Takes the highest user_id among the order's tickets.
     */
    @Query("SELECT MAX(user_id) FROM user_tickets t WHERE t.order_id = :orderNo GROUP BY order_id")
    fun getPrecedeIdByOrderNo(orderNo: String): Int

    fun getMirrorStatus(tkid: Int): Int

    @Query("UPDATE user_tickets set mirror_status = :status where user_ticket_id = :tkid")
    fun updateMirrorStatus(tkid: Int, status: Int)

    @Query("SELECT MAX(user_id) FROM user_tickets t WHERE t.user_ticket_id = :tkid")
    fun getUserId(tkid: Int): Int

    fun getTradeStatus(tkid: Int): Int

    //UserTicket用のデータクラス
    data class Vaccine (
        val vp_status: Int,
        val checkFlg: Int
    )

    // チケットが表示可能か判定する
    fun canDisplayTicket(
        tkid: Int,
        prefUserId: Int,
        auctionLevel: String
    ): Boolean {
        /**
         * Each value is read by its own query, with no transaction, so the values can come from
         * different moments.
         */
        val sendDistributeStatus = getSendDistributeStatus(tkid)
        val receiveDistributeStatus = getReceiveDistributeStatus(tkid)
        val friendDistributionStatus = getFriendTicketDistributionStatus(tkid)
        val mirrorStatus = getMirrorStatus(tkid)
        val rightUserId = getRightUserId(tkid)
        val userId = getUserId(tkid)
        val tradeStatus = getTradeStatus(tkid)
        // オークションレベルが380・400の場合はミラー状態も判定する
        return if(auctionLevel == "380" || auctionLevel == "400"){
            if(((sendDistributeStatus != 0 || receiveDistributeStatus == 2) && (userId != prefUserId || receiveDistributeStatus != 2)) ||
                (friendDistributionStatus != 0 && friendDistributionStatus != 3) ||
                (tradeStatus != 0 ||
                        !((userId == prefUserId && mirrorStatus == 0) || mirrorStatus == 3 ||
                                (userId == prefUserId && mirrorStatus == 2)))
            ){
                false
            }else{
                true
            }
        }else{
            // Other levels compare against right_user_id instead. Because && binds tighter than
            // ||, the friend-status test stands as its own alternative, as in the branch above. A
            // non-zero trade status always hides the ticket.
            if(((sendDistributeStatus != 0 || receiveDistributeStatus == 2) && (rightUserId != prefUserId || receiveDistributeStatus != 2)) || friendDistributionStatus != 0 && friendDistributionStatus != 3 ||
                (tradeStatus != 0)
            ){
                false
            }else{
                true
            }
        }
    }

    @Query("UPDATE user_tickets SET send_distribute_flag = :flag WHERE user_ticket_id IN (:tkids)")
    fun updateStatusOfDistributeCanFlg(tkids: List<Int>,flag: Int)

    /**
     * An empty list deletes nothing.
     */
    @Query("DELETE FROM user_tickets WHERE user_ticket_id IN (:tkids)")
    fun deleteByTkids(tkids: List<Int>)

    @Query("SELECT stamped_id FROM user_tickets where user_ticket_id = :tkid")
    fun getStampedId(tkid: Int): String

    @Query("SELECT stamped_id FROM user_tickets where order_id = :orderNo")
    fun getStampedIdList(orderNo: String): List<String>

    /**
     * Selects the order's tickets whose uncensored_tkid is NULL.
     */
    @Query("SELECT user_ticket_id FROM user_tickets where uncensored_tkid IS NULL AND order_id = :orderNo")
    fun notStamped(orderNo: String): List<Int>

}
