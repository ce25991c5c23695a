/*
 * Builds the data for the ticket list screen. generateList fetches tour ids through the repository
 * on the IO dispatcher and turns them into a flat list of main, sub and collection cells with
 * makeList. It keeps that list in ticketList and reports the outcome through mStatus and
 * progressFlg. displayTicketList then publishes the kept list to futureList or pastList. For the
 * upcoming list, checkReceiveAndKana also looks for unopened tickets, whose ids openTickets later
 * sends. Click handlers turn cells into one-shot Event values, and handleError routes API errors
 * to onLogout or onError.
 */
package jp.soltara.tixpluslib.ticket.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiCommonError
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.api.dataclass.ApiOtherStatus
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.ticket.BaseViewModel
import jp.soltara.tixpluslib.ticket.Event
import jp.soltara.tixpluslib.ticket.repository.TicketListLoadRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * チケット一覧 (0: 今後の公演, 1: 過去の公演, 3: 再取得) の ViewModel。
 * 一覧は TicketListLoadRepository (list_load API → Room) から組み立てる。
 */
class TicketListViewModel : BaseViewModel() {

    private val repository = TicketListLoadRepository()

    val mStatus = MutableLiveData<Event<String>>()
    val progressFlg = MutableLiveData(false)
    val emptyTicketFlg = MutableLiveData(false)
    val futureList = MutableLiveData<List<TicketListViewItem>>()
    val pastList = MutableLiveData<List<TicketListViewItem>>()

    val onReceiveTickets = MutableLiveData<Event<String>>()
    val onKanaNameRegister = MutableLiveData<Event<String>>()
    val onTransition = MutableLiveData<Event<List<String>>>()
    val onCollection = MutableLiveData<Event<List<String>>>()
    val onOpenTickets = MutableLiveData<Event<String>>()

    /**
     * Written only when generateList succeeds and read by displayTicketList; after a failed fetch
     * it keeps the previous list.
     */
    private var ticketList: List<TicketListViewItem> = listOf()
    /**
     * Set by checkReceiveAndKana only when unopened ids are found, so it keeps the last non-empty
     * result until openTickets sends it.
     */
    private var unopenedTicketIds: List<String> = listOf()

    /**
     * position 1 は過去公演 (サーバーから過去分を取得: pastFlg 3)、それ以外 (0, 3 = 引っ張って更新, null) は最新を取得して今後の公演。
     */
    fun generateList(position: Int?, schemeUrl: String?) {
        val pastFlg = if (position == 1) 3 else null
        // listType goes into every ticket cell's futureFlg (true only for 0) and into the order
        // lookup; only a null pastFlg lets checkReceiveAndKana run.
        val listType = if (position == 1) 1 else 0
        progressFlg.value = true
        mStatus.value = Event(loading)
        viewModelScope.launch {
            // The repository reads Room with blocking calls, which Room refuses on the main thread.
            val result = withContext(Dispatchers.IO) { repository.getTicketList(pastFlg) }
            val apiResponse = result.apiResponse
            // A non-null apiResponse means the fetch failed, and ticketList is left unchanged.
            if (apiResponse != null) {
                handleError(apiResponse)
                mStatus.value = Event(failed)
            } else {
                ticketList = withContext(Dispatchers.IO) { makeList(result.tourIds, listType) }
                // This call suspends until its checks return, so success is posted only after any
                // receive or kana event.
                if (pastFlg == null) checkReceiveAndKana()
                mStatus.value = Event(success)
            }
            progressFlg.value = false
        }
    }

    private fun makeList(tourIds: List<Int>, listType: Int): List<TicketListViewItem> {
        val list = mutableListOf<TicketListViewItem>()
        val todayTourIds = repository.getTodayTourIds().orEmpty()
        for (tourId in tourIds) {
            // A tour with no main cell is skipped together with all its orders.
            val mainCell = repository.getMainCellItem(tourId) ?: continue
            // todayFlg is 1 only for tours in todayTourIds, which matches the todayFlg == 1 test
            // in the row binding.
            list.add(
                TicketListViewItem.TicketCell(
                    mainCell.artistName, mainCell.tourTitle, mainCell.listThumbnail,
                    if (todayTourIds.contains(tourId)) 1 else 0, listType == 0, setTicketListCellHeight()
                )
            )
            val orderNos = repository.getOrderNosByTourId(tourId, listType)
            orderNos.forEachIndexed { index, orderNo ->
                val cid = repository.getCidByOrderNo(orderNo)
                val subCell = repository.getSubCellItem(cid, repository.getPrecedeIdByOrderNo(orderNo)) ?: return@forEachIndexed
                // The first ten characters, split on '-', give the year, month and day; toInt
                // throws if any of them is not a number.
                val date = subCell.concertDate.take(10).split("-")
                // The end date is used only when it splits into exactly three parts; otherwise its
                // three text fields are empty strings.
                val endDate = subCell.concertEndDate?.take(10)?.split("-")?.takeIf { it.size == 3 }
                // index < orderNos.size - 1 is true for every order except the tour's last one:
                // with 3 orders, indices 0 and 1 give true and 2 gives false.
                list.add(
                    TicketListViewItem.TicketSubCell(
                        orderNo, repository.getTicketFaceType(cid), index < orderNos.size - 1,
                        date[0], setConcertDate(date), setDayOfWeek(date[0].toInt(), date[1].toInt(), date[2].toInt()),
                        endDate?.get(0) ?: "", endDate?.let { setConcertDate(it) } ?: "",
                        endDate?.let { setDayOfWeek(it[0].toInt(), it[1].toInt(), it[2].toInt()) } ?: "",
                        subCell.concertName, subCell.stampType == STAMP_TYPE_GATE_PASS,
                        repository.getIsEnableTicketCount(orderNo, subCell.auctionLevel)
                    )
                )
                val linkType = repository.getNewCollectionLinkType(cid)
                // A link type of 0 adds no collection row; any other value adds one right after
                // this order's sub cell.
                if (linkType != 0) list.add(TicketListViewItem.NewCollectionCell(cid, linkType))
            }
        }
        return list
    }

