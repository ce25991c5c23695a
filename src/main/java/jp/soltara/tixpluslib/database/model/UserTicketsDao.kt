/*
 * Declares Room queries over the user_tickets table, plus default methods that combine them.
 * insertOrUpdateUserTickets looks a ticket up first and then chooses between insert and update.
 * canDisplayTicket reads seven columns of one ticket through separate single-column queries and
 * then applies the visibility rules that canDisplayTickets applies in SQL. Tickets are addressed
 * either singly by user_ticket_id or as a group by order_no, with branch_no giving the order
 * inside a group. Status columns are raw Int codes, and the two enums give names to some of them.
 */
package jp.soltara.tixpluslib.database.model

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import jp.soltara.tixpluslib.database.table.UserTickets

interface UserTicketsDao {
    /**
     * Named codes for distribution status; the queries take and return plain Int, so status is the
     * value to pass or compare.
     */
    enum class DistributeStatus(val status: Int){
        NONE(0),
        DO(1),
        DONE(2)
    }

    /**
     * Names for the 0 and 1 values of a flag column, read through flag.
     */
    enum class DistributeCanFlag(val flag: Int){
        FALSE(0),
        TRUE(1)
    }

    /**
     * Upserts one ticket. On update, the stored vaccine_check is copied into the caller's object
     * first, so a value set through updateVaccineCheckStatus survives a refresh of the other
     * columns. The passed object is changed in place.
     */
    fun insertOrUpdateUserTickets(userTickets: UserTickets) {
        val isExists = isUserTicketsRecord(userTickets.user_ticket_id)

        // isExists holds the stored row or null, not a Boolean.
        if (isExists != null) {
            userTickets.vaccine_check = isExists.vaccine_check
            updateUserTickets(userTickets)
        } else {
            insertUserTickets(userTickets)
        }
    }

    /**
     * Returns the stored row for the id, or null when there is none; insertOrUpdateUserTickets
     * relies on that null to choose insert.
     */
    fun isUserTicketsRecord(tkid: Int): UserTickets?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserTickets(userTickets: UserTickets)

    /**
     * Matches the row by primary key and leaves the table unchanged when no row matches.
     */
    @Update
    fun updateUserTickets(userTickets: UserTickets)

    @Query("UPDATE user_tickets set vaccine_check = :checkStatus where user_ticket_id = :tkid")
    fun updateVaccineCheckStatus(tkid: Int, checkStatus: Int)

    /**
     * The ticket's send_distribute_status (see DistributeStatus).
     */
    @Query("select send_distribute_status from user_tickets where user_ticket_id = :tkid")
    fun getSendDistributeStatus(tkid: Int): Int

    /**
     * Updates one ticket; orderNo holds its user_ticket_id.
     */
    @Query("update user_tickets set send_distribute_status = :status where user_ticket_id = :orderNo")
    fun updateSendDistributeStatus(orderNo: Int, status: Int)

    /**
     * A value of 2 marks a received ticket in the visibility checks below.
     */
    @Query("select receive_distribute_status from user_tickets where user_ticket_id = :tkid")
    fun getReceiveDistributeStatus(tkid: Int): Int

    @Query("select friend_ticket_distribution_status from user_tickets where user_ticket_id = :tkid")
    fun getFriendTicketDistributionStatus(tkid: Int): Int

    @Query("update user_tickets set seat_type_detail = :seatsTypeDetail where user_ticket_id = :tkid")
    fun updateUserTicketSeatsTypeDetail(tkid: Int, seatsTypeDetail: String)

    /**
     * When several rows share the order number, the value comes from the first row returned.
     */
    @Query("select mst_concert_id from user_tickets where order_no = :orderNo")
    fun getCidByOrderNo(orderNo: String): Int

    @Query("select user_ticket_id from user_tickets")
    fun getAllTkid(): List<Int>

    /**
     * Every ticket of the order, in branch number order; an order without tickets gives an empty list.
     */
    @Query("select * from user_tickets where order_no = :orderNo order by branch_no asc")
    fun getSelectUserTicketsAll(orderNo: String): List<UserTickets>

