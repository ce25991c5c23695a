/*
 * Models the list's rows as a sealed class with three subclasses, which lets SmartTicketAdapter's
 * when expressions cover every case without an else branch. Plain fields are fixed once an item is
 * built.
 */
package jp.soltara.tixpluslib.ticket.smartticket

import androidx.lifecycle.MutableLiveData
import jp.soltara.tixpluslib.ticket.BlurViewItem

sealed class SmartTicketViewItem {
    class HeaderCell(
        val orderUser: String?,
        val artist: String?,
        val tour: String?,
        val concert: String?,
        val tourImage: String?,
        val year1: String?,
        val day1: String?,
        val dayOfWeek1: String?,
        val year2: String?,
        val day2: String?,
        val dayOfWeek2: String?,
        val open: String?,
        val start: String?,
        val venue: String?
    ) : SmartTicketViewItem()

    /**
     * passedFlg and vaccineStatus are MutableLiveData, so they can change while the item is in the
     * list; vaccineStatus starts at 0 unless one is passed in.
     */
    class MainCell(
        val id: Int,
        val seatType: String?,
        val seatInfo: String?,
        val userName: String?,
        val price: String?,
        val ticketsCount: String?,
        val passedFlg: MutableLiveData<Boolean>,
        val vaccineFlg: Boolean,
        val vaccineStatus: MutableLiveData<Int> = MutableLiveData(0),
        val blurItem: BlurViewItem
    ) : SmartTicketViewItem()

    /**
     * usedDate and buttonStatus can change after creation, and tkid is the only non-null string.
     */
    class SubCell(
        val outLine: String?,
        val detail: String?,
        val tkid: String,
        val usedDate: MutableLiveData<String>,
        val infoBtnFlg: Boolean,
        val expandingBtnFlg: Boolean,
        val buttonStatus: MutableLiveData<String>
    ) : SmartTicketViewItem()
}
