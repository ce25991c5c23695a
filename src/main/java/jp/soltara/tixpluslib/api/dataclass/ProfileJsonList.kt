/*
 * User profile record mapped from JSON, where only userId is non-null and tguardid,
 * familyname_kana, firstname_kana and country_id may each be null.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class ProfileJsonList(
    @Json(name = "user_id") var userId: Int,
    @Json(name = "tguardid") var tguardId: String?,
    @Json(name = "familyname_kana") var familyNameKana: String?,
    @Json(name = "firstname_kana") var firstNameKana: String?,
    @Json(name = "country_id") var countryId: Int?
)
