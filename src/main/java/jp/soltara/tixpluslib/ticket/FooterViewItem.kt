/*
 * Holds six separate MutableLiveData Boolean flags, each starting at false, which callers can
 * observe and update independently of one another.
 */
package jp.soltara.tixpluslib.ticket

import androidx.lifecycle.MutableLiveData

class FooterViewItem(
    val sendButtonFlg: MutableLiveData<Boolean> = MutableLiveData(
        false,
    ),
    val returnButtonFlg: MutableLiveData<Boolean> = MutableLiveData(
        false,
    ),
    val tradeButtonFlg: MutableLiveData<Boolean> = MutableLiveData(
        false,
    ),
    val privilegeButtonFlg: MutableLiveData<Boolean> = MutableLiveData(
        false,
    ),
    val consumeButtonFlg: MutableLiveData<Boolean> = MutableLiveData(
        false,
    ),
    val specialEventFlg: MutableLiveData<Boolean> = MutableLiveData(
        false,
    ),
)
