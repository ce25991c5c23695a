/*
 * Builds and updates the on-screen ticket cards for one order. generateList loads the concert id,
 * ticket-wide row, per-ticket rows and concert data through ticketCommonRepository, then formats
 * dates and resolves face picture and vaccine state. It publishes a growing list of
 * TicketPageViewItem, each holding MutableLiveData fields and a BlurViewItem. Later actions
 * (cancel, distribute, mirror, consume, vaccine) call the repository, usually reload mUserTickets
 * for the order, and then rewrite the existing items' LiveData in place instead of replacing the
 * list. generateList must run first, because the lateinit fields and the item list it fills are
 * read by every position-based method; a position indexes both mUserTickets and the published
 * list.
 */
package jp.soltara.tixpluslib.ticket.tickets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import jp.soltara.tixpluslib.DistributedTicket
import jp.soltara.tixpluslib.DistributedTickets
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiCommonError
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.api.dataclass.ApiOtherStatus
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.api.dataclass.DefaultProjectColor
import jp.soltara.tixpluslib.database.model.TicketPageDao
import jp.soltara.tixpluslib.database.model.UserTicketsDao
import jp.soltara.tixpluslib.database.table.Tickets
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.ticket.BaseViewModel
import jp.soltara.tixpluslib.ticket.BlurViewItem
import jp.soltara.tixpluslib.ticket.Event
import jp.soltara.tixpluslib.ticket.FooterViewItem

/**
 * One order's ticket page; the repository, context, preferences, event LiveData such as onError
 * and onLogout, and the helper calls come from BaseViewModel.
 */
class TicketPageViewModel : BaseViewModel() {

    /**
     * Ticket-wide row for mCid, assigned in generateList; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTickets: Tickets

    /**
     * One row per ticket of the order; index i matches item i of tickets and is reassigned after
     * each repository change through mUserTicketsUpdate.
     */
    lateinit var mUserTickets: List<UserTickets>
    /**
     * Stays 0 until generateList resolves it from the order number.
     */
    var mCid = 0
    lateinit var common: TicketPageDao.ConcertTour

    /**
     * Counts items built by the current generateList run; reset to 0 at its start.
     */
    private var index = 0

    /**
     * Accumulation buffer; a copy of it is published after each append, so the LiveData never
     * holds this mutable list itself.
     */
    private var ticketsRaw: ArrayList<TicketPageViewItem> = arrayListOf()
    private val _tickets = MutableLiveData<List<TicketPageViewItem>>(emptyList())
    /**
     * ArrayList equality compares elements, so each append, which gives a longer list, still
     * emits; in-place changes to an item's inner LiveData never pass through here.
     */
    val tickets: LiveData<List<TicketPageViewItem>> = _tickets.distinctUntilChanged()

    /**
     * Only ever set to true, by changeOpenedDisplayStatus; its value feeds setEnterRedisplayBlur.
     */
    private val _openedEnterDisplayFlg = MutableLiveData(false)
    private val openedEnterDisplayFlg: LiveData<Boolean> = _openedEnterDisplayFlg

    /**
     * Written only while building item 0 of a concert that requires vaccination.
     */
    var isShowVaccinateDialog = false

    val onFacePicMessage = MutableLiveData<Event<String>>()

    val onVaccinateNotRegister = MutableLiveData<Event<String>>()

    val onEnterRedisplayButton = MutableLiveData<Event<String>>()

    var onCancelButton = MutableLiveData<Event<String>>()

    val onDistributionCanceled = MutableLiveData<Event<String>>()

    val onMirrorButton = MutableLiveData<Event<String>>()

    val onVaccineButton = MutableLiveData<Event<Int>>()

    /**
     * Carries the vaccine certificate image first, then the last inoculation date.
     */
    val onVaccineGreenButton = MutableLiveData<Event<List<String?>>>()

    /**
     * Carries artist name, tour title, concert name and concert date, in that order.
     */
    var onContactCompanion = MutableLiveData<Event<List<String?>>>()

    fun getMirrorPasscode(): String? = mTickets.ticket_passcode_mirror

