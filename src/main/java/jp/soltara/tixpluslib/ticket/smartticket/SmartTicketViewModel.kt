/*
 * Builds and maintains the smart-ticket screen for one order: a flat list with one HeaderCell,
 * then a MainCell and a SubCell for each user ticket, all built from repository data.
 * setSmartTicketListItem must run first, because it fills the lateinit mCid, mTickets and
 * mUserTickets that every other method reads. A MainCell's id is its index in mUserTickets, so
 * later actions map a cell back to its ticket through that id. User actions such as stamping,
 * cancelling a stamp, cancelling a distribution, returning a ticket and vaccine checks write to
 * ticketCommonRepository. They then change the LiveData fields inside the existing cells, or raise
 * one-shot Event values for the view.
 */
package jp.soltara.tixpluslib.ticket.smartticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import java.text.SimpleDateFormat

import jp.soltara.tixpluslib.DistributedTickets
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiCommonError
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.database.model.UserTicketsDao
import jp.soltara.tixpluslib.database.table.Tickets
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.ticket.BaseViewModel
import jp.soltara.tixpluslib.ticket.BlurViewItem
import jp.soltara.tixpluslib.ticket.Event
import jp.soltara.tixpluslib.ticket.FooterViewItem
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.HeaderCell
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.MainCell
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.SubCell

class SmartTicketViewModel : BaseViewModel() {

    /**
     * Set only by onDistributionCancelButton and read by onExecuteCancel, so reading it before a
     * cancel click throws UninitializedPropertyAccessException.
     */
    lateinit var mSelectedCancel: SmartTicketViewItem.MainCell
    /**
     * Set only in branch 1 of onVaccineButtonClick; changeDisplayForVaccineStatus reads it, so it
     * needs that click first.
     */
    lateinit var mSelectedVaccine: SmartTicketViewItem.MainCell
    lateinit var mTickets: Tickets
    lateinit var mUserTickets: List<UserTickets>
    /**
     * Cells are added here and later changed in place. Each builder step publishes a fresh
     * ArrayList copy, so the published list is a separate object from this one.
     */
    private var mSmartTicketListRaw = mutableListOf<SmartTicketViewItem>()
    private val _smartTicketList = MutableLiveData<List<SmartTicketViewItem>>(emptyList())
    /**
     * distinctUntilChanged compares whole lists by equality, so a copy whose contents did not
     * change is not emitted again.
     */
    val smartTicketList: LiveData<List<SmartTicketViewItem>> =
        _smartTicketList.distinctUntilChanged()
    /**
     * Order's concert id, set in setSmartTicketListItem; used for the vaccine requirement check
     * and the map.
     */
    var mCid: Int = 0
    val onVaccineButton = MutableLiveData<Event<Int>>()
    val onVaccineGreenButton = MutableLiveData<Event<List<String?>>>()
    val onVaccinateNotRegister = MutableLiveData<Event<String>>()
    var onCancelButton = MutableLiveData<Event<String>>()
    val onDistributionCanceled = MutableLiveData<Event<String>>()
    var onBackInfoButton = MutableLiveData<Event<String>>()


    // buttonPosition counts only the MainCell entries of the list
    private fun changeBlurVisibility(buttonPosition: Int, orderNo: String) {
        // The fresh rows are indexed with the same buttonPosition as the MainCells, so the
        // repository must return tickets in the order the cells were built. Example: for [Header,
        // Main0, Sub0, Main1, Sub1] and buttonPosition 1, Main0 raises index to 1 and Main1 is
        // updated. The return exits the whole function once that cell is found.
        val updatedUserTickets = ticketCommonRepository.getSelectUserTicketsAll(orderNo)
        var index = 0
        mSmartTicketListRaw.forEach { ticket ->
            if (ticket is MainCell) {
                if (index == buttonPosition) {
                    ticket.blurItem.cancelBlurFlg.value =
                        setCancelBlur(updatedUserTickets[buttonPosition].send_distribute_status)
                    ticket.blurItem.distributionExpiredAt.value =
                        updatedUserTickets[buttonPosition].distribution_expired_at
                    return
                }
                index++
            }
        }
    }

