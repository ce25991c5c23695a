/*
 * Receives a share by posting the user id, uuid, language and an ssId under the project code. The
 * reply's "status" field picks whether it decodes as the error or the success subtype. A fresh
 * client carrying that decoding is made for each request.
 */
package jp.soltara.tixpluslib.api.service

import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.ReceiveShareError
import jp.soltara.tixpluslib.api.dataclass.ReceiveSharePostBody
import jp.soltara.tixpluslib.api.dataclass.ReceiveShareResponse
import jp.soltara.tixpluslib.api.dataclass.ReceiveShareSuccess

import com.squareup.moshi.Moshi

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ReceiveShareApi: BaseApi() {
    fun receiveShareBaseApi(): ApiClient {
        val retrofitBuilder = Moshi.Builder()
        // Because it is added ahead of KotlinJsonAdapterFactory, this factory decodes
        // ReceiveShareResponse by status: 0 maps to ReceiveShareError and 1 to
        // ReceiveShareSuccess.
        retrofitBuilder.add(
            CustomPolymorphicJsonAdapterFactory.of(
                ReceiveShareResponse::class.java,
                "status"
            )
                .withSubtype(ReceiveShareError::class.java, 0)
                .withSubtype(ReceiveShareSuccess::class.java, 1)
        )
        retrofitBuilder.add(KotlinJsonAdapterFactory())
        return createApiClient(retrofitBuilder.build())
    }

    /**
     * The arguments fill ReceiveSharePostBody in order. uuid and langCode may be null, ssId may
     * not, and the nullable result comes from body().
     */
    suspend fun getReceiveShareResponse(
        userId: Int,
        uuid: String?,
        langCode: String?,
        ssId: String
    ): ReceiveShareResponse? = receiveShareBaseApi().receiveShare(
        projectCode,
        ReceiveSharePostBody(
            userId,
            uuid,
            langCode,
            ssId
        )
    ).body()
}