    fun onContactCompanionButton(position: Int) {
        // The list is built from concert-wide data, so every position yields the same values.
        val itemList = listOf(common.artistName, common.tourTitle, common.concertName, common.concertDate)
        onContactCompanion.value = Event(itemList)
    }

    /**
     * Builds a fresh BlurViewItem from the row at position during generateList; later updates go
     * through changeBlurVisibility, which mutates the existing one.
     */
    private fun setBlurVisibility(position: Int): BlurViewItem {
        val blurEnterRedisplay = setEnterRedisplayBlur(openedEnterDisplayFlg.value, mCid, mUserTickets[position], mTickets)

        val blurCancel = setCancelBlur(mUserTickets[position].send_distribute_status)

        // A null or empty expiry becomes "", so the item always holds a non-null string here.
        val expiredAt = if(mUserTickets[position].distribution_expired_at.isNullOrEmpty()){
            ""
        } else {
            mUserTickets[position].distribution_expired_at!!
        }

        val blurSharing = setSharingBlur(mUserTickets[position].friend_ticket_distribution_status)

        val blurReceived = setReceivedBlur(mUserTickets[position].right_user_id,
            mTickets.auction_level, mUserTickets[position].branch_no,
            mUserTickets[position].send_distribute_status,
            mUserTickets[position].receive_distribute_status,
            mUserTickets[position].friend_ticket_distribution_status)

        // The first element of the result decides the mirror blur; the second is read only when
        // the first is 1.
        val blurMirror = setMirrorBlur(mTickets.auction_level, mUserTickets[position].mirror_status, mUserTickets[position].trade_status, mUserTickets[position].sms_tel_exists)

        //// 1番目が1のとき、2番目の値をsmsExistsとして使う ////////////////////////////////
        val smsExists = when (blurMirror[0].toInt()) {
            // For example, a first element of 1 and a second of 0 give smsExists 0 with the mirror
            // blur on; any other first element gives -2 with the blur off.
            1 -> blurMirror[1].toInt()
            else -> -2
        }
        val blurMirr = blurMirror[0].toInt() == 1

        val blurMirrorReceived = setMirrorReceivedBlur(
            mUserTickets[position].user_id,
            mTickets.auction_level,
            mUserTickets[position].mirror_status,
            mUserTickets[position].trade_status,
            mUserTickets[position].sms_tel_exists)

        val blurTrading = setTradingBlur(mUserTickets[position].trade_status)

        val blurWaitingSendBack = setTradeSendBackBlur(mUserTickets[position].is_trade_sendback)

        // Arguments are positional and must follow BlurViewItem's order; the tenth flag always
        // starts false.
        return BlurViewItem(
            MutableLiveData(smsExists),
            MutableLiveData(blurEnterRedisplay),
            MutableLiveData(blurCancel),
            MutableLiveData(expiredAt),
            MutableLiveData(blurSharing),
            MutableLiveData(blurReceived),
            MutableLiveData(blurMirr),
            MutableLiveData(blurMirrorReceived),
            MutableLiveData(blurTrading),
            MutableLiveData(false),
            MutableLiveData(blurWaitingSendBack)
        )
    }