    /**
     * Writes the new stamp state for the given user tickets. Only when auction_level is the string
     * "310" does it also update the distribute flag for those same ids.
     */
    private fun changeConsumptionStatus(
        userTicketIdList: List<Int>,
        passedFlg: Boolean,
        oneByOneFlg: Boolean
    ) {
        ticketCommonRepository.changeConsumptionStatus(
            userTicketIdList,
            mTickets.mst_stamp_id,
            passedFlg,
            oneByOneFlg
        )
        if (mTickets.auction_level == "310") {
            ticketCommonRepository.updateStatusOfDistributeCanFlg(userTicketIdList, passedFlg)
        }
    }

    /**
     * Derives every blur flag for the ticket at position from that user ticket and the shared
     * mTickets. A null or empty distribution_expired_at becomes "". Two constructor slots always
     * start as false.
     */
    private fun setBlurVisibility(position: Int): BlurViewItem {
        val userTicket = mUserTickets[position]
        val cancelBlurFlg = setCancelBlur(userTicket.send_distribute_status)
        val distributionExpiredAt = userTicket.distribution_expired_at.takeUnless {
            it.isNullOrEmpty()
        } ?: ""
        val sharingBlurFlg = setSharingBlur(userTicket.friend_ticket_distribution_status)
        val receivedBlurFlg = setReceivedBlur(
            userTicket.right_user_id,
            mTickets.auction_level,
            userTicket.branch_no,
            userTicket.send_distribute_status,
            userTicket.receive_distribute_status,
            userTicket.friend_ticket_distribution_status
        )
        val mirrorBlurValues = setMirrorBlur(
            mTickets.auction_level,
            userTicket.mirror_status,
            userTicket.trade_status,
            userTicket.sms_tel_exists
        )
        // first value flags the mirror blur, second one is only used when that flag is set
        val mirrorFlg = mirrorBlurValues[0]
        // Example: mirror values [1, 5] give stampedFlg 5 and mirrorBlurFlg true, while [0, 5]
        // give -2 and false. The second entry must exist whenever the first one is 1.
        val stampedFlg = if (mirrorFlg == 1)  mirrorBlurValues[1] else -2
        val mirrorBlurFlg = mirrorFlg == 1
        val mirrorReceivedBlurFlg = setMirrorReceivedBlur(
            userTicket.user_id,
            mTickets.auction_level,
            userTicket.mirror_status,
            userTicket.trade_status,
            userTicket.sms_tel_exists
        )
        val tradingBlurFlg = setTradingBlur(userTicket.trade_status)
        val waitingSendBackBlurFlg = setTradeSendBackBlur(userTicket.is_trade_sendback)
        return BlurViewItem(
            MutableLiveData(stampedFlg),
            MutableLiveData(false),
            MutableLiveData(cancelBlurFlg),
            MutableLiveData(distributionExpiredAt),
            MutableLiveData(sharingBlurFlg),
            MutableLiveData(receivedBlurFlg),
            MutableLiveData(mirrorBlurFlg),
            MutableLiveData(mirrorReceivedBlurFlg),
            MutableLiveData(tradingBlurFlg),
            MutableLiveData(false),
            MutableLiveData(waitingSendBackBlurFlg),
        )
    }

    /**
     * Also stores the common item in mConcertData. The user name comes from mUserTickets[0], so an
     * order with no user tickets throws IndexOutOfBoundsException here.
     */
    private fun setHeaderCell(cid: Int) {
        val commonItem = ticketCommonRepository.getCommonItemByCid(cid)
        mConcertData = commonItem
        val artistName = commonItem.artistName
        val tourName = commonItem.tourTitle ?: ""
        val concertName = commonItem.concertName ?: ""
        val venue = commonItem.venue ?: ""
        val tourImg = commonItem.tourImg
        val userName = setName(mUserTickets[0], mTickets)
        // The date is split on "-" and read as year, month and day. Fewer than three parts, or a
        // part that is not a number, throws.
        val concertDate = commonItem.concertDate.split("-")
        val concertEndDate = commonItem.concertEndDate?.split("-") ?: emptyList<String>()
        val concertDay = setConcertDate(concertDate)
        val concertWeek = setDayOfWeek(
            concertDate[0].toInt(),
            concertDate[1].toInt(),
            concertDate[2].toInt()
        )
        val concertYear = concertDate[0]
        var concertEndDay = ""
        var concertEndWeek = ""
        var concertEndYear = ""
        // A null end date leaves all three end fields as empty strings.
        if (concertEndDate.isNotEmpty()) {
            concertEndDay = setConcertDate(concertEndDate)
            concertEndWeek = setDayOfWeek(
                concertEndDate[0].toInt(),
                concertEndDate[1].toInt(),
                concertEndDate[2].toInt()
            )
            concertEndYear = concertEndDate[0]
        }
        val openTime = commonItem.openTime
        val startTime = commonItem.startTime
        val headerCell = HeaderCell(
            userName, artistName, tourName, concertName, tourImg,
            concertYear, concertDay, concertWeek,
            concertEndYear, concertEndDay, concertEndWeek,
            openTime, startTime, venue
        )
        mSmartTicketListRaw.add(headerCell)
        _smartTicketList.value = ArrayList(mSmartTicketListRaw)
    }

