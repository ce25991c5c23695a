/*
 * Holds the display data for one ticket page: text fields, visibility and feature flags, blur and
 * optional full-screen parts, plus LiveData values that layouts can observe.
 */
package jp.soltara.tixpluslib.ticket.tickets

import androidx.lifecycle.MutableLiveData
import jp.soltara.tixpluslib.ticket.BlurViewItem

/**
 * consumedFlg, stampImg, touchStampFlg and vaccineStatus get a new MutableLiveData per instance,
 * starting at false, empty text or 0; fullScreenItem is bound only on the full-screen layout path.
 */
class TicketPageViewItem(
    val id: Int,
    val tourTitle: String?,
    val isTourTitleVisible: Boolean,
    val artist: String?,
    val isArtistVisible: Boolean,
    val ticketImg: String?,
    val year: String?,
    val day: String?,
    val dayOfWeek: String?,
    val year2: String?,
    val day2: String?,
    val dayOfWeek2: String?,
    val openTime: String?,
    val startTime: String?,
    val venue: String?,
    val name: String?,
    val seatName: String?,
    val seat: String?,
    val guidance: String?,
    val consumedFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val stampImg: MutableLiveData<String> = MutableLiveData(""),
    val touchStampFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val facePicFlg: Boolean,
    val facePic: String,
    val facePicMessage: String,
    val vaccineFlg: Boolean,
    val vaccineStatus: MutableLiveData<Int> = MutableLiveData(0),
    val blurItem: BlurViewItem,

    val fullScreenItem: FullScreenViewItem?,

    val deviceSizeFlg: Int

    )
