/*
 * Holds observable state for ticket blur overlays. It has boolean LiveData flags that start false,
 * an Int code that starts at -2 and expiry text that starts empty.
 */
package jp.soltara.tixpluslib.ticket

import androidx.lifecycle.MutableLiveData

/**
 * Only mirrorBlurFlg is a var, so its LiveData object can be swapped; observers of the old object
 * receive no later values.
 */
class BlurViewItem(
    val smsExists: MutableLiveData<Int> = MutableLiveData(-2),
    val enterRedisplayBlurFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val cancelBlurFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val distributionExpiredAt: MutableLiveData<String> = MutableLiveData(""),
    val sharingBlurFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val receivedBlurFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    var mirrorBlurFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val mirrorReceivedBlurFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val tradingBlurFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val tradedBlurFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val waitingSendBackFlg: MutableLiveData<Boolean> = MutableLiveData(false),
)
