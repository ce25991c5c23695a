/*
 * Holds state for one pager page; its LiveData fields start unlocked=false, status 0, and are
 * changed later.
 */
package jp.soltara.tixpluslib.ticket.vaccine

import androidx.lifecycle.MutableLiveData

class VaccineUnlockViewItem (
    val name : String?,
    val unlockedFlg : MutableLiveData<Boolean> = MutableLiveData(false),
    val stampImg : MutableLiveData<String> = MutableLiveData(""),
    val vaccineFlg : Boolean,
    val vaccineStatus : MutableLiveData<Int> = MutableLiveData(0),
    val deviceSizeFlg : Int
)
