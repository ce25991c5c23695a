/*
 * Success result of the face-picture check, holding the status, optional extra text and a non-null
 * payload.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CheckFacePictureSuccess(
    var status: Int,
    var extra: String?,
    var response: CheckFacePicSuccessJsonList
) : CheckFacePictureResponse()
