/*
 * Backs a gate-pass screen that lists one order's tickets, lets the user select them, and stamps
 * them as entered or undoes that through ticketCommonRepository. setHeaderCell must run first,
 * because it fills mCid, mTickets and mUserTickets, which setMainCell, onStamp and onCancelStamp
 * read. setMainCell rebuilds mGatePassListRaw with unstamped cells first and stamped cells after
 * them. The stamp, cancel and click handlers then change the cells' LiveData flags in place, and
 * they keep mSelectedCount and the count text in step. changeDisplayForVaccineStatus acts on the
 * cell that onVaccineButtonClick stored earlier.
 */
package jp.soltara.tixpluslib.ticket.smartticket.gatepass

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.database.table.Tickets
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.ticket.BaseViewModel
import jp.soltara.tixpluslib.ticket.Event

class GatePassViewModel : BaseViewModel() {

    /**
     * 未消化と消化済のViewItemをセットする
     */
    private var mGatePassListRaw = arrayListOf<GatePassViewItem>()

    /**
     * コンサート情報
     */
    lateinit var mTickets: Tickets

    /**
     * チケットごとの情報
     */
    lateinit var mUserTickets: List<UserTickets>

    /**
     * 消化済みViewItem
     */
    private var mIsStampedListRaw = arrayListOf<GatePassViewItem>()

    /**
     * コンサートの補助色
     */
    var mConcertColor: String? = null

    /**
     * Set from the order number in setHeaderCell, then reused by setMainCell for the vaccine
     * requirement check.
     */
    var mCid: Int = 0

    /**
     * Exposed through distinctUntilChanged in init, so observers are told only when a newly posted
     * list differs from the previous one.
     */
    val gatePassList: LiveData<List<GatePassViewItem>>
    private val _gatePassList = MutableLiveData<List<GatePassViewItem>>(listOf())

    /**
     * Reset to 0 by setMainCell, onStamp and onCancelStamp. onMainCellClick adds or subtracts 1
     * for each toggle.
     */
    var mSelectedCount = MutableLiveData<Int>(0)

    /**
     * 選択中枚数
     */
    val countText: LiveData<String>
    private val _countText = MutableLiveData("")

    /**
     * Carries the vaccine status of a clicked cell, which is always 1 here, so the screen can
     * react once per click.
     */
    val onVaccineButton = MutableLiveData<Event<Int>>()
    /**
     * Carries a two-element list: the certificate image string first, then the last inoculation
     * date.
     */
    val onVaccineGreenButton = MutableLiveData<Event<List<String?>>>()
    var totalTicketCount: String? = null

    /**
     * 選択したHolder
     */
    lateinit var mSelectedVaccine: GatePassViewItem.MainCell

    /**
     * 共通ヘッダ情報を取得
     * @param orderNo order_no
     * @return GatePassViewItem.HeaderCell
     */
    fun setHeaderCell(orderNo: String): GatePassViewItem.HeaderCell {
        mCid = ticketCommonRepository.getCidByOrderNo(orderNo)
        mTickets = ticketCommonRepository.getSelectTicketsAll(mCid)
        mTicketData = mTickets
        mUserTickets = ticketCommonRepository.getSelectUserTicketsAll(orderNo)
        // True only when tokutei_kogyo_flg is exactly 1. Any other value clears the flag.
        _specialEventFlg.value = mTickets.tokutei_kogyo_flg == 1
        val commonItem = ticketCommonRepository.getCommonItemByCid(mCid)
        mConcertColor = commonItem.concertColor
        // The date is split on hyphens and its first three parts are read as integers, so a date
        // with fewer than three parts or with non-numeric parts throws here or on the next lines.
        val showStartDate = commonItem.concertDate.split("-")
        // With no end date every end-related piece below becomes an empty string, so the header
        // shows only the start date and its weekday.
        val showEndDate = if (commonItem.concertEndDate != null) commonItem.concertEndDate.split("-") else listOf()
        val startDate = setConcertDate(showStartDate)
        val startDateOfWeek = setDayOfWeek(showStartDate[0].toInt(), showStartDate[1].toInt(), showStartDate[2].toInt())
        val concertDateText: String = if (!showEndDate.isEmpty()) {
            "." + setConcertDate(showEndDate)
        } else {
            ""
        }
        val endDateOfWeek = if (!showEndDate.isEmpty()) {
            setDayOfWeek(showEndDate[0].toInt(), showEndDate[1].toInt(), showEndDate[2].toInt())
        } else {
            ""
        }
        // The wave dash is followed only by the first hyphen-separated part of the end date. The
        // rest of the end date comes from concertDateText and endDateOfWeek.
        val endTimeText = if (!showEndDate.isEmpty()) {
            " \u301c " + showEndDate[0]
        } else {
            ""
        }
        val concertTimeText = commonItem.openTime + " OPEN " + commonItem.startTime + " START"
        // The header ticket name comes from the first ticket of the order, so an order with no
        // user tickets throws here.
        val ticketName = setName(mUserTickets[0], mTickets)
        val artistName = commonItem.artistName
        val concertName = if (commonItem.concertName != null) commonItem.concertName else ""
        // The date line is assembled in this order: start part 0, ".", the formatted start date,
        // the start weekday, " 〜 " with end part 0, ".", the formatted end date and the end
        // weekday.
        return GatePassViewItem.HeaderCell(
            ticketName,
            showStartDate[0] + "." + startDate + startDateOfWeek + endTimeText + concertDateText + endDateOfWeek,
            concertTimeText,
            artistName,
            concertName
        )
    }