    /**
     * Appends one MainCell whose id is index, tying it to mUserTickets[index], and publishes a new
     * copy of the list.
     */
    private fun setMainCell(index: Int, isStamped: Boolean) {
        val vaccineFlg = checkRequiredVaccineConcert(mCid)
        val userName = setName(mUserTickets[index], mTickets)
        // The price uses grouping separators, for example 8800 becomes "¥8,800", followed by the
        // tax label resource. The separator depends on the default locale.
        val ticketPrice = "¥" + String.format(
            "%,d",
            mTickets.ticket_price
        ) + context.resources.getString(R.string.tax_in_tix)
        // For example, index 0 of 3 tickets gives "1 / 3".
        val indexText = "${index + 1} / ${mUserTickets.size}"
        // -1 is kept when the concert needs no vaccine check.
        var vaccineStatus = -1
        if (vaccineFlg) {
            vaccineStatus = getVaccineStatus(mUserTickets[index].user_ticket_id)
            // A status of 2 is kept only for the first ticket and becomes 0 for the others. Only
            // the first ticket can raise onVaccinateNotRegister, and only while it is before the
            // concert end date.
            if (index > 0 && vaccineStatus == 2) vaccineStatus = 0
            if (index == 0 && vaccineStatus == 0 && isBeforeConcertEndDate()) {
                onVaccinateNotRegister.value = Event("true")
            }
        }
        val blurItem = setBlurVisibility(index)
        val seatInfo = setSeatsInformation()
        val mainCell = MainCell(
            id = index,
            seatType = mUserTickets[index].seat_name,
            seatInfo = seatInfo,
            userName = userName,
            price = ticketPrice,
            ticketsCount = indexText,
            passedFlg = MutableLiveData(isStamped),
            vaccineFlg = vaccineFlg,
            vaccineStatus = MutableLiveData(vaccineStatus),
            blurItem = blurItem
        )
        mSmartTicketListRaw.add(mainCell)
        _smartTicketList.value = ArrayList(mSmartTicketListRaw)
    }

    /**
     * Appends the detail cell that follows each MainCell. An empty usedDate yields empty used-date
     * text, and a null or empty trade text yields "".
     */
    private fun setSubCell(index: Int, usedDate: String) {
        val ticketId =
            "${context.resources.getString(R.string.tkid_tix)}${mUserTickets[index].user_ticket_id}"

        val usedDateText = if (usedDate.isNotEmpty()) "${context.resources.getString(R.string.used_date_tix)}${usedDate}" else ""

        val tradeCopy = mUserTickets[index].tx_info_detail_copy.takeUnless { it.isNullOrEmpty() }
            ?.let { formatTextForNewLine(it) } ?: ""

        val tradeMain = mUserTickets[index].tx_info_detail_main.takeUnless { it.isNullOrEmpty() }
            ?.let { formatTextForNewLine(it) } ?: ""
        val tradeButtonFlg = !mUserTickets[index].tx_info_detail_main.isNullOrEmpty()
        // The cell starts expanded ("up") only for the first ticket that has main trade detail;
        // every other SubCell starts "down".
        val subButton = if (tradeButtonFlg && index == 0) "up" else "down"

        val subCell = SubCell(
            outLine = tradeCopy,
            detail = tradeMain,
            tkid = ticketId,
            usedDate = MutableLiveData(usedDateText),
            infoBtnFlg = true,
            expandingBtnFlg = tradeButtonFlg,
            buttonStatus = MutableLiveData(subButton)
        )
        mSmartTicketListRaw.add(subCell)
        _smartTicketList.value = ArrayList(mSmartTicketListRaw)
    }

