/*
 * Request body for a login check, sent as JSON with Moshi mapping each property to its annotated
 * key.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * Open and not a data class, so it can be subclassed but gets no generated equals or copy; note
 * oemUserId is sent as relation_id, and aid and uid as app_aid and app_uid.
 */
open class LoginCheckPostBody(@Json(name = "user_id") val userId: Int,
                              @Json(name = "uuid") val uuid: String?,
                              @Json(name = "relation_id") val oemUserId: String?,
                              @Json(name = "DeviceToken") val deviceToken: String?,
                              @Json(name = "app_aid") val aid: String?,
                              @Json(name = "app_uid") val uid: String?,
                              @Json(name = "lang_code") val langCode: String?) {}
