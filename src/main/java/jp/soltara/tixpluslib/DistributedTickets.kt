/*
 * Serializable wrapper holding a list of DistributedTicket entries under user_tickets.
 */
package jp.soltara.tixpluslib

import kotlinx.serialization.Serializable

@Serializable
data class DistributedTickets(
    var user_tickets: List<DistributedTicket>
)