    /**
     * Stores status 0 for the selected ticket and shows 0 on its MainCell. Indices of the raw list
     * are used to read the published copy, which has the same contents after the last builder
     * step.
     */
    fun changeDisplayForVaccineStatus() {
        ticketCommonRepository.changeVaccineCheckStatus(
            mUserTickets[mSelectedVaccine.id].user_ticket_id, 0
        )
        mSmartTicketListRaw.forEachIndexed { index, _ ->
            val ticket = _smartTicketList.value?.get(index)
            if (ticket is MainCell) {
                if (ticket.id == mSelectedVaccine.id) {
                    ticket.vaccineStatus.value = 0
                }
            }
        }
    }

    /**
     * Reloads the order's tickets and recomputes each ticket's status with the same rule as
     * setMainCell: 2 becomes 0 after the first ticket. Unlike setMainCell, it raises no
     * onVaccinateNotRegister event.
     */
    fun changeVaccineStatus(orderNo: String) {
        mUserTickets = mUserTicketsUpdate(orderNo)
        mUserTickets.forEachIndexed { index, _ ->
            var vaccineStatus = getVaccineStatus(mUserTickets[index].user_ticket_id)
            if (index > 0 && vaccineStatus == 2) {
                vaccineStatus = 0
            }
            mSmartTicketListRaw.forEachIndexed { index2, _ ->
                val ticket = _smartTicketList.value?.get(index2)
                if (ticket is MainCell) {
                    if (ticket.id == index) {
                        ticket.vaccineStatus.value = vaccineStatus
                    }
                }
            }

        }
    }

    /**
     * A ticket counts as passed when stamped_mst_id is neither null nor empty. The counter pairs
     * the n-th MainCell with the n-th fresh row, so both must be in the same order.
     */
    fun consumed(orderNo: String) {
        val updatedUserTickets = ticketCommonRepository.getSelectUserTicketsAll(orderNo)
        var index = 0
        mSmartTicketListRaw.forEach { ticket ->
            if (ticket is MainCell) {
                ticket.passedFlg.value = !updatedUserTickets[index].stamped_mst_id.isNullOrEmpty()
                index++
            }
        }
    }

    /**
     * Without a vaccine requirement, returns true when canDisplay gives a non-null, non-empty
     * result. With the requirement, that result must also share an element with canUnlock, and a
     * null canUnlock counts as empty. Example: {a, b} and {b} give true. Needs mTickets, so
     * setSmartTicketListItem runs first.
     */
    fun isCanDisplayTickets(orderNo: String): Boolean {
        val canDisplayFlg = canDisplay(orderNo, mTickets.auction_level)
        val vaccineFlg = checkRequiredVaccineConcert(mCid)
        if (vaccineFlg) {
            val canUnlockFlg = canUnlock(orderNo, mTickets.auction_level)
            return canDisplayFlg?.intersect(canUnlockFlg.orEmpty())?.isNotEmpty() == true
        }
        return !canDisplayFlg.isNullOrEmpty()
    }

    fun isStamped(orderNo: String): Boolean {
        val stampedIdList = ticketCommonRepository.getStampedIdList(orderNo)
        // A null or empty id list gives false. Otherwise the result is true if any id is neither
        // null nor empty.
        return if (stampedIdList.isNullOrEmpty()) false else stampedIdList.any { !it.isNullOrEmpty() }
    }

    fun onBackInfoButtonClick() {
        // When offline, no event is raised.
        if (!isOnline()) return
        onBackInfoButton.value = Event("backInfoButton")
    }