    /**
     * Recomputes every flag from the current mUserTickets and mTickets and writes it into the
     * existing item; callers reload the rows first when they need new status. The tenth flag is
     * left untouched.
     */
    fun changeBlurVisibility(position: Int) {
        // The null-safe calls guard only null values; a position past the end of the list throws.
        _tickets.value?.get(position)?.blurItem?.enterRedisplayBlurFlg?.value = setEnterRedisplayBlur(openedEnterDisplayFlg.value, mCid, mUserTickets[position], mTickets)
        _tickets.value?.get(position)?.blurItem?.cancelBlurFlg?.value = setCancelBlur(mUserTickets[position].send_distribute_status)
        _tickets.value?.get(position)?.blurItem?.distributionExpiredAt?.value = mUserTickets[position].distribution_expired_at
        _tickets.value?.get(position)?.blurItem?.receivedBlurFlg?.value = setReceivedBlur(mUserTickets[position].right_user_id, mTickets.auction_level, mUserTickets[position].branch_no, mUserTickets[position].send_distribute_status, mUserTickets[position].receive_distribute_status, mUserTickets[position].friend_ticket_distribution_status)

        val blurMirror = setMirrorBlur(mTickets.auction_level, mUserTickets[position].mirror_status, mUserTickets[position].trade_status, mUserTickets[position].sms_tel_exists)
        // When the first element is not 1, smsExists keeps its previous value instead of becoming
        // -2 as in setBlurVisibility.
        when (blurMirror[0].toInt()) {
            1 -> {
                _tickets.value?.get(position)?.blurItem?.smsExists?.value = blurMirror[1].toInt()
            }
        }
        _tickets.value?.get(position)?.blurItem?.mirrorBlurFlg?.value = blurMirror[0].toInt() == 1
        _tickets.value?.get(position)?.blurItem?.mirrorReceivedBlurFlg?.value = setMirrorReceivedBlur(mUserTickets[position].user_id, mTickets.auction_level, mUserTickets[position].mirror_status, mUserTickets[position].trade_status, mUserTickets[position].sms_tel_exists)
        _tickets.value?.get(position)?.blurItem?.tradingBlurFlg?.value = setTradingBlur(mUserTickets[position].trade_status)
        _tickets.value?.get(position)?.blurItem?.waitingSendBackFlg?.value = setTradeSendBackBlur(mUserTickets[position].is_trade_sendback)
    }

    fun onExecuteCancel(position: Int) {
        val userTicketIds = listOf(mUserTickets[position].user_ticket_id)

        // A logout result is routed to onLogout; any result that is neither success nor
        // ApiCommonError is reported as an empty ApiCommonError.
        when (val result = ticketCommonRepository.cancelDistribution(userTicketIds)) {
            is ApiLogoutError -> onLogout.value = Event(result)
            is ApiSuccess -> {
                // The rows are refreshed before the blur recompute so it sees the new status.
                mUserTickets = mUserTicketsUpdate(mUserTickets[position].order_no)
                changeBlurVisibility(position)
                // The UI distinguishes this event by its string value.
                onDistributionCanceled.value = Event("cancelDistributionSuccess")
            }
            is ApiCommonError -> onError.value = Event(result)
            else -> onError.value = Event(ApiCommonError(null, null))
        }
    }

    /**
     * Marks each distributed ticket as DO locally with its own expiry, then reloads the order's
     * rows and recomputes the blur of every position.
     */
    fun onDistributed(tickets: DistributedTickets, orderNo: String) {
        for (userTicket: DistributedTicket in tickets.user_tickets) {
            ticketCommonRepository.updateTicketDistributeStatus(userTicket.user_ticket_id, UserTicketsDao.DistributeStatus.DO, userTicket.distribution_expired_at)
        }

        mUserTickets = mUserTicketsUpdate(orderNo)

        // Assumes the published list has as many items as mUserTickets; a shorter list throws.
        for (i in mUserTickets.indices) {
            changeBlurVisibility(i)
        }

    }

    fun onExecuteReturn(position: Int) {
        val userTicketIds = listOf(mUserTickets[position].user_ticket_id)

        // The repository result is passed straight to showExecuteReturnDialog, which decides what
        // to show.
        showExecuteReturnDialog(ticketCommonRepository.returnDistribution(userTicketIds))
    }

    fun onDistributionCancelButton(position: Int) {
        onCancelButton.value = Event("cancelButtonClick")
    }

    fun onEnterRedisplayButton() {
        onEnterRedisplayButton.value = Event("enterRedisplay")
    }

    fun onMapClick() {
        setValueForMapOpen(mCid)
    }

    fun onMirrorButtonClick(position: Int) {
        onMirrorButton.value = Event("mirrorButtonClick")
    }