    /**
     * Writes status into distribution_expired_at, so status holds the text for that column, not a
     * status code.
     */
    @Query("update user_tickets set distribution_expired_at = :status where user_ticket_id = :tkid")
    fun updateStatusOfDistribution(tkid: Int, status: String)

    /**
     * Resets send_distribute_status to 0 for each listed ticket; an empty list matches no rows.
     */
    @Query("update user_tickets set send_distribute_status = 0, distribution_expired_at = '' where user_ticket_id in (:tkids)")
    fun updateStatusOfCancelDistribution(tkids: List<Int>)

    /**
     * An empty branchNoList matches no rows and gives an empty list.
     */
    @Query("select * from user_tickets where order_no = :orderNo and branch_no in (:branchNoList) order by branch_no asc")
    fun getSelectUserTicketsByBranchNo(orderNo: String, branchNoList: List<Int>):  List<UserTickets>

    /**
     * Lists the branch numbers of the order's tickets that are free of friend distribution (0 or 3)
     * and trade. A ticket shows when it is not sent and not received, or when it was received by
     * prefUserId.
     */
    @Query("select branch_no from user_tickets where order_no = :orderNo and ((send_distribute_status = 0 and receive_distribute_status != 2) or (right_user_id = :prefUserId and receive_distribute_status = 2)) and (friend_ticket_distribution_status = 0 or friend_ticket_distribution_status = 3) and trade_status = 0 order by branch_no asc")
    fun canDisplayTickets(orderNo: String, prefUserId: Int): List<Int>

    fun canDisplayTicketsByMirror(orderNo: String, prefUserId: Int): List<Int>

    /**
     * Same filter as canDisplayTickets, further limited to tickets with no stamp yet, meaning
     * stamped_mst_id is null.
     */
    @Query("select branch_no from user_tickets where order_no = :orderNo and ((send_distribute_status = 0 and receive_distribute_status != 2) or (right_user_id = :prefUserId and receive_distribute_status = 2)) and (friend_ticket_distribution_status = 0 or friend_ticket_distribution_status = 3) and trade_status = 0 and stamped_mst_id isnull order by branch_no asc")
    fun canStampTickets(orderNo: String, prefUserId: Int): List<Int>

    fun canStampTicketsByMirror(orderNo: String, prefUserId: Int): List<Int>

    /**
     * Same filter as canStampTickets, further requiring a vp_status other than 2 and a
     * vaccine_check of 0.
     */
    @Query("select branch_no from user_tickets where order_no = :orderNo and vp_status != 2 and vaccine_check = 0 and ((send_distribute_status = 0 and receive_distribute_status != 2) or (right_user_id = :prefUserId and receive_distribute_status = 2)) and (friend_ticket_distribution_status = 0 or friend_ticket_distribution_status = 3) and trade_status = 0 and stamped_mst_id isnull order by branch_no asc")
    fun canUnlockTickets(orderNo: String, prefUserId: Int): List<Int>

    fun canUnlockTicketsByMirror(orderNo: String, prefUserId: Int): List<Int>

    /**
     * Rows are matched on user_ticket_id against qrId; status is the stamp id, stamped_id the time.
     */
    @Query("update user_tickets set stamped_mst_id = :status, stamped_at = :stamped_id where user_ticket_id = :qrId")
    fun updateConsumptionStatusByConsumed(qrId: Int, status: Int, stamped_id: String)

    /**
     * List form of updateConsumptionStatusByConsumed: every listed ticket gets the same stamp id
     * and time, and an empty list updates nothing.
     */
    @Query("update user_tickets set stamped_mst_id = :status, stamped_at = :stamped_id where user_ticket_id in (:qrIdList)")
    fun updateConsumptionStatusByConsumedList(qrIdList: List<Int>, status: Int, stamped_id: String)

