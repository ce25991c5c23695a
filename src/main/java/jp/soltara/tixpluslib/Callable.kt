/*
 * Serializable request naming a service, an action, and a typed parameter list.
 */
package jp.soltara.tixpluslib

import kotlinx.serialization.Serializable

@Serializable
data class Callable<E>(
    val service: String,
    val action: String,
    val params: List<E>
)