    fun onVaccineButtonClick(item: TicketPageViewItem) {
        // Status 0 emits only within the stamp term, 1 only while the ticket is unconsumed, and 2
        // opens the certificate; -1 or a null value does nothing.
        when (item.vaccineStatus.value) {
            0 -> {
                when (withinStampTerm(mTickets)) {
                    true -> {
                        // The value is non-null here because this branch matched 0.
                        onVaccineButton.value = Event(item.vaccineStatus.value!!)
                    }
                    else -> {}
                }
            }

            1 -> {
                // A null consumedFlg falls into else, so no event is sent.
                when (item.consumedFlg.value) {
                    false -> {
                        onVaccineButton.value = Event(item.vaccineStatus.value!!)
                    }
                    else -> {}
                }
            }

            2 -> {
                // item.id was set to the loop index in generateList, so it indexes mUserTickets
                // directly.
                val date = setLastInoculationDate(mUserTickets[item.id].user_ticket_id)
                val vImg = ticketCommonRepository.getVaccineCertificateImg(userId)
                onVaccineGreenButton.value = Event(listOf(vImg, date))
            }
        }
    }

    fun generateList(orderNo: String) {

        // Starting a new buffer and count lets a second call rebuild the list instead of appending
        // to the old one.
        ticketsRaw = arrayListOf()

        index = 0

        //// チケット一律データの取得 ////////////////////////////

        mCid = ticketCommonRepository.getCidByOrderNo(orderNo)

        // mCid must be resolved first; the ticket row, user rows and concert data below are all
        // loaded by it or by the order number.
        mTickets = ticketCommonRepository.getSelectTicketsAll(mCid)
        mTicketData = mTickets
        mUserTickets = mUserTicketsUpdate(orderNo)

        //// 公演一律データの取得 ////////////////////////////

        common = ticketCommonRepository.getCommonItemByCid(mCid)
        mConcertData = common
        //// 機種ごとに場合分けするフラグの設定 ////////////////////////////

        deviceSizeFlg.value = setDeviceSizeFlg()

        //// ワクチン接種が必要な公演かを判断 ////////////////////////////

        val requiredVaccine = checkRequiredVaccineConcert(mCid)

        val concertNameString = common.concertName
        // Parts 0, 1 and 2 are used as year, month and day; outside face type 3, fewer than three
        // parts or a non-numeric part throws.
        val concertDateArray: List<String> = common.concertDate.split("-")

        // A null end date gives an empty list, which blanks all end-date fields below.
        val concertEndDateArray = if (common.concertEndDate == null) listOf() else common.concertEndDate!!.split("-")

        val concertYear: String
        val concertDate: String
        val concertEndYear: String
        val concertDate2: String
        val concertDayOfWeek: String
        val concertDayOfWeek2: String

        //// ticket_face_typeが3の場合、日付は一つの文字列にまとめ、他の日付項目は空文字 ////////////////////////////

        when (mTickets.ticket_face_type) {
            // Face type 3 puts the whole date, including any end date, into concertDate and leaves
            // the other five date strings empty.
            3 -> {
                concertYear = ""
                concertDate = setConcertDateOfFullScreen(concertDateArray, concertEndDateArray)
                concertDayOfWeek = ""
                concertEndYear = ""
                concertDate2 = ""
                concertDayOfWeek2 = ""
            }
            else -> {
                concertYear = concertDateArray[0]
                concertDate = setConcertDate(concertDateArray)
                concertDayOfWeek = setDayOfWeek(concertDateArray[0].toInt(),
                    concertDateArray[1].toInt(), concertDateArray[2].toInt())

                // An end date is shown only when one exists; otherwise the second date fields are
                // empty strings.
                if (concertEndDateArray.isNotEmpty()) {
                    concertEndYear = concertEndDateArray[0]
                    concertDate2 = setConcertDate(concertEndDateArray)
                    concertDayOfWeek2 = setDayOfWeek(concertEndDateArray[0].toInt(),
                        concertEndDateArray[1].toInt(), concertEndDateArray[2].toInt())
                } else {
                    concertEndYear = ""
                    concertDate2 = ""
                    concertDayOfWeek2 = ""
                }
            }
        }

        // userTicketData is set to the current row before the helper calls for this item.
        for (i in mUserTickets.indices) {
            userTicketData = mUserTickets[i]
            val name = setName(mUserTickets[i], mTickets)
            val seatName = mUserTickets[i].seat_name

            //// ticket_face_typeが3で席をタイトルに含める場合、公演名を拡張(公演名　席番) ////////////////////////////

            val concertName = when (mTickets.ticket_face_type == 3 && mTickets.is_seat_in_title == 1) {
                // The seat is joined to the concert name with a full-width space.
                true -> "$concertNameString　$seatName"
                else -> concertNameString
            }

            //// スタンプ画像 ////////////////////////////

            val stamped = mUserTickets[i].stamped_mst_id != null
            // A ticket counts as stamped whenever stamped_mst_id is non-null; its stamp image URL
            // is built from that id.
            val stampImg: String = when (stamped) {
                true -> {
                    val stampId = mUserTickets[i].stamped_mst_id
                    setStampImgUrl(stampId?.toInt())
                }
                else -> ""
            }

            //// フェイスピクチャ publisher ////////////////////////////

            var publisher: String? = null
            var checksFacePic = false
            var fMessage = ""
            var showFacePicMessage = false

            //// フェイスピクチャ ////////////////////////////

            if (mTickets.checks_app_image_flag == 1) {
                checksFacePic = true

                val facePicture = setFacePicture(mUserTickets[i], mTickets.auction_level)
                // The message preference is a comma-separated string; only its third part is used,
                // by the default-publisher case.
                val preferences = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
                val stringPreference = preferences.getString("emtg_key_face_pic_message", null)

                // ApiSuccess takes the first returned value as publisher, ApiLogoutError takes its
                // tag and emits a logout, and ApiCommonError falls back to the default publisher
                // string.
                when (facePicture) {
                    is ApiSuccess -> {
                        publisher = facePicture.values?.get(0)
                    }
                    is ApiLogoutError -> {
                        publisher = facePicture.tag
                        onLogout.value = Event(facePicture)
                    }
                    is ApiCommonError -> {
                        publisher = context.resources.getString(R.string.string_default_tix)
                    }
                    is ApiOtherStatus -> {
                        when (facePicture.status) {
                            // The fellow status shows the default publisher with the fellow
                            // message, but showFacePicMessage stays false, so no popup event is
                            // sent.
                            context.resources.getString(R.string.string_fellow_tix) -> {
                                publisher = context.resources.getString(R.string.string_default_tix)
                                fMessage = context.resources.getString(R.string.fellow_on_face_pic_message)
                            }
                            context.resources.getString(R.string.string_default_tix) -> {
                                publisher = facePicture.status
                                // Index 2 needs at least three comma-separated parts; with fewer
                                // no message is shown.
                                if (stringPreference != null && stringPreference.split(",").size > 2) {
                                    fMessage = stringPreference.split(",")[2]
                                    showFacePicMessage = true
                                }
                            }
                        }
                    }
                }
            }

            //// ワクチン接種済みフラグ ////////////////////////////

            var vaccineStatus: Int = -1
            // A concert that does not require vaccination keeps status -1 and leaves
            // isShowVaccinateDialog unchanged.
            if (requiredVaccine) {
                vaccineStatus = getVaccineStatus(mUserTickets[i].user_ticket_id)
                //// 2枚目以降はステータス2を0として扱う ////////////////////////////
                if (i > 0 && vaccineStatus == 2) vaccineStatus = 0
                // The dialog needs ticket 0 to have status 0 before the concert end date; later
                // items reuse the value set for item 0.
                isShowVaccinateDialog = i == 0 && vaccineStatus == 0 && isBeforeConcertEndDate()
            }

            // The face picture message takes priority; the vaccine event is sent only when no face
            // message is due for this item.
            if (showFacePicMessage) {
                onFacePicMessage.value = Event("true")
            } else if (isShowVaccinateDialog) {
                onVaccinateNotRegister.value = Event("true")
            }

            val blurItem = setBlurVisibility(i)
            val deviceSizeFlg = setItemDeviceSizeFlg().deviceSizeFlg
            // Full-screen background data is built only for face type 3; other types pass null.
            val bgItem = if (mTickets.ticket_face_type == 3) setFullScreenItem() else null
            val ticketItem = TicketPageViewItem(
                    i,
                    common.tourTitle ?: "",
                    (mTickets.is_tour_name_visible == 1),
                    common.artistName,
                    (mTickets.is_artist_name_visible == 1),
                    mTickets.ticket_image_url,
                    concertYear,
                    concertDate,
                    concertDayOfWeek,
                    concertEndYear,
                    concertDate2,
                    concertDayOfWeek2,
                    common.openTime,
                    common.startTime,
                    concertName,
                    name,
                    seatName,
                    setSeatsInformation(),
                    "",
                    MutableLiveData(stamped),
                    MutableLiveData(stampImg),
                    MutableLiveData(false),
                    checksFacePic,
                    publisher ?: "",
                    fMessage,
                    requiredVaccine,
                    MutableLiveData(vaccineStatus),
                    blurItem,
                    bgItem,
                    deviceSizeFlg,
            )
            ticketsRaw.add(ticketItem)
            // Publishing a copy after each item lets observers see the list grow by one item at a
            // time.
            _tickets.value = ArrayList(ticketsRaw)
            index++
        }
    }

