/*
 * Builds the QR check rows for an order's ticket branches and keeps each row's state in step with
 * the repository. generateList must run first: it loads the concert, ticket and user-ticket
 * records into the lateinit fields, then makes one QRCheckViewItem per branch, with item i
 * matching mUserTickets[i]. Later calls take a position in that list and write the change through
 * ticketCommonRepository. They then set that item's own LiveData, so the list itself is not
 * emitted again. A vaccine button click picks an event by the item's vaccineStatus value.
 */
package jp.soltara.tixpluslib.ticket.tickets.qrcheck

import android.content.Context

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

class QRCheckViewModel : BaseViewModel() {

    /**
     * Filled by generateList; reading it or mUserTickets before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTickets: Tickets
    lateinit var mUserTickets: List<UserTickets>
    var mCid = 0

    private var index = 0

    /**
     * Working list that generateList rebuilds; a fresh copy is pushed to _qrTickets after each
     * item is added.
     */
    private var qrTicketsRaw = mutableListOf<QRCheckViewItem>()
    private val _qrTickets = MutableLiveData<List<QRCheckViewItem>>(listOf())

    /**
     * distinctUntilChanged compares with equals, so posting the same mutated list instance again
     * would be dropped; generateList therefore posts a new ArrayList copy each time.
     */
    val qrTickets: LiveData<List<QRCheckViewItem>> = _qrTickets.distinctUntilChanged()

    val onVaccineButton = MutableLiveData<Event<Int>>()

    /**
     * Carries the certificate image first and the last inoculation date second, and readers rely
     * on that order.
     */
    val onVaccineGreenButton = MutableLiveData<Event<List<String?>>>()

    /**
     * 消化表示状態の切替
     */
    fun changeConsumptionStatus(position: Int, isConsumed: Boolean, isUseStamp: Boolean) {
        // 電子チケットの消化表示
        ticketCommonRepository.changeConsumptionStatus(
                userTicketId = listOf(mUserTickets[position].user_ticket_id),
                mstStampId = mTickets.mst_stamp_id,
                isConsumed = isConsumed,
                isUseStamp = isUseStamp
        )
        // auction_level が "310" の場合、譲渡可能フラグを更新
        if (mTickets.auction_level == "310") {
            ticketCommonRepository.updateStatusOfDistributeCanFlg(userTicketId = listOf(mUserTickets[position].user_ticket_id), isConsumed = isConsumed)
        }

        // コンサートの消化表示
        setStampVisibility(position, isConsumed)
    }

    /**
     * ワクチンチェック状態を 0 に変更し、表示に反映する
     */
    fun changeDisplayForVaccineStatus(position: Int) {

        ticketCommonRepository.changeVaccineCheckStatus(
                tkid = mUserTickets[position].user_ticket_id,
                status = 0
        )
        // Only the item's LiveData changes. get throws if position is past the end of the list,
        // because ?. guards only against a null list.
        _qrTickets.value?.get(position)?.vaccineStatus?.setValue(0)
    }


