/*
 * Checks a login by posting the user and device details plus the project code. The reply is
 * decoded into an error or a success subtype according to its "status" field. loginCheckBaseApi
 * builds the client that carries this decoding, and getLoginCheckResponse makes the request with
 * it.
 */
package jp.soltara.tixpluslib.api.service

import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.LoginCheckError
import jp.soltara.tixpluslib.api.dataclass.LoginCheckPostBody
import jp.soltara.tixpluslib.api.dataclass.LoginCheckResponse
import jp.soltara.tixpluslib.api.dataclass.LoginCheckSuccess

import com.squareup.moshi.Moshi

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class LoginCheckApi : BaseApi() {
    fun loginCheckBaseApi(): ApiClient {
        val retrofitBuilder = Moshi.Builder()
        // Registering this factory first makes Moshi settle LoginCheckResponse by its status. A
        // status of 0 maps to LoginCheckError and 1 maps to LoginCheckSuccess, before the
        // reflection factory handles plain classes.
        retrofitBuilder.add(
            CustomPolymorphicJsonAdapterFactory.of(
                LoginCheckResponse::class.java,
                "status"
            )
                .withSubtype(LoginCheckError::class.java, 0)
                .withSubtype(LoginCheckSuccess::class.java, 1)
        )
        retrofitBuilder.add(KotlinJsonAdapterFactory())
        return createApiClient(retrofitBuilder.build())
    }

    /**
     * Each call builds its own client. The seven arguments go into LoginCheckPostBody in the same
     * order they arrive, and none of them may be null.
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
