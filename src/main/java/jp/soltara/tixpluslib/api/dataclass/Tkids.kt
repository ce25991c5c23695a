/*
 * Moshi maps the JSON user_ticket_id array into the tkids string list.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class Tkids(
    @Json(name = "user_ticket_id") val tkids: List<String>
)
