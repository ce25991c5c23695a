/*
 * Holds one row of the QR check list: fixed display text plus MutableLiveData for the consumed
 * flag, QR image and vaccine status, so those values can change in place without rebuilding the
 * list.
 */
package jp.soltara.tixpluslib.ticket.tickets.qrcheck

import androidx.lifecycle.MutableLiveData

class QRCheckViewItem(
        val id: Int,
        val artist: String?,
        val tour: String?,
        val name: String?,
        val seatType: String?,
        val seats: String?,
        val consumedFlg: MutableLiveData<Boolean> = MutableLiveData(false),
        val qrCodeImg: MutableLiveData<String> = MutableLiveData(""),
        val facePicFlg: Boolean,
        val facePicImg: String?,
        val facePicMessage: String?,
        val vaccineFlg: Boolean,
        val vaccineStatus: MutableLiveData<Int> = MutableLiveData(0),
        val deviceSizeFlg: Int
)
