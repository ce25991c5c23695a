/*
 * Checks a passcode for a mirror ticket by posting the user, language, ticket id and passcode
 * under the project code. The response type is chosen by the "status" field.
 * mirrorCheckPasscodeBaseApi builds a client with that decoding for each request made by
 * getMirrorCheckPasscodeResponse.
 */
package jp.soltara.tixpluslib.api.service

import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.MirrorCheckPasscodeError
import jp.soltara.tixpluslib.api.dataclass.MirrorCheckPasscodeResponse
import jp.soltara.tixpluslib.api.dataclass.MirrorCheckPasscodeSuccess
import jp.soltara.tixpluslib.api.dataclass.MirrorPostBody

import com.squareup.moshi.Moshi

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class MirrorCheckPasscodeApi: BaseApi() {
    fun mirrorCheckPasscodeBaseApi(): ApiClient {
        val retrofitBuilder = Moshi.Builder()
        // Moshi looks at this factory before the reflection factory. For
        // MirrorCheckPasscodeResponse it decodes status 0 as the error subtype and 1 as the
        // success subtype.
        retrofitBuilder.add(
            CustomPolymorphicJsonAdapterFactory.of(
                MirrorCheckPasscodeResponse::class.java,
                "status"
            )
                .withSubtype(MirrorCheckPasscodeError::class.java, 0)
                .withSubtype(MirrorCheckPasscodeSuccess::class.java, 1)
        )
        retrofitBuilder.add(KotlinJsonAdapterFactory())
        return createApiClient(retrofitBuilder.build())
    }

    /**
     * The client is rebuilt on every call. tkid is sent as its decimal string, so 42 becomes "42".
     * The result is whatever body() yields, which may be null.
     */
    suspend fun getMirrorCheckPasscodeResponse(
        userId: Int,
        uuid: String,
        langCode: String,
        tkid: Int,
        passcode: String,
        forced: Int
    ): MirrorCheckPasscodeResponse? = mirrorCheckPasscodeBaseApi().mirrorCheckPasscode(
        projectCode,
        MirrorPostBody(userId, uuid, langCode, tkid.toString(), passcode)
    ).body()

}
