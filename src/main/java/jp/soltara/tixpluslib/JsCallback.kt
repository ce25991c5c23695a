/*
 * Serializable pair of an integer callback id and a String-typed callable.
 */
package jp.soltara.tixpluslib

import kotlinx.serialization.Serializable

@Serializable
data class JsCallback(
    val callbackId: Int,
    val callable: Callable<String>
)
