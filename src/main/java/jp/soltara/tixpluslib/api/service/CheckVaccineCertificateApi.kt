/*
 * Asks the server to check a user's vaccine certificate. getCheckVaccineCertificateResponse builds
 * a fresh ApiClient on every call through checkVaccineCertificateBaseApi and posts userId and uuid
 * with the inherited projectCode. CheckVaccineCertificateError is registered under "status" 0 and
 * CheckVaccineCertificateSuccess under 1.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.CheckVaccineCertificateError
import jp.soltara.tixpluslib.api.dataclass.CheckVaccineCertificatePostBody
import jp.soltara.tixpluslib.api.dataclass.CheckVaccineCertificateResponse
import jp.soltara.tixpluslib.api.dataclass.CheckVaccineCertificateSuccess

class CheckVaccineCertificateApi: BaseApi() {

    fun checkVaccineCertificateBaseApi(): ApiClient {
        val moshi = Moshi.Builder()
        var responseAdapterFactory = CustomPolymorphicJsonAdapterFactory.of(
            CheckVaccineCertificateResponse::class.java,
            "status"
        )
            .withSubtype(
                CheckVaccineCertificateError::class.java, 0
            )
            .withSubtype(
                CheckVaccineCertificateSuccess::class.java, 1
            )
        // This is registered ahead of KotlinJsonAdapterFactory because Moshi uses the first
        // factory that returns an adapter for a type.
        moshi.add(responseAdapterFactory)
        moshi.add(KotlinJsonAdapterFactory())

        return createApiClient(
            moshi.build()
        )
    }

    suspend fun getCheckVaccineCertificateResponse(userId: Int, uuid: String?): CheckVaccineCertificateResponse? {
        // uuid may be null here. body() gives null for a non-successful HTTP status.
        return checkVaccineCertificateBaseApi().checkVaccineCertificate(
            projectCode = projectCode,
            body = CheckVaccineCertificatePostBody(
                userId = userId,
                uuid = uuid
            )
        ).body()
    }

}
