/*
 * Loads a user's face picture from the server. getLoadFacePictureResponse builds a fresh ApiClient
 * on every call through loadFacePictureBaseApi and posts userId, uuid, key and fpid with the
 * inherited projectCode. LoadFacePictureError is registered under "status" 0 and
 * LoadFacePictureSuccess under 1.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.LoadFacePictureError
import jp.soltara.tixpluslib.api.dataclass.LoadFacePicturePostBody
import jp.soltara.tixpluslib.api.dataclass.LoadFacePictureResponse
import jp.soltara.tixpluslib.api.dataclass.LoadFacePictureSuccess

class LoadFacePictureApi: BaseApi() {

    fun loadFacePictureBaseApi(): ApiClient {
        val moshi = Moshi.Builder()
        var responseAdapterFactory = CustomPolymorphicJsonAdapterFactory.of(
            LoadFacePictureResponse::class.java,
            "status"
        )
            .withSubtype(
                LoadFacePictureError::class.java, 0
            )
            .withSubtype(
                LoadFacePictureSuccess::class.java, 1
            )
        // Adding this before KotlinJsonAdapterFactory lets it take precedence for
        // LoadFacePictureResponse.
        moshi.add(responseAdapterFactory)
        moshi.add(KotlinJsonAdapterFactory())

        return createApiClient(
            moshi.build()
        )
    }

    suspend fun getLoadFacePictureResponse(userId: Int, uuid: String, key: String, fpid: Int?): LoadFacePictureResponse? {
        // fpid may be null while key and uuid may not. body() returns null for a non-successful
        // HTTP status.
        return loadFacePictureBaseApi().loadFacePicture(
            projectCode = projectCode,
            body = LoadFacePicturePostBody(
                userId = userId,
                uuid = uuid,
                key = key,
                fpid = fpid
            )
        ).body()
    }
}
