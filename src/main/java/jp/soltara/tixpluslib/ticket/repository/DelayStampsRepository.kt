/*
 * Sends locally stored stamp consumption records to the server and marks them in the database when
 * the server reports success. sendStampLogs reads the user id, language and session id through
 * BaseRepository, loads every ConsumptionTicket via getConsumptionTickets, turns each into a
 * four-string log row and passes the rows to DelayStampsApi. A success with status 1 updates the
 * same ticket ids with the current time in seconds, while an error response becomes an ApiResult
 * only when its code forces a logout. Both methods block the caller until their coroutine work
 * finishes.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.Application
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.service.DelayStampsApi
import jp.soltara.tixpluslib.api.dataclass.DelayStampsError
import jp.soltara.tixpluslib.api.dataclass.DelayStampsSuccess
import jp.soltara.tixpluslib.database.table.ConsumptionTicket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class DelayStampsRepository : BaseRepository() {
    /**
     * The DAO comes from the shared Application database, and each repository instance creates its
     * own API client.
     */
    private val consumptionTicketDao = Application.database.consumptionTicketDao()
    private val delayStamps = DelayStampsApi()

    /**
     * 消費チケットを全件取得
     */
    fun getConsumptionTickets(): List<ConsumptionTicket>? {
        var consumptionTickets: List<ConsumptionTicket>? = null
        // The query result is assigned from inside the IO coroutine to the local var, and
        // runBlocking waits for it so the list can be returned directly.
        runBlocking {
            withContext(Dispatchers.IO) {
                consumptionTickets = consumptionTicketDao.getSelectConsumptionTicketAll()
            }
        }
        return consumptionTickets
    }

    /**
     * スタンプをAPIに送信しているthreadを呼び出す
     */
    fun sendStampLogs(host: String,
                      projectCode: String): ApiResult? {

        // ログアウトさせるエラーの場合のみエラー内容を返す
        var errorResult: ApiResult? = null
        // These values are read before sending; if the user id is null the API call is skipped and
        // the method returns null.
        val ownerId = getUserId()
        val langCode = getLanguageCode()
        val loginSessionId = getUuid()
        val consumptionTickets: List<ConsumptionTicket>? =
                getConsumptionTickets()
        // 送信が成功した場合DBを更新するため
        val ticketIds: MutableList<Int> = mutableListOf()

        // オンライン状態、かつスタンプ情報があれば送信
        if (isOnline(context) && !consumptionTickets.isNullOrEmpty()) {
            // Each row is [ticket_id, stamped_id, status, date], so ticket 12, stamp 3, status 1
            // with no date becomes ["12","3","1",""]; ticketIds keeps the ids in the same order.
            val logs: MutableList<List<String>> = mutableListOf()
            for (consumptionTicket: ConsumptionTicket in consumptionTickets) {
                ticketIds.add(consumptionTicket.ticket_id)
                logs.add(listOf(
                        consumptionTicket.ticket_id.toString(),
                        consumptionTicket.stamped_id.toString(),
                        consumptionTicket.status.toString(),
                        consumptionTicket.date ?: ""
                ))
            }
            try {
                // Waits for the network call and any database update, so errorResult is final
                // before it is returned.
                runBlocking {
                    withContext(Dispatchers.Default) {
                        ownerId?.let {
                            val delayStampsResponse = delayStamps.getDelayStampsResponse(
                                    host,
                                    projectCode,
                                    it,
                                    langCode,
                                    loginSessionId,
                                    logs)
                            // A null response leaves errorResult null, the same outcome as a
                            // success.
                            delayStampsResponse?.let {
                                when (delayStampsResponse) {
                                    is DelayStampsSuccess -> {
                                        // API成功したらDBを更新する
                                        if (delayStampsResponse.status == 1) {
                                            // Only ids collected above are updated, so rows added
                                            // after the read stay unmarked; the time is in
                                            // seconds, for example 12345678 ms becomes 12345.
                                            consumptionTicketDao.updateConsumptionTickets(
                                                    ticketIds,
                                                    System.currentTimeMillis() / 1000)
                                        }
                                    }
                                    is DelayStampsError -> {
                                        // Errors that do not force a logout are dropped here, and
                                        // those tickets remain unupdated in the database.
                                        if (
                                                isLogout(delayStampsResponse.response.err_code)) {
                                            errorResult = getErrorCodeResult(delayStampsResponse.response)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the call or the update is printed and swallowed, and whatever
                // errorResult held is still returned.
                e.printStackTrace()
            }
        }
        // Null means there is nothing for the caller to act on: offline, no tickets, no user id,
        // success or a non-logout error.
        return errorResult
    }
}