    /**
     * Cancelling clears stamped_mst_id and stamped_at.
     */
    @Query("update user_tickets set stamped_mst_id = null, stamped_at = null where user_ticket_id = :qrId")
    fun updateConsumptionStatusByCancel(qrId: Int)

    /**
     * List form of updateConsumptionStatusByCancel; an empty list updates nothing.
     */
    @Query("update user_tickets set stamped_mst_id = null, stamped_at = null where user_ticket_id in (:qrIdList)")
    fun updateConsumptionStatusByCancelList(qrIdList: List<Int>)

    /**
     * vaccine_check is aliased to checkFlg so the column names match the Vaccine fields that Room
     * fills.
     */
    @Query("select vp_status, vaccine_check as checkFlg from user_tickets where user_ticket_id = :tkid")
    fun getVaccineInformation(tkid: Int): Vaccine

    @Query("select vp_vaccinated_at from user_tickets where user_ticket_id = :tkid")
    fun getLastInoculationDateOfVaccine(tkid: Int): String

    @Query("SELECT right_user_id FROM user_tickets WHERE user_ticket_id = :tkid")
    fun getRightUserId(tkid: Int): Int

    /**
     * The precede id of the order's tickets.
     */
    @Query("select precede_id from user_tickets where order_no = :orderNo")
    fun getPrecedeIdByOrderNo(orderNo: String): Int

    /**
     * Read by canDisplayTicket only when auctionLevel is 380 or 400.
     */
    fun getMirrorStatus(tkid: Int): Int

    @Query("UPDATE user_tickets set mirror_status = :status where user_ticket_id = :tkid")
    fun updateMirrorStatus(tkid: Int, status: Int)

    @Query("select user_id from user_tickets where user_ticket_id = :tkid")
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
         * Each getter runs its own query, so the seven values are read one after another rather
         * than as one row.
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
            // The ticket is hidden in four cases. The first is when it is sent or received, unless
            // userId matches prefUserId and it was received (receive 2). The others are a friend
            // status other than 0 or 3, a nonzero trade status, or a mirror status that is neither
            // 3 nor 0 or 2 for the ticket's own user. Example: with all statuses 0 and mirror 2,
            // the ticket shows only when userId equals prefUserId, and mirror 1 is always hidden.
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
            // Without the mirror check, this is the canDisplayTickets SQL for one ticket, matched
            // on rightUserId. Example: send 1 and receive 0 make the first clause true, so the
            // ticket is hidden. Send 0, receive 2, rightUserId equal to prefUserId, friend 3 and
            // trade 0 make every clause false, so it is shown.
            if(((sendDistributeStatus != 0 || receiveDistributeStatus == 2) && (rightUserId != prefUserId || receiveDistributeStatus != 2)) || friendDistributionStatus != 0 && friendDistributionStatus != 3 ||
                (tradeStatus != 0)
            ){
                false
            }else{
                true
            }
        }
    }

    /**
     * Sets one flag value on every listed ticket; an empty list changes nothing.
     */
    @Query("update user_tickets set distribute_can_flag = :flag where user_ticket_id in (:tkids)")
    fun updateStatusOfDistributeCanFlg(tkids: List<Int>,flag: Int)

    /**
     * Removes every listed ticket; an empty list deletes nothing.
     */
    @Query("DELETE FROM user_tickets WHERE user_ticket_id IN (:tkids)")
    fun deleteByTkids(tkids: List<Int>)

    @Query("select stamped_mst_id from user_tickets where user_ticket_id = :tkid")
    fun getStampedId(tkid: Int): String

    /**
     * Returns one entry per ticket of the order, with no ORDER BY, so the entries come in no fixed
     * order.
     */
    @Query("select stamped_mst_id from user_tickets where order_no = :orderNo")
    fun getStampedIdList(orderNo: String): List<String>

    /**
     * Selects the order's tickets that are not stamped.
     */
    @Query("select user_ticket_id from user_tickets where order_no = :orderNo and stamped_mst_id is null order by branch_no asc")
    fun notStamped(orderNo: String): List<Int>

}
