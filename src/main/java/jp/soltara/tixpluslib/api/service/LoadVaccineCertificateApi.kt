/*
 * Loads a vaccine certificate by posting the user id, uuid and key, together with the project
 * code, through an API client built for this one call. The response's "status" field picks the
 * type it decodes to, an error or a success subtype. The caller gets that value, or null when
 * body() has none.
 */
package jp.soltara.tixpluslib.api.service

import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificateError
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificatePostBody
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificateResponse
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificateSuccess

import com.squareup.moshi.Moshi

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class LoadVaccineCertificateApi: BaseApi() {
    fun loadVaccineCertificateBaseApi(): ApiClient {
        val retrofitBuilder = Moshi.Builder()
        // This factory is added before the reflection factory, so Moshi tries it first for
        // LoadVaccineCertificateResponse. A status of 0 decodes as LoadVaccineCertificateError and
        // 1 as LoadVaccineCertificateSuccess.
        retrofitBuilder.add(
            CustomPolymorphicJsonAdapterFactory.of(
                LoadVaccineCertificateResponse::class.java,
                "status"
            )
                .withSubtype(LoadVaccineCertificateError::class.java, 0)
                .withSubtype(LoadVaccineCertificateSuccess::class.java, 1)
        )
        retrofitBuilder.add(KotlinJsonAdapterFactory())
        return createApiClient(retrofitBuilder.build())
    }

    /**
     * A new Moshi instance and a new client are built on every call. The nullable uuid and key go
     * into the post body as given.
     */
    suspend fun getLoadVaccineCertificateResponse(userId: Int, uuid: String?, key: String?): LoadVaccineCertificateResponse? = loadVaccineCertificateBaseApi().loadVaccineCertificate(projectCode, LoadVaccineCertificatePostBody(userId, uuid, key)).body()
}
