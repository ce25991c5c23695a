/*
 * Serializable result flag with a string that is serialized under the name "return".
 */
package jp.soltara.tixpluslib

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendToJs(
    var result: Boolean,
    @SerialName("return") var returnStr: String
)