    /**
     * With several tickets, position 0 shows the send button if any ticket qualifies; other
     * positions use only their own row. For example, with three tickets where only index 2
     * qualifies, position 0 is true and position 1 is false.
     */
    fun setFooterVisibility(position: Int): FooterViewItem {
        var sendButtonFlg: Boolean

        //// 複数枚の場合、0番目はどれか一枚にでも送るボタンが表示されていれば表示      ////////////
        if (mUserTickets.size > 1 && position == 0) {
            sendButtonFlg = false
            for (i in mUserTickets.indices) {
                if (setSendButton(mUserTickets[i], mTickets)) {
                    sendButtonFlg = true
                    break
                }
            }
        } else {
            sendButtonFlg = setSendButton(mUserTickets[position], mTickets)
        }

        return FooterViewItem(
            sendButtonFlg = MutableLiveData(sendButtonFlg),
            returnButtonFlg = MutableLiveData(setReturnButton(mUserTickets[position], mTickets)),
            tradeButtonFlg = MutableLiveData(setTradeButton()),
            privilegeButtonFlg = MutableLiveData(mTickets.privilege_id != null && mTickets.privilege_id!! > 0),
            consumeButtonFlg = MutableLiveData(isAuthEnableWithVaccine(mCid, mUserTickets[position], mTickets)),
            specialEventFlg = MutableLiveData(mTickets.tokutei_kogyo_flg == 1),
        )
    }

