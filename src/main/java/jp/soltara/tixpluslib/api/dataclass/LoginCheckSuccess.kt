/*
 * Successful login check, with the status code, optional extra text and a non-null plain String
 * response.
 */
package jp.soltara.tixpluslib.api.dataclass

data class LoginCheckSuccess(    var status: Int,
                                 var extra: String?,
                                 var response: String
                         ): LoginCheckResponse()