    /**
     * Collects the ids of cells that are currently passed, then clears every passed flag and all
     * used-date text. It stores the change with passedFlg false and oneByOneFlg false, so tickets
     * that were never passed are not sent.
     */
    fun onCancelStamp() {
        mSmartTicketListRaw.size
        val userTicketIdList = mutableListOf<Int>()
        for (i in 0 until mSmartTicketListRaw.size) {
            val ticket = mSmartTicketListRaw[i]
            if (ticket is MainCell) {
                if (ticket.passedFlg.value == true) userTicketIdList.add(mUserTickets[ticket.id].user_ticket_id)
                ticket.passedFlg.value = false
            } else if (ticket is SubCell) {
                ticket.usedDate.value = ""
            }
        }
        changeConsumptionStatus(userTicketIdList, false, false)
    }

    /**
     * Marks each distributed ticket with status DO and its expiry, then reloads the order. Each
     * position is refreshed through changeBlurVisibility, which reads the order from the
     * repository again on every call.
     */
    fun onDistributed(tickets: DistributedTickets, orderNo: String) {
        tickets.user_tickets.forEach { ticket ->
            ticketCommonRepository.updateTicketDistributeStatus(
                ticket.user_ticket_id,
                UserTicketsDao.DistributeStatus.DO,
                ticket.distribution_expired_at
            )
        }
        mUserTickets = mUserTicketsUpdate(orderNo)
        mUserTickets.forEachIndexed { index, _ ->
            changeBlurVisibility(index, orderNo)
        }
    }

    /**
     * Only remembers the cell and asks the view to confirm; onExecuteCancel does the work after
     * confirmation.
     */
    fun onDistributionCancelButton(item: SmartTicketViewItem.MainCell) {
        mSelectedCancel = item
        onCancelButton.value = Event("cancelButtonClick")
    }

    /**
     * Cancels distribution of the selected ticket only. A logout error goes to onLogout, success
     * refreshes that cell's blur and raises onDistributionCanceled, and an ApiCommonError goes to
     * onError. Any other result is reported as an ApiCommonError built from two nulls.
     */
    fun onExecuteCancel() {
        val cancelledTicket = listOf(mUserTickets[mSelectedCancel.id].user_ticket_id)
        val result = ticketCommonRepository.cancelDistribution(cancelledTicket)
        if (result is ApiLogoutError) {
            onLogout.value = Event(result)
        } else {
            when (result) {
                is ApiSuccess -> {
                    changeBlurVisibility(mSelectedCancel.id, mUserTickets[mSelectedCancel.id].order_no)
                    onDistributionCanceled.value = Event("cancelDistributionSuccess")
                }
                is ApiCommonError -> onError.value = Event(result)
                else -> onError.value = Event(ApiCommonError(null, null))
            }
        }
    }

    /**
     * Sends only the first user ticket of the order; handling the result is left to
     * showExecuteReturnDialog.
     */
    fun onExecuteReturn() {
        val returnTicket = listOf(mUserTickets[0].user_ticket_id)
        val result =  ticketCommonRepository.returnDistribution(returnTicket)
        showExecuteReturnDialog(result)
    }

    /**
     * Any value other than "up", null included, switches to "up".
     */
    fun onExpandingButtonClick(item: SubCell) {
        if (item.buttonStatus.value == "up") {
            item.buttonStatus.value = "down"
        } else {
            item.buttonStatus.value = "up"
        }
    }

    fun onManualStamp() {
        val userTicketIdList = mutableListOf<Int>()
        val millisecond = System.currentTimeMillis()
        // Formatted with the default time zone and locale, then shown on every SubCell as the used
        // date.
        val currentDateTime =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(millisecond)
        for (i in 0 until mSmartTicketListRaw.size) {
            val ticket = mSmartTicketListRaw[i]
            if (ticket is MainCell) {
                // A cell is stamped only if all seven flags are exactly false, so a flag holding
                // null blocks it like true. Its ticket id is sent with passedFlg true and
                // oneByOneFlg true.
                if (ticket.blurItem.cancelBlurFlg.value == false
                    && ticket.blurItem.receivedBlurFlg.value == false
                    && ticket.blurItem.mirrorBlurFlg.value == false
                    && ticket.blurItem.mirrorReceivedBlurFlg.value == false
                    && ticket.blurItem.tradingBlurFlg.value == false
                    && ticket.blurItem.tradedBlurFlg.value == false
                    && ticket.blurItem.waitingSendBackFlg.value == false) {
                    // Cells that need a vaccine check are skipped while their status is 0; -1
                    // never reaches here because vaccineFlg is then false.
                    if (!ticket.vaccineFlg || (ticket.vaccineFlg && ticket.vaccineStatus.value != 0)) {
                        ticket.passedFlg.value = true
                        userTicketIdList.add(mUserTickets[ticket.id].user_ticket_id)
                    }
                }
            } else if (ticket is SubCell) {
                ticket.usedDate.value =
                    "${context.resources.getString(R.string.used_date_tix)}${currentDateTime}"
            }
        }
        changeConsumptionStatus(userTicketIdList, true, true)
    }


