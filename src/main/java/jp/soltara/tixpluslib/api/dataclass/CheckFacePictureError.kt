/*
 * Error variant of CheckFacePictureResponse, holding status, optional extra text and the error
 * details.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CheckFacePictureError(
    var status: Int,
    var extra: String?,
    var response: CheckFacePicErrorJsonList
) : CheckFacePictureResponse()