    /**
     * チケットの個別情報を取得
     * @param orderNo order_no
     */
    fun setMainCell(orderNo: String, branchNoList: List<Int>) {
        var unConsumedCount = 0
        var isStampedCount = 0
        // Both lists are replaced, so calling this again rebuilds the cells instead of adding to
        // the old ones.
        mGatePassListRaw = arrayListOf()
        mIsStampedListRaw = arrayListOf()
        // A ticket is preselected only when canStamp returns exactly one branch number, and it
        // must match that ticket's branch_no.
        val selectedBranchNos = canStamp(orderNo, mTickets.auction_level)
        val requiredVaccineTicket = checkRequiredVaccineConcert(mCid)
        val userTickets = ticketCommonRepository.getSelectUserTicketsByBranchNo(orderNo, branchNoList)
        mSelectedCount.value = 0
        for (index in 0 until userTickets.size) {
            val userTicket = userTickets[index]
            userTicketData = userTicket
            // チケットタイプ情報
            val ticketName = setName(userTickets[index], mTickets)
            // 座席情報
            val seatName = setSeatsInformation()
            val isStamped: Boolean
            // 既に消化済の場合
            val stampMessage = if (userTickets[index].stamped_at != "" && userTickets[index].stamped_at != null) {
                isStamped = true
                context.resources.getString(R.string.entered_text)
            } else {
                isStamped = false
                ""
            }
            val selectedFlg: Boolean
            // 対象が１枚の場合の自動選択
            selectedFlg = if (selectedBranchNos != null && selectedBranchNos.size == 1 && selectedBranchNos[0] == userTickets[index].branch_no) {
                mSelectedCount.value = 1
                true
            } else {
                false
            }
            // Rewritten on every pass, so the count text ends up using the full number of loaded
            // tickets and the final selected count.
            totalTicketCount = "${userTickets.size}"
            _countText.value = "${mSelectedCount.value} / $totalTicketCount 枚選択中"
            // ワクチンステータスかくにん（対象外の場合は-1）
            val vaccineStatus = when {
                requiredVaccineTicket -> {
                    var status = getVaccineStatus(userTickets[index].user_ticket_id)
                    if (index > 0 && status == 2) {
                        status = 0
                    }
                    status
                }
                else -> -1
            }

            // 消化済み
            if (isStamped) {
                // Stamped cells are numbered from 0 on their own here. The loop at the end
                // renumbers them.
                mIsStampedListRaw.add(
                    GatePassViewItem.MainCell(
                        isStampedCount,
                        userTicket.user_ticket_id,
                        MutableLiveData(isStamped),
                        MutableLiveData(selectedFlg),
                        userTicket.seat_name,
                        seatName,
                        ticketName,
                        MutableLiveData(stampMessage),
                        vaccineFlg = requiredVaccineTicket,
                        vaccineStatus = MutableLiveData(vaccineStatus)
                    )
                )
                isStampedCount++
            } else {
                mGatePassListRaw.add(
                    GatePassViewItem.MainCell(
                        unConsumedCount,
                        userTicket.user_ticket_id,
                        MutableLiveData(isStamped),
                        MutableLiveData(selectedFlg),
                        userTicket.seat_name,
                        seatName,
                        ticketName,
                        MutableLiveData(stampMessage),
                        vaccineFlg = requiredVaccineTicket,
                        vaccineStatus = MutableLiveData(vaccineStatus)
                    )
                )
                // A fresh copy is posted after each add, so observers never hold the list that is
                // still being changed.
                _gatePassList.value = ArrayList(mGatePassListRaw)
                unConsumedCount++
            }
        }
        // 消化済のチケットを末尾に追加する
        if (!mIsStampedListRaw.isEmpty()) {
            // Stamped cells continue the numbering after the unstamped ones. For example, three
            // unstamped cells keep ids 0 to 2, and two stamped cells become 3 and 4. Each id then
            // equals the cell's position in _gatePassList, and changeDisplayForVaccineStatus
            // relies on that.
            for (aMIsStampedListRaw in mIsStampedListRaw.indices) {
                val cell = mIsStampedListRaw[aMIsStampedListRaw]
                if (cell is GatePassViewItem.MainCell) {
                    cell.id = unConsumedCount
                    mGatePassListRaw.add(cell)
                    _gatePassList.value = ArrayList(mGatePassListRaw)
                    unConsumedCount++
                }
            }
        }
    }

