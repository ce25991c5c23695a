/*
 * Holds the labels, colour strings, image reference and visibility switches for one ticket's
 * full-screen layout; TicketPageAdapter binds it as the fullscreen variable when its type is "3".
 */
package jp.soltara.tixpluslib.ticket.tickets

class FullScreenViewItem (
    val fullTicketImage: String?,
    val artistLabel: String,
    val dateLabel: String,
    val openTimeLabel: String,
    val startTimeLabel: String,
    val venueLabel: String,
    val nameLabel: String,
    val seatLabel: String,
    var labelColorConcert: String,
    val labelColorTicket: String,
    val textColorConcert: String,
    val textColorTicket: String,
    val isUserNameVisible: Boolean,
    val isSeatVisible: Boolean,
    val isConcertDateVisible: Boolean,
    val isConcertTimeVisible: Boolean
)
