/*
 * Builds and updates the per-ticket rows of a vaccine-unlock screen. generateList loads the
 * order's cid, ticket data and user tickets through ticketCommonRepository into mCid, mTickets and
 * mUserTickets. It then turns each user ticket into a VaccineUnlockViewItem and publishes the rows
 * through vaccineUnlocks. Later calls by row position read those same fields, so generateList must
 * run first. changeDisplayByVaccineUnlock stores the new check state and then changes the row's
 * own LiveData instead of republishing the list.
 */
package jp.soltara.tixpluslib.ticket.vaccine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import java.util.ArrayList

import jp.soltara.tixpluslib.database.table.Tickets
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.ticket.BaseViewModel
import jp.soltara.tixpluslib.ticket.Event

class VaccineUnlockViewModel: BaseViewModel() {

    /**
     * Working list that generateList appends to; observers only ever receive copies of it.
     */
    private var vaccineUnlockRaw: MutableList<VaccineUnlockViewItem> = mutableListOf()
    private val _vaccineUnlocks = MutableLiveData<List<VaccineUnlockViewItem>>(listOf())
    val vaccineUnlocks: LiveData<List<VaccineUnlockViewItem>>       = _vaccineUnlocks.distinctUntilChanged()

    val onUnlockButton                  = MutableLiveData<Event<String>>()

    private var index = 0

    var mCid : Int = 0
    lateinit var mTickets: Tickets
    lateinit var mUserTickets: List<UserTickets>


    /**
     * Rows are built by position, so mUserTickets must hold at least branchNoList.size entries in
     * the same order. Calling this again replaces every row.
     */
    fun generateList(orderNo : String, branchNoList: List<Int>){
        vaccineUnlockRaw = mutableListOf()
        index = 0

        mCid = ticketCommonRepository.getCidByOrderNo(orderNo)
        mTickets = ticketCommonRepository.getSelectTicketsAll(mCid)
        mUserTickets = ticketCommonRepository.getSelectUserTicketsByBranchNo(orderNo, branchNoList)

        deviceSizeFlg.setValue(setDeviceSizeFlg())

        val nRequiredVaccineConcert = checkRequiredVaccineConcert(mCid)
        for(i in branchNoList.indices ){

            val name        = setName(mUserTickets[i], mTickets)

            var stampImg    = ""

            // A stamp appears only when vaccine_check is 1 and vp_status is not 2; otherwise the
            // row starts with an empty URL.
            if(mUserTickets[i].vp_status != 2 && mUserTickets[i].vaccine_check == 1){
                stampImg    = setVaccineStampImgUrl(mUserTickets[i])
            }

            // Stays -1 when the concert needs no vaccine check.
            var vaccineStatus: Int = -1
            if(nRequiredVaccineConcert){
                vaccineStatus = getVaccineStatus(mUserTickets[i].user_ticket_id)
            }

            vaccineUnlockRaw.add(
                VaccineUnlockViewItem(
                    name                = name,
                    unlockedFlg         = MutableLiveData(false),
                    stampImg            = MutableLiveData(stampImg),
                    vaccineFlg          = nRequiredVaccineConcert,
                    vaccineStatus       = MutableLiveData(vaccineStatus),
                    deviceSizeFlg       = setItemDeviceSizeFlg().deviceSizeFlg
                )
            )
            // Each add publishes a fresh copy, so distinctUntilChanged sees a list unequal to the
            // previous one and observers get every step.
            _vaccineUnlocks.setValue(ArrayList(vaccineUnlockRaw))
            index ++
        }
    }

    fun changeDisplayByVaccineUnlock(position: Int, isUnlockFlg: Boolean){

        // Stores 1 for unlock and 0 for lock before the row's display is changed.
        ticketCommonRepository.changeVaccineCheckStatus(mUserTickets[position].user_ticket_id, if(isUnlockFlg) 1 else 0)

        setStampVisibility(position, isUnlockFlg)
        setStampImage(position,isUnlockFlg)

    }

    fun setStampVisibility(index: Int, flg: Boolean){
        // Updates the row's LiveData in place; nothing happens while the list value is null.
        _vaccineUnlocks.value?.get(index)?.unlockedFlg?.setValue(flg)
    }


    fun onUnlockButtonClick(){
        onUnlockButton.setValue(Event("unlockButton"))
    }
    
    fun setStampImage(index: Int, flg: Boolean){
        // Unlike generateList, this does not check vp_status. Turning on always shows the URL, and
        // turning off clears it to an empty string.
        val stampImgUrl = setVaccineStampImgUrl(mUserTickets[index])
        if(flg){
            _vaccineUnlocks.value?.get(index)?.stampImg?.setValue(stampImgUrl)
        }else{
            _vaccineUnlocks.value?.get(index)?.stampImg?.setValue("")
        }

    }

}
