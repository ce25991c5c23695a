/*
 * Failed login check, carrying the status code, optional extra text and the shared error body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class LoginCheckError (var status: Int,
                            var extra: String?,
                            var response: CommonErrorJson)
                        : LoginCheckResponse()