    /** 未開封チケットがあれば受取ダイアログ、カナ氏名が未登録なら登録画面を出す。ワクチン接種証明書も取得して保存する。 */
    private suspend fun checkReceiveAndKana() {
        val unopened = repository.checkUnopenedTickets()
        // A success with no ids falls to the else branch, where handleError ignores ApiSuccess, so
        // nothing is posted and unopenedTicketIds keeps its old value.
        if (unopened is ApiSuccess && !unopened.values.isNullOrEmpty()) {
            unopenedTicketIds = unopened.values!!
            onReceiveTickets.value = Event(success)
        } else if (unopened != null) {
            handleError(unopened)
        }
        val kana = repository.checkKanaName()
        if (kana is ApiOtherStatus && kana.status == unregistered) {
            onKanaNameRegister.value = Event(context.resources.getString(R.string.event_kana_register))
        }
        withContext(Dispatchers.IO) { repository.checkVaccineCertificate(userId) }
    }

    fun displayTicketList(listType: Int) {
        // The list is empty only when no tour produced a main cell.
        emptyTicketFlg.value = ticketList.isEmpty()
        if (listType == 1) pastList.value = ticketList else futureList.value = ticketList
    }

    /**
     * 受取ダイアログの「受け取る」。端末認証が要る券 (agree) は受取画面へ、済めば一覧を再取得する。
     */
    fun openTickets() {
        viewModelScope.launch {
            val result = repository.openTickets(unopenedTicketIds, 0)
            when {
                // For agree, the event carries a web address built from host, the project code,
                // the user id and two stored preferences, each of which is empty when absent.
                result is ApiOtherStatus && result.status == agree -> onOpenTickets.value = Event(
                    "$host/web/recieve.recieve_top/$projectCode?user_id=$userId" +
                        "&uuid=${preferences.getString("emtg_login_session_id", "")}" +
                        "&lang_code=${preferences.getString("emtg_key_lang_code", "")}"
                )
                // generateList(3, null) reloads the upcoming list, which runs checkReceiveAndKana
                // again.
                result is ApiSuccess -> generateList(3, null)
                result != null -> handleError(result)
            }
        }
    }

    fun onSubCellClick(ticketSubCell: TicketListViewItem.TicketSubCell) {
        val faceType = runBlocking(Dispatchers.IO) { repository.getTicketFaceType(repository.getCidByOrderNo(ticketSubCell.orderNo)) }
        // The event holds the order number, "1" or "0" for smartTicketFlg, and the face type as a
        // string.
        onTransition.value = Event(listOf(ticketSubCell.orderNo, if (ticketSubCell.smartTicketFlg) "1" else "0", faceType.toString()))
    }

    fun onNewCollectionCellClick(newCollectionCell: TicketListViewItem.NewCollectionCell) {
        // The event holds newCollectionFlg and then cid, both as strings.
        onCollection.value = Event(listOf(newCollectionCell.newCollectionFlg.toString(), newCollectionCell.cid.toString()))
    }

    private fun handleError(result: ApiResult) {
        // Logout and common errors pass through unchanged. An other-status result becomes a
        // generic common error only when its status is reject, and any other result is ignored.
        when (result) {
            is ApiLogoutError -> onLogout.value = Event(result)
            is ApiCommonError -> onError.value = Event(result)
            is ApiOtherStatus -> if (result.status == reject) onError.value = Event(ApiCommonError(null, null))
            else -> {}
        }
    }

    companion object {
        /** 入場 (ゲートパス) 付きのスマートチケット */
        private const val STAMP_TYPE_GATE_PASS = 5
    }
}
