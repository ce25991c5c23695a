/*
 * Models gate pass list rows: a header with show details, and a per-ticket main cell whose pass,
 * selection, message and vaccine status are observable LiveData.
 */
package jp.soltara.tixpluslib.ticket.smartticket.gatepass

import androidx.lifecycle.MutableLiveData

/**
 * Sealed class for RecyclerView items.
 */
sealed class GatePassViewItem {
    class HeaderCell(val name: String?,
                     val date: String?,
                     val time: String?,
                     val artist: String?,
                     val concert: String?
    ) : GatePassViewItem()

    /**
     * Unless passed in, each MainCell creates its own LiveData, starting at false, empty or zero,
     * so rows share no state.
     */
    class MainCell(var id: Int,
                   var tkid: Int,
                   val passedFlg: MutableLiveData<Boolean> = MutableLiveData(false),
                   val selectedFlg: MutableLiveData<Boolean> = MutableLiveData(false),
                   val seatType: String?,
                   val seatInfo: String?,
                   val name: String?,
                   val message: MutableLiveData<String> = MutableLiveData(""),
                   val vaccineFlg: Boolean,
                   val vaccineStatus: MutableLiveData<Int> = MutableLiveData(0)

    ) : GatePassViewItem()
}