    /**
     * チケット・座席の一覧生成
     */
    fun generateList(orderNo: String, branchNoList: List<Int>) {


        // チケットリスト
        qrTicketsRaw = mutableListOf()

        // データ性のチケットに相当する配列の順番
        index = 0

        // コンサートデータの取得と設定
        mCid = ticketCommonRepository.getCidByOrderNo(orderNo)
        mTickets = ticketCommonRepository.getSelectTicketsAll(mCid)
        mTicketData = mTickets
        // チケット枝番に関連するデータの取得
        mUserTickets = ticketCommonRepository.getSelectUserTicketsByBranchNo(
                orderNo = orderNo,
                branchNoList = branchNoList
        )

        // 共通項目（アーティスト・ツアー）の取得
        val commonItem = ticketCommonRepository.getCommonItemByCid(mCid)
        val vaccineFlg = checkRequiredVaccineConcert(mCid)


        // 順番をセットして配列毎のデータを設定
        // index は手動で設定
        for (i in branchNoList.indices) {
            // Assumes mUserTickets has at least as many entries as branchNoList. userTicketData is
            // reset on each pass before setSeatsInformation(), which takes no arguments, runs for
            // this item.
            userTicketData = mUserTickets[i]
            val name = setName(mUserTickets[i], mTickets)
            val facePicFlg = mTickets.checks_app_image_flag == 1

            var facePicImg: String? = null
            var facePicMessage = ""

            if (facePicFlg) {

                val facePictureResult = setFacePicture(mUserTickets[i], mTickets.auction_level)

                val pref = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
                val onFacePicMessage = pref.getString("emtg_key_face_pic_message", null)

                // facePicImg stays null for any result that no branch sets, and the item then
                // stores "".
                when (facePictureResult) {
                    is ApiSuccess      -> {
                        facePicImg = facePictureResult.values?.get(0)
                    }
                    is ApiLogoutError  -> {
                        facePicImg = facePictureResult.tag
                        // The logout event is posted, but the loop goes on building the remaining
                        // items.
                        onLogout.setValue(Event(facePictureResult))
                    }
                    is ApiCommonError  -> {
                        facePicImg = context.resources.getString(R.string.string_default_tix)
                    }
                    is ApiOtherStatus  -> {
                        when (facePictureResult.status) {
                            // The branches compare status against resource strings; a status equal
                            // to neither leaves both the image and the message unset.
                            context.resources.getString(R.string.string_fellow_tix)   -> {
                                facePicImg = context.resources.getString(R.string.string_default_tix)
                                facePicMessage = context.resources.getString(R.string.fellow_on_face_pic_message)
                            }
                            context.resources.getString(R.string.string_default_tix) -> {
                                facePicImg = facePictureResult.status
                                // カンマ区切りのメッセージの3番目を使用
                                val stringFacePicMessageList = onFacePicMessage?.split(",")
                                // For a preference of "a,b,c" this takes "c". With fewer than
                                // three parts, or no stored preference, the message stays empty.
                                stringFacePicMessageList?.getOrNull(2)?.let { facePicMessage = it }
                            }
                        }

                    }
                }
            }
            // -1 matches no branch in onVaccineButtonClick, so clicks do nothing for these items.
            val vaccineStatus = if (vaccineFlg) getVaccineStatus(mUserTickets[i].user_ticket_id) else -1

            val deviceSizeFlg = setItemDeviceSizeFlg().deviceSizeFlg

            // Both flags depend only on mTickets, so every pass sets the same values; an empty
            // branchNoList leaves them untouched.
            _specialEventFlg.setValue(mTickets.tokutei_kogyo_flg == 1)
            _consumeButtonFlg.setValue(withinStampTerm(tickets = mTickets))

            qrTicketsRaw.add(QRCheckViewItem(
                    id = i,
                    artist = commonItem.artistName,
                    tour = commonItem.tourTitle,
                    name = name,
                    seatType = mUserTickets[i].seat_name,
                    seats = setSeatsInformation(),
                    facePicFlg = facePicFlg,
                    facePicImg = facePicImg ?: "",
                    facePicMessage = facePicMessage,
                    vaccineFlg = vaccineFlg,
                    vaccineStatus = MutableLiveData(vaccineStatus),
                    deviceSizeFlg = deviceSizeFlg
            ))
            _qrTickets.setValue(ArrayList(qrTicketsRaw))
            index++
        }

    }

    fun onVaccineButtonClick(item: QRCheckViewItem) {
        when (item.vaccineStatus.value) {
            // Status 0, like null or -1, sends no event.
            0 -> {
            }
            1 -> {
                onVaccineButton.setValue(Event(item.vaccineStatus.value!!))
            }
            2 -> {
                // item.id is the loop index from generateList, so it points back to the same user
                // ticket.
                val lastInoculationDate = setLastInoculationDate(mUserTickets[item.id].user_ticket_id)
                val vaccineCertificateImage = ticketCommonRepository.getVaccineCertificateImg(userId)
                onVaccineGreenButton.setValue(Event(listOf(vaccineCertificateImage, lastInoculationDate)))
            }
        }
    }


    /**
     * 消化状態の時の切り替え
     */
    fun setStampVisibility(position: Int, isConsumed: Boolean) {
        // changeConsumptionStatus also calls this after the repository write. It updates the item
        // in place without posting a new list.
        _qrTickets.value?.get(position)?.consumedFlg?.setValue(isConsumed)
    }

}
