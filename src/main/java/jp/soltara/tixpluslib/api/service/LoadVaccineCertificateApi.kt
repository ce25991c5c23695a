package jp.soltara.tixpluslib.api.service

import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificateError
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificatePostBody
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificateResponse
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificateSuccess

import t7.a0_2

import v7.b_2

/**
 * Builds a new client on every request. Nothing here is kept between calls.
 */
class LoadVaccineCertificateApi: BaseApi() {
    fun loadVaccineCertificateBaseApi(): ApiClient {
        val retrofitBuilder = a0_2.a_2()
        // The JSON "status" field picks the subtype: 0 decodes as LoadVaccineCertificateError and
        // 1 as LoadVaccineCertificateSuccess.
        retrofitBuilder.a(
            CustomPolymorphicJsonAdapterFactory.of(
                LoadVaccineCertificateResponse::class.java,
                "status"
            )
                .withSubtype(LoadVaccineCertificateError::class.java, 0)
                .withSubtype(LoadVaccineCertificateSuccess::class.java, 1)
        )
        retrofitBuilder.a(b_2())
        return createApiClient(a0_2(retrofitBuilder))
    }

    /**
     * Returns null when body() yields nothing, so callers must handle null.
     */
    suspend fun getLoadVaccineCertificateResponse(userId: Int, uuid: String, key: String): LoadVaccineCertificateResponse? = loadVaccineCertificateBaseApi().loadVaccineCertificate(projectCode, LoadVaccineCertificatePostBody(userId, uuid, key)).body()
}