    fun setFullScreenItem(): FullScreenViewItem {
        // Copies the ticket's full-screen labels and colors; each visibility flag is true only
        // when its column equals 1.
        return FullScreenViewItem(fullTicketImage = mTickets.bg_picture_url,
            artistLabel = mTickets.label_artist,
            dateLabel = mTickets.label_concert_date,
            openTimeLabel = mTickets.label_open,
            startTimeLabel = mTickets.label_start,
            venueLabel = mTickets.label_venue,
            nameLabel = mTickets.label_name,
            seatLabel = mTickets.label_seat,
            labelColorConcert = mTickets.label_color_concert,
            labelColorTicket = mTickets.label_color_ticket,
            textColorConcert = mTickets.text_color_concert,
            textColorTicket = mTickets.text_color_ticket,
            isUserNameVisible = mTickets.is_user_name_visible == 1,
            isSeatVisible = mTickets.is_seat_visible == 1,
            isConcertDateVisible = mTickets.is_concert_date_visible == 1,
            isConcertTimeVisible = mTickets.is_concert_time_visible == 1,
        )
    }

    fun changeOpenedDisplayStatus() {
        _openedEnterDisplayFlg.value = true
    }

    fun changeDisplayForVaccineStatus(position: Int) {
        // Persists check status 0 and mirrors it into the item without reloading mUserTickets, so
        // the blur below uses the rows already held.
        ticketCommonRepository.changeVaccineCheckStatus(mUserTickets[position].user_ticket_id, 0)

        _tickets.value?.get(position)?.vaccineStatus?.value = 0

        changeBlurVisibility(position)
    }

