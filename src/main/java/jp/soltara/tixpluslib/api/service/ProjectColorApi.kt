/*
 * Fetches a project's colour settings through a client with shorter timeouts than the inherited
 * defaults. The response is decoded by reflection alone, with no selection by status.
 */
package jp.soltara.tixpluslib.api.service

import java.util.concurrent.TimeUnit

import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.dataclass.ProjectColorResponse

import com.squareup.moshi.Moshi

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ProjectColorApi : BaseApi() {
    /**
     * These overrides set the read and connect limits to 3 seconds and the write limit to 15
     * seconds. getProjectColorBaseApi reads them when it builds the client.
     */
    override var WRITE_TIMEOUT_SEC = 15
    override var READ_TIMEOUT_SEC = 3
    override var CONNECTION_TIMEOUT_SEC = 3

    /**
     * The inherited builder gets these timeouts, and the result is handed to createApiClient as
     * the client. Because no polymorphic factory is added, ProjectColorResponse is decoded
     * straight into its own class.
     */
    private fun getProjectColorBaseApi(): ApiClient {
        val client =
            builder
                .connectTimeout(CONNECTION_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
                .build()

        val retrofitBuilder = Moshi.Builder()
        retrofitBuilder.add(KotlinJsonAdapterFactory())
        return createApiClient(retrofitBuilder.build(), client)
    }

    /**
     * Here the caller supplies projectCode as a parameter, which shadows any inherited member of
     * the same name.
     */
    suspend fun getProjectColorResponse(projectCode: String): ProjectColorResponse? = getProjectColorBaseApi().getProjectColor(projectCode).body()
}
