/*
 * Holds a successful face picture load: the status code, optional extra text and parsed response
 * body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class LoadFacePictureSuccess(var status: Int,
                                  var extra: String?,
                                  var response: LoadFacePicJsonList): LoadFacePictureResponse() {}
