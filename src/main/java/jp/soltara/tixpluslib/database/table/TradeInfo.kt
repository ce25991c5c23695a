/*
 * Trade record for a tour and concert, holding Int flags and String assignment start and end
 * times, in which only id can be reassigned.
 */
package jp.soltara.tixpluslib.database.table

data class TradeInfo(
    var id: Int,
    val mst_tour_id: Int,
    val mst_concert_id: Int,
    val precede_id: Int,
    val assign_start_at: String,
    val assign_end_at: String,
    val ownerbuy_flg_e_ticket: Int,
    val is_individual_sale_e_ticket: Int,
    val trade_period_flg: Int
)
