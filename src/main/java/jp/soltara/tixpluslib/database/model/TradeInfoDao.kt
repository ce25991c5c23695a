/*
 * Declares storage for trade info rows, along with reads of single fields per tour or per concert.
 * The default upsert finds a row by tour id, concert id and precede id. On a match it copies the
 * stored id into the incoming object and updates; otherwise it inserts.
 */
package jp.soltara.tixpluslib.database.model

import jp.soltara.tixpluslib.database.table.TradeInfo

interface TradeInfoDao {

    fun isTradeIndoRecord(tourId: Int, cid: Int, preId: Int): Int?

    fun insertTradeInfo(tradeInfo: TradeInfo)

    fun updateTradeInfo(tradeInfo: TradeInfo)

    fun insertOrUpdateTradeInfo(tradeInfo: TradeInfo) {
        var tradeInfoRecordValue = isTradeIndoRecord(tradeInfo.mst_tour_id, tradeInfo.mst_concert_id, tradeInfo.precede_id)
        if (tradeInfoRecordValue != null) {
            tradeInfo.id = tradeInfoRecordValue
            updateTradeInfo(tradeInfo)
        } else {
            insertTradeInfo(tradeInfo)
        }
    }

    fun getTradeInfoAll(cid: Int): TradeInfo?

    fun getCid(tourId: Int): Int

    fun getPrecedeId(tourId: Int): Int

    fun getTradePeriodFlg(cid: Int): Int

    fun getAssignStartAt(tourId: Int): String?

    fun getAssignEndAt(tourId: Int): String?

    fun getIsIndividualSaleETicket(tourId: Int): Int

    fun getOwnerBuyFlgETicket(tourId: Int): Int
}
