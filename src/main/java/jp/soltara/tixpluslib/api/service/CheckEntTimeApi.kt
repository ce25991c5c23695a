/*
 * Fetches an entry-time check through the shared ApiClient, adding a fixed "new-sdk" argument, and
 * returns null when the reply has no body.
 */
package jp.soltara.tixpluslib.api.service

import jp.soltara.tixpluslib.api.dataclass.CheckEntTimeResponse

class CheckEntTimeApi : BaseApi() {
    suspend fun getCheckEntTimeResponse(
        projectCode: String,
        dt: String,
        pmid: String,
        userId: String,
        defineKey: String
    ): CheckEntTimeResponse? {
        return baseApi.checkEntTime(
            projectCode,
            dt,
            pmid,
            "new-sdk",
            userId,
            defineKey
        ).body()
    }
}
