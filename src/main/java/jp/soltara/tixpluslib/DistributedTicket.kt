/*
 * Serializable ticket id with an expiry string that may be null.
 */
package jp.soltara.tixpluslib

import kotlinx.serialization.Serializable

@Serializable
data class DistributedTicket(
    var user_ticket_id: Int,
    var distribution_expired_at: String?
)
