/*
 * Builds the stamp-check rows for one order, then keeps them in step as tickets are stamped or
 * vaccine checks are cleared. generateList loads the order's performance and user tickets through
 * ticketCommonRepository, builds one StampCheckViewItem per branch number and publishes them
 * through stampTickets. It must run before the stamp and vaccine methods, since mTickets and
 * mUserTickets are lateinit and those methods index rows by position. changeConsumptionStatus and
 * changeDisplayForVaccineStatus write to the repository, then set LiveData fields inside the
 * existing row rather than replacing the list.
 */
package jp.soltara.tixpluslib.ticket.tickets.stampcheck

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiCommonError
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.api.dataclass.ApiOtherStatus
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.database.table.Tickets
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.ticket.BaseViewModel
import jp.soltara.tixpluslib.ticket.Event

class StampCheckViewModel : BaseViewModel() {

    //保持用
    lateinit var mTickets: Tickets  //selectTicketsにて、公演ごとのデータ（QRコードホルダー：チケット購入者、劇団）
    lateinit var mUserTickets: List<UserTickets> //selectUserTicketsにて、公演・チケットごとのデータ（QRコードホルダー：チケット購入者）
    var mCid: Int = 0

    private var index = 0

    /**
     * Rows being built; a copy is published after each row, so observers get a new list object and
     * later additions never alter a list already handed out.
     */
    private var stampTicketsRaw: MutableList<StampCheckViewItem> = ArrayList()
    private val _stampTickets = MutableLiveData<List<StampCheckViewItem>>(listOf())
    /**
     * Passes a list on only when it differs from the last one; changes to a row's own LiveData
     * fields bypass this and reach that row's observers directly.
     */
    val stampTickets: LiveData<List<StampCheckViewItem>> = _stampTickets.distinctUntilChanged()

    val onVaccineButton = MutableLiveData<Event<Int>>()
    val onVaccineGreenButton = MutableLiveData<Event<List<String?>>>()

    /**
     * Row i comes from mUserTickets[i] and gets id i, so the repository must return at least
     * branchNoList.size tickets or indexing throws; for three branch numbers the counts read "1 /
     * 3", "2 / 3", "3 / 3".
     */
    fun generateList(orderNo: String, branchNoList: List<Int>) {
        stampTicketsRaw = ArrayList()
        index = 0

        //共通データ処理
        mCid = ticketCommonRepository.getCidByOrderNo(orderNo)
        mTickets = ticketCommonRepository.getSelectTicketsAll(mCid)
        mTicketData = mTickets
        mUserTickets = ticketCommonRepository.getSelectUserTicketsByBranchNo(orderNo, branchNoList)
        deviceSizeFlg.value = setDeviceSizeFlg()
        val isInoculationConcert = checkRequiredVaccineConcert(mCid)
        val concertBackground = ticketCommonRepository.getConcertColor(mCid)

        //データ構築
        for (mUserTicketIndex in branchNoList.indices) {
            // 個人情報選択
            userTicketData = mUserTickets[mUserTicketIndex]
            //チケットキャスト名・ペア名を取得する
            val cast = setName(mUserTickets[mUserTicketIndex], mTickets)
            //ステータス（入場済み/未入場）
            val userTicket = mUserTickets[mUserTicketIndex]
            var consumed = false
            // Any non-empty stamped_at marks the ticket as already entered; null or empty leaves
            // it unstamped.
            if (!userTicket.stamped_at.isNullOrEmpty()) {
                consumed = true
            }
            //スタンプ画像url
            val stampUrl = setStampImgUrl(mTickets.mst_stamp_id)
            // 顔写真
            val isFacePic = mTickets.checks_app_image_flag == 1
            var faceUrl: String? = null
            var faceMessage: String = ""
            if(isFacePic) {
                val response = setFacePicture(mUserTickets[mUserTicketIndex], mTickets.auction_level)
                val preferences = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
                val apiMsg = preferences.getString("emtg_key_face_pic_message", null)
                // Success gives the first returned value, a logout error gives its tag plus a
                // logout event, a common error gives the default resource string. A null values
                // list, or an ApiOtherStatus matching neither resource string, leaves faceUrl
                // null, stored as an empty string.
                when (response) {
                        is ApiSuccess -> faceUrl = response.values?.get(0)
                        is ApiLogoutError -> {
                            faceUrl = response.tag
                            onLogout.value = Event(response)
                        }
                        is ApiCommonError -> {faceUrl = context.resources.getString(R.string.string_default_tix)}
                        is ApiOtherStatus -> {
                            when(response.status)  {
                                context.resources.getString(R.string.string_fellow_tix) -> {
                                    faceUrl = context.resources.getString(R.string.string_default_tix)
                                    faceMessage = context.resources.getString(R.string.fellow_on_face_pic_message)
                                }
                                context.resources.getString(R.string.string_default_tix) -> {
                                    faceUrl = response.status
                                    // The stored message is comma-separated and its third field is
                                    // shown, e.g. "a,b,c" gives "c". With no stored value the
                                    // message is empty, as it is with fewer than three fields.
                                    faceMessage = apiMsg?.split(",", limit = 0)?.getOrNull(2).orEmpty()
                                }
                            }
                        }
                }
            }

            //ワクチン接種証明
            val vacStatus = if(isInoculationConcert) getVaccineStatus(mUserTickets[mUserTicketIndex].user_ticket_id) else -1

            //画面用に枚数（○枚目 / ●枚）を設定
            val ticketsCount = "${mUserTicketIndex + 1} / ${branchNoList.size}"
            //デバイスサイズ判定の結果を設定
            val deviceSizeFlg = setItemDeviceSizeFlg().deviceSizeFlg

            // Both flags depend only on mTickets, so each row writes the same values; the
            // special-event flag is on only when tokutei_kogyo_flg is 1.
            _specialEventFlg.value = mTickets.tokutei_kogyo_flg == 1
            _consumeButtonFlg.value = withinStampTerm(mTickets)

            val item = StampCheckViewItem(
                id = mUserTicketIndex,
                name = cast,
                seats = setSeatsInformation(true),//席番情報設定
                consumedFlg = MutableLiveData(consumed),
                stampImg = MutableLiveData(stampUrl),
                facePicFlg = isFacePic,
                facePicImg = faceUrl ?: "",
                facePicMessage = faceMessage,
                vaccineFlg = isInoculationConcert,
                vaccineStatus = MutableLiveData(vacStatus),
                concertColor = concertBackground,
                ticketsCount = ticketsCount,
                deviceSizeFlg = deviceSizeFlg
            )
            stampTicketsRaw.add(item)
            _stampTickets.value = ArrayList(stampTicketsRaw)
            index++
        }
    }