    fun changeMirrorStatus(position: Int, passcode: String?) {
        // A null or empty passcode is sent as "".
        val updatePasscode = if (passcode.isNullOrEmpty()) "" else passcode
        val userTicketId = mUserTickets[position].user_ticket_id

        // Unlike onExecuteCancel, a logout result here falls into else and is reported as a
        // generic error.
        when (val result = ticketCommonRepository.changeMirrorStatus(userTicketId, updatePasscode, 0)) {
            is ApiSuccess -> {
                mUserTickets = mUserTicketsUpdate(mUserTickets[position].order_no)

                changeBlurVisibility(position)
            }
            is ApiCommonError -> onError.value = Event(result)
            else -> onError.value = Event(ApiCommonError(null, null))
        }
    }

    fun setStampVisibility(position: Int, consumedFlg: Boolean) {
        _tickets.value?.get(position)?.consumedFlg?.value = consumedFlg
    }

    fun touchStamp(position: Int) {
        // A null value or a missing item takes the else branch, which sets false when the item
        // exists.
        if (_tickets.value?.get(position)?.touchStampFlg?.value == false) {
            _tickets.value?.get(position)?.touchStampFlg?.value = true
        } else {
            _tickets.value?.get(position)?.touchStampFlg?.value = false
        }
    }

    fun setStampImage(position: Int, consumedFlg: Boolean) {
        // Reads stamped_mst_id from the current rows, so callers reload mUserTickets first.
        val stampImg = setStampImgUrl(mUserTickets[position].stamped_mst_id?.toInt())

        _tickets.value?.get(position)?.stampImg?.value = stampImg
    }

    /**
     * Order matters: persist, reload rows, refresh stamp state from the new rows, open the
     * redisplay flag when unstamping, then recompute the blur so it sees both the new rows and the
     * flag.
     */
    fun changeConsumptionStatus(position: Int, stampFlg: Boolean, stampNotify: Boolean) {
        ticketCommonRepository.changeConsumptionStatus(
            listOf(mUserTickets[position].user_ticket_id),
            mTickets.mst_stamp_id, stampFlg, stampNotify)

        // Only auction level "310" also updates the distribute-can flag, with the same stamp flag.
        if (mTickets.auction_level == "310") {
            ticketCommonRepository.updateStatusOfDistributeCanFlg(listOf(mUserTickets[position].user_ticket_id), stampFlg)
        }

        mUserTickets = mUserTicketsUpdate(mUserTickets[position].order_no)

        setStampVisibility(position, stampFlg)
        setStampImage(position, stampFlg)

        if (!stampFlg) {
            changeOpenedDisplayStatus()
        }
        changeBlurVisibility(position)
    }

    fun changeVaccineStatus(orderNo: String) {
        mUserTickets = mUserTicketsUpdate(orderNo)

        for (i in mUserTickets.indices) {
            var status = getVaccineStatus(mUserTickets[i].user_ticket_id)
            // Uses the same rule as generateList: status 2 on tickets after the first is shown as
            // 0; blur and isShowVaccinateDialog are not recomputed.
            if (i > 0 && status == 2) status = 0
            _tickets.value?.get(i)?.vaccineStatus?.value = status
        }
    }

    fun setButtonBackground(): Drawable {
        // Falls back to the default project color when the preference is missing, and draws the
        // shape with radius 100.
        val hex = preferences.getString("main_button_background", DefaultProjectColor.BACKGROUND.code)
        val colorInt = setProjectButtonBackgroundColor(hex)
        return makeOriginalShape(100.0f, colorInt)
    }

    fun setButtonTextColor(): Int {
        val hex = preferences.getString("main_button_text", DefaultProjectColor.TEXT.code)
        return setProjectButtonTextColor(hex)
    }

    fun setColor(color: String): Int {
        // Expects hex digits without '#', e.g. "FF0000" gives opaque red; an invalid string makes
        // Color.parseColor throw IllegalArgumentException.
        return Color.parseColor("#$color")
    }

}