    fun onMapClick() {
        setValueForMapOpen(mCid)
    }

    /**
     * Status 0 raises the event only within the stamp term. Status 1 raises it only when passedFlg
     * is false (null does not match) and records the selection. Status 2 emits the certificate
     * image and the last inoculation date as a two-element list. Any other value, -1 or null, does
     * nothing.
     */
    fun onVaccineButtonClick(item: SmartTicketViewItem.MainCell) {
        when(item.vaccineStatus.value) {
            0 -> if (withinStampTerm(mTickets)) onVaccineButton.value = Event(item.vaccineStatus.value!!)
            1 -> if (item.passedFlg.value == false) {
                onVaccineButton.value = Event(item.vaccineStatus.value!!)
                mSelectedVaccine = item
                }
            2 -> {
                val inoculationDate = setLastInoculationDate(mUserTickets[item.id].user_ticket_id)
                val vaccineCertificateUrl = ticketCommonRepository.getVaccineCertificateImg(userId)
                onVaccineGreenButton.value = Event(listOf(vaccineCertificateUrl, inoculationDate))
            }
        }
    }

    /**
     * Each button shows when at least one user ticket qualifies. tradeButton ignores the ticket,
     * so it is true only when the list is not empty and setTradeButton returns true. privilege
     * needs a non-null id above 0, and onSale needs tokutei_kogyo_flg equal to 1.
     */
    fun setFooterVisibility(): FooterViewItem {
        val sendButton = mUserTickets.any { setSendButton(it, mTickets) }
        val returnButton = mUserTickets.any { setReturnButton(it, mTickets) }
        val tradeButton = mUserTickets.any { setTradeButton() }
        val privilege = mTickets.privilege_id != null && mTickets.privilege_id!! > 0
        val stampButtonVisible = withinStampTerm(mTickets)
        val onSale = mTickets.tokutei_kogyo_flg == 1
        return FooterViewItem(
            MutableLiveData(sendButton),
            MutableLiveData(returnButton),
            MutableLiveData(tradeButton),
            MutableLiveData(privilege),
            MutableLiveData(stampButtonVisible),
            MutableLiveData(onSale)
        )
    }

    /**
     * Entry point that resets the raw list, then loads the cid, the ticket and the order's user
     * tickets in that order before building any cells. Two user tickets give [Header, Main0, Sub0,
     * Main1, Sub1]. Each add publishes a copy, so observers can see the partial lists in between.
     */
    fun setSmartTicketListItem(orderNo: String) {
        mSmartTicketListRaw = ArrayList()
        mCid = ticketCommonRepository.getCidByOrderNo(orderNo)
        mTickets = ticketCommonRepository.getSelectTicketsAll(mCid)
        mTicketData = mTickets
        mUserTickets = ticketCommonRepository.getSelectUserTicketsAll(orderNo)
        deviceSizeFlg.value = setDeviceSizeFlg()

        setHeaderCell(mCid)

        mUserTickets.forEachIndexed { index, _ ->
            userTicketData = mUserTickets[index]
            val usedDate: String
            // A null or empty stamped_at means not stamped and an empty used date; otherwise the
            // stamp time becomes the used date.
            val isStamped: Boolean = if (mUserTickets[index].stamped_at != "" && mUserTickets[index].stamped_at != null) {
                usedDate = mUserTickets[index].stamped_at!!
                true
            } else {
                usedDate = ""
                false
            }
            setMainCell(index, isStamped)

            setSubCell(index, usedDate)
        }
    }
}