    /**
     * Returns false as soon as any cell is selected. Otherwise it returns true if any cell is
     * stamped, and null when no cell is selected or stamped.
     */
    fun consumedStatus(): Boolean? {
        var hasGreen = false
        mGatePassListRaw.forEachIndexed { index, item ->
            if (item !is GatePassViewItem.MainCell) {
                // Only skips this element. The return false below is a non-local return that
                // leaves consumedStatus itself, because forEachIndexed is inline.
                return@forEachIndexed
            }
            if (item.selectedFlg.value == true) {
                return false
            }
            if (item.passedFlg.value == true) {
                hasGreen = true
            }
        }
        return when {
            hasGreen -> true
            else -> null
        }
    }

    /**
     * チケットの選択状態を切り替える
     */
    fun onMainCellClick(item: GatePassViewItem.MainCell) {
        // Stamped cells cannot be toggled, and a cell whose passedFlg holds null throws here. The
        // count text is refreshed in either case.
        if (!item.passedFlg.value!!) {
            if (item.selectedFlg.value == true) {
                mSelectedCount.value = mSelectedCount.value?.minus(1)
                item.selectedFlg.value = false
            } else {
                mSelectedCount.value = mSelectedCount.value?.plus(1)
                item.selectedFlg.value = true
            }
        }
        _countText.value = "${mSelectedCount.value} / $totalTicketCount 枚選択中"
    }


    /**
     * 券種ごとの背景色を取得
     * @param passedFlg 消化済か判断
     * @param selectedFlg 選択済かを判断
     * @return Drawable
     */
    fun setBackground(selectedFlg: Boolean, passedFlg: Boolean): Drawable {
        // The background is built from the radius value 28f and the fill colour chosen by
        // setCellColor for the same flag pair.
        return makeOriginalShape(28f, setCellColor(selectedFlg, passedFlg))
    }

    /**
     * 券種ごとのチケット名とステータスの文字の色を取得
     *
     * @param passedFlg 消化済か判断
     * @param selectedFlg 選択済かを判断
     * @return Int
     */
    fun setTextColor(selectedFlg: Boolean, passedFlg: Boolean): Int {
        // The first two branches give resource ids that the outer call resolves. The else branch
        // returns a finished colour int directly and skips getColorByResources. That branch covers
        // both flags set or neither set.
        return getColorByResources(
            when {
                // 消化済み状態
                !selectedFlg && passedFlg -> R.color.common_black_tix
                // 選択状態
                selectedFlg && !passedFlg -> R.color.white_tix
                else -> return when {
                    !mConcertColor.isNullOrEmpty() -> {
                        // mConcertColor is expected without the leading '#', which is added here
                        // before parsing.
                        Color.parseColor("#$mConcertColor")
                    }
                    else -> {
                        getColorByResources(R.color.default_color_tix)
                    }
                }
            }
        )
    }

    /**
     * 券種ごとのチケットステータスを取得
     *
     * @param passedFlg 消化済か判断
     * @param selectedFlg 選択済かを判断
     * @return Int
     */
    fun setStatus(selectedFlg: Boolean, passedFlg: Boolean): Int {
        // 0 means stamped only, 1 means selected only, and 2 covers both flags set or neither set,
        // matching the branch order in setTextColor.
        return when {
            // 消化済み状態
            !selectedFlg && passedFlg -> 0
            // 選択状態
            selectedFlg && !passedFlg -> 1
            else -> 2
        }
    }

    /**
     * チケットを取り消すボタン
     */
    fun onCancelStamp() {
        // size is the last index. The do-while checks index++ < size after each pass, so indices 0
        // to size are all visited. For example, three cells visit 0, 1 and 2. The size >= 0 check
        // keeps an empty list from being indexed.
        val size = mGatePassListRaw.size - 1
        var index = 0
        val tkIdList = arrayListOf<Int>()
        when (size >= 0) {
            true -> do {
                when (val cell = mGatePassListRaw[index]) {
                    is GatePassViewItem.MainCell -> {
                        if (cell.passedFlg.value == true) {
                            cell.passedFlg.value = false
                            cell.selectedFlg.value = false
                            cell.message.value = ""
                            setCellColor(cell.selectedFlg.value!!, cell.passedFlg.value!!)
                            tkIdList.add(cell.tkid)
                        }
                    }
                    else -> {}
                }
            } while (index++ < size)

            else -> {}
        }
        // Only the cells that were stamped are sent, and the list may be empty. The selection is
        // cleared afterwards because every stamped cell is now unselected.
        changeConsumptionStatus(tkIdList, false, false)
        mSelectedCount.value = 0
        _countText.value = "${mSelectedCount.value} / $totalTicketCount 枚選択中"
    }

