/*
 * Moshi model for one tour concert's trade settings, with every field declared non-null.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class TradeInfo(
    @Json(name = "mst_tour_id") val mstTourId: Int,
    @Json(name = "mst_concert_id") val mstConcertId: Int,
    @Json(name = "precede_id") val precedeId: Int,
    @Json(name = "assign_start_at") val assignStartAt: String,
    @Json(name = "assign_end_at") val assignEndAt: String,
    @Json(name = "ownerbuy_flg_e_ticket") val ownerBuyFlgETicket: Int,
    @Json(name = "is_individual_sale_e_ticket") val isIndividualSaleETicket: Int,
    @Json(name = "trade_period_flg") val tradePeriodFlg: Int,
)
