/*
 * Holds one ticket row's display data; stamp state, stamp image and vaccine status are live
 * values, so a row can change after the list is built.
 */
package jp.soltara.tixpluslib.ticket.tickets.stampcheck

import androidx.lifecycle.MutableLiveData

class StampCheckViewItem(
    val id:Int,
    val name: String?,
    val seats: String?,
    val consumedFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val stampImg: MutableLiveData<String> = MutableLiveData(""),
    val facePicFlg: Boolean,
    val facePicImg: String?,
    val facePicMessage: String?,
    val vaccineFlg: Boolean,
    val vaccineStatus: MutableLiveData<Int> = MutableLiveData(0),
    val concertColor: String?,
    val ticketsCount: String?,
    val deviceSizeFlg: Int
)
