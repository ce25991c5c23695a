/*
 * Generic variant of JsCallback whose callable's type parameter is chosen by callers.
 */
package jp.soltara.tixpluslib

import kotlinx.serialization.Serializable

@Serializable
data class JsCallbackAny<E>(
    val callbackId: Int,
    val callable: Callable<E>
)