    /**
     * userTicketId is a position in mUserTickets and the row list, not a ticket id; it is mapped
     * to that row's user_ticket_id. The repository is written before the row's stamp state and
     * image change.
     */
    fun changeConsumptionStatus(userTicketId: Int, stampFlg: Boolean, isAllStampFlg: Boolean) {
        val userTicketIds = listOf(mUserTickets[userTicketId].user_ticket_id)
        ticketCommonRepository.changeConsumptionStatus(userTicketIds, mTickets.mst_stamp_id, stampFlg, isAllStampFlg)

        // The distribute flag is updated only when auction_level is the string "310".
        if (mTickets.auction_level == "310") {
            ticketCommonRepository.updateStatusOfDistributeCanFlg(userTicketIds, stampFlg)
        }

        setStampVisibility(userTicketId, stampFlg)
        setStampImage(userTicketId, stampFlg)
    }

    fun onVaccineButtonClick(item: StampCheckViewItem) {

        // Status 1 emits an event carrying 1; status 2 loads the last inoculation date and
        // certificate image and emits them as [image, date]; 0, and the -1 given to rows of
        // non-vaccine concerts, do nothing.
        when(item.vaccineStatus.value) {
            0 -> { /* ボタンdisable */
            }
            1 -> { onVaccineButton.value = Event(item.vaccineStatus.value!!) }
            2 -> {
                val lastInoc = setLastInoculationDate(mUserTickets[item.id].user_ticket_id)
                // The certificate image is looked up by userId, not by the row's ticket.
                val imgUrl = ticketCommonRepository.getVaccineCertificateImg(userId)
                onVaccineGreenButton.value = Event(listOf(imgUrl, lastInoc))
            }
        }

    }

    /**
     * Sets the row's vaccine status to 0 in the repository and on screen, after which clicking its
     * vaccine button does nothing.
     */
    fun changeDisplayForVaccineStatus(index: Int) {
        ticketCommonRepository.changeVaccineCheckStatus(mUserTickets[index].user_ticket_id, 0)
        // The safe calls only cover a null list; an index past the end would already have thrown
        // at mUserTickets[index].
        _stampTickets.value?.get(index)?.vaccineStatus?.value = 0
    }


    /**
     * Null or empty falls back to the transparent white resource; otherwise "#" is prefixed before
     * parsing, so "FF0000" becomes opaque red, and a malformed value makes Color.parseColor throw.
     */
    fun setConcertColor(strColor: String?) : Int {
        return if(strColor == null || strColor.isEmpty()) {
            getColorByResources(R.color.transparent_white_tix)
        }
        else {
            Color.parseColor("#$strColor")
        }
    }

    /**
     * Shows the performance's stamp image when stamped, and clears it to an empty string, the
     * item's default, when not.
     */
    fun setStampImage(userTicketId: Int, stampFlg: Boolean) {
        val url = setStampImgUrl(mTickets.mst_stamp_id)
        if(stampFlg) {
            _stampTickets.value?.get(userTicketId)?.stampImg?.value = url
        }
        else {
            _stampTickets.value?.get(userTicketId)?.stampImg?.value = ""
        }

    }

    fun setStampVisibility(userTicketId: Int, stampFlg: Boolean) {
        _stampTickets.value?.get(userTicketId)?.consumedFlg?.value = stampFlg
    }
}