    /**
     * 消化ボタン
     */
    fun onStamp(optionFlg: Boolean) {
        // Uses the same full-list loop as onCancelStamp, but here selected cells become stamped
        // and get the entered message.
        val size = mGatePassListRaw.size - 1
        var index = 0
        val tkIdList = arrayListOf<Int>()
        when (size >= 0) {
            true -> do {
                when (val cell = mGatePassListRaw[index]) {
                    is GatePassViewItem.MainCell -> {
                        if (cell.selectedFlg.value == true) {
                            cell.passedFlg.value = true
                            cell.selectedFlg.value = false
                            cell.message.value = context.resources.getString(R.string.entered_text)
                            setCellColor(cell.selectedFlg.value!!, cell.passedFlg.value!!)
                            tkIdList.add(cell.tkid)
                        }
                    }
                    else -> {}
                }
            } while (index++ < size)
            else -> {}
        }
        // optionFlg is passed through unchanged to the repository.
        changeConsumptionStatus(tkIdList, true, optionFlg)
        mSelectedCount.value = 0
        _countText.value = "${mSelectedCount.value} / $totalTicketCount 枚選択中"
    }

    /**
     * セルの背景色を変更する
     * @param selectedFlg 選択記録
     * @param passedFlg 消化記録
     * @return Int
     */
    private fun setCellColor(selectedFlg: Boolean, passedFlg: Boolean): Int {
        // A cell that is only selected takes the concert colour, or the default colour when none
        // is set. A cell that is only stamped is grey. Every other pair is white.
        return when {
            selectedFlg && !passedFlg ->
                when {
                    !mConcertColor.isNullOrEmpty() -> {
                        Color.parseColor("#$mConcertColor")
                    }
                    else -> {
                        getColorByResources(R.color.default_color_tix)
                    }
                }
            !selectedFlg && passedFlg -> getColorByResources(R.color.smart_ticket_bg_gray_tix)
            else -> getColorByResources(R.color.white_tix)
        }
    }

    /**
     * ワクチンボタン押下時の処理
     */
    fun onVaccineButtonClick(item: GatePassViewItem.MainCell) {
        // Status 0 and any status not listed, including -1, do nothing.
        when (item.vaccineStatus.value) {
            0 -> return
            1 -> {
                // Status 1 is acted on only for unstamped cells, and the clicked cell is kept for
                // changeDisplayForVaccineStatus.
                when (item.passedFlg.value) {
                    false -> {
                        onVaccineButton.value = Event(item.vaccineStatus.value!!)
                        mSelectedVaccine = item
                    }
                    else -> {}
                }
            }
            // Status 2 shows the certificate whether or not the ticket is stamped.
            2 -> {
                val date = setLastInoculationDate(item.tkid)
                val imgBase64String = ticketCommonRepository.getVaccineCertificateImg(userId)
                onVaccineGreenButton.value = Event(listOf(imgBase64String, date))
            }
        }
    }

    /**
     * ワクチン確認状態を更新する
     */
    fun changeDisplayForVaccineStatus() {
        // A status-1 click in onVaccineButtonClick must come first, otherwise mSelectedVaccine is
        // uninitialised and this throws. The stored cell id is used as a list index, which holds
        // because setMainCell renumbers ids to match positions.
        ticketCommonRepository.changeVaccineCheckStatus(mSelectedVaccine.tkid, 0)
        if (_gatePassList.value?.get(mSelectedVaccine.id) is GatePassViewItem.MainCell) {
            (_gatePassList.value?.get(mSelectedVaccine.id) as GatePassViewItem.MainCell).vaccineStatus.value = 0
        }
    }

    /**
     * ステータス変更
     * @param tkIdList 選択したTkid
     * @param passedFlg 変更するステータス
     */
    private fun changeConsumptionStatus(tkIdList: List<Int>, passedFlg: Boolean, optionFlg: Boolean) {
        // The order's mst_stamp_id is sent with every change. Tickets whose auction_level is "310"
        // also get updateStatusOfDistributeCanFlg with the same ids and direction.
        ticketCommonRepository.changeConsumptionStatus(tkIdList, mTickets.mst_stamp_id, passedFlg, optionFlg)
        if (mTickets.auction_level == "310") {
            ticketCommonRepository.updateStatusOfDistributeCanFlg(tkIdList, passedFlg)
        }
    }

    init {
        countText = _countText
        gatePassList = _gatePassList.distinctUntilChanged()
    }
}
