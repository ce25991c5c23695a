/*
 * Posts a face-picture check for a user and returns the decoded reply. Each call to
 * getCheckFacePictureResponse builds a fresh ApiClient through checkFacePictureBaseApi. That
 * client's Moshi instance registers CheckFacePictureError under "status" value 0 and
 * CheckFacePictureSuccess under 1.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.CheckFacePictureError
import jp.soltara.tixpluslib.api.dataclass.CheckFacePicturePostBody
import jp.soltara.tixpluslib.api.dataclass.CheckFacePictureResponse
import jp.soltara.tixpluslib.api.dataclass.CheckFacePictureSuccess

class CheckFacePictureApi: BaseApi() {

    fun checkFacePictureBaseApi(): ApiClient {
        val moshi = Moshi.Builder()
            var responseAdapterFactory = CustomPolymorphicJsonAdapterFactory.of(
                    CheckFacePictureResponse::class.java,
                    "status"
                )
                .withSubtype(
                    CheckFacePictureError::class.java, 0
                )
                .withSubtype(
                    CheckFacePictureSuccess::class.java, 1
                )
            // Moshi consults factories in the order they are added, so this polymorphic factory
            // claims CheckFacePictureResponse before the reflective Kotlin factory handles the
            // remaining classes.
            moshi.add(responseAdapterFactory)
            moshi.add(KotlinJsonAdapterFactory())

        return createApiClient(
            moshi.build()
        )
    }

    suspend fun getCheckFacePictureResponse(userId: Int, uuid: String, fpid: Int?): CheckFacePictureResponse? {
        // Retrofit's body() is null when the HTTP status isn't successful, and network failures
        // propagate as exceptions because nothing here catches them.
        return checkFacePictureBaseApi().checkFacePicture(
            projectCode = projectCode,
            body = CheckFacePicturePostBody(
                userId = userId,
                uuid = uuid,
                fpid = fpid
            )
        ).body()
    }
}
