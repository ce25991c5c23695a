/*
 * Error subtype of LoadFacePictureResponse that pairs a status and optional extra text with a
 * CommonErrorJson body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class LoadFacePictureError(
        var status: Int,
        var extra: String?,
        var response: CommonErrorJson
) : LoadFacePictureResponse()
