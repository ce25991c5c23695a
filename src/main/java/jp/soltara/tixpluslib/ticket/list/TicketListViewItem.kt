/*
 * Defines the three row kinds the ticket list adapter can show. Because the class is sealed, its
 * subtypes are fixed here. The adapter picks a view type and layout for each subtype and hands the
 * whole instance to that layout's binding.
 */
package jp.soltara.tixpluslib.ticket.list

sealed class TicketListViewItem {

    class TicketCell(
        val artist: String?,
        val tourTitle: String?,
        val thumbnail: String?,
        val todayFlg: Int,
        val futureFlg: Boolean,
        val cellHeight: Int
    ) : TicketListViewItem()

    class TicketSubCell(
        val orderNo: String,
        val bg: Int,
        val dottedLine: Boolean,
        val year: String?,
        val day: String?,
        val dayOfWeek: String?,
        val year2: String?,
        val day2: String?,
        val dayOfWeek2: String?,
        val venue: String?,
        val smartTicketFlg: Boolean,
        val count: String?
    ) : TicketListViewItem()

    class NewCollectionCell(
        val cid: Int,
        val newCollectionFlg: Int
    ) : TicketListViewItem()
}
