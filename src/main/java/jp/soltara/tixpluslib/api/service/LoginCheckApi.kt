package jp.soltara.tixpluslib.api.service

import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.LoginCheckError
import jp.soltara.tixpluslib.api.dataclass.LoginCheckPostBody
import jp.soltara.tixpluslib.api.dataclass.LoginCheckResponse
import jp.soltara.tixpluslib.api.dataclass.LoginCheckSuccess

import t7.a0_2

import v7.b_2

class LoginCheckApi : BaseApi() {
    fun loginCheckBaseApi(): ApiClient {
        val retrofitBuilder = a0_2.a_2()
        // The "status" field chooses the subtype: 0 gives LoginCheckError and 1 gives
        // LoginCheckSuccess. No other status value is mapped here.
        retrofitBuilder.a(
            CustomPolymorphicJsonAdapterFactory.of(
                LoginCheckResponse::class.java,
                "status"
            )
                .withSubtype(LoginCheckError::class.java, 0)
                .withSubtype(LoginCheckSuccess::class.java, 1)
        )
        retrofitBuilder.a(b_2())
        return createApiClient(a0_2(retrofitBuilder))
    }

    /**
     * Arguments go into LoginCheckPostBody by position. Swapping two String parameters still
     * compiles but sends the wrong fields.
     */
    suspend fun getLoginCheckResponse(
        userId: Int,
        uuid: String,
        oemUserId: String,
        deviceToken: String,
        aid: String,
        uid: String,
        langCode: String
    ): LoginCheckResponse? =
        loginCheckBaseApi().loginCheck(
            projectCode,
            LoginCheckPostBody(userId, uuid, oemUserId, deviceToken, aid, uid, langCode)
        ).body()

}
