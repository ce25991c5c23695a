/*
 * A result tagged "logout", with an error code, optional texts and a required transfer URL.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ApiLogoutError(
    var errorCode: Int,
    var errorTitle: String?,
    var errorMessage: String?,
    var transferUrl: String
) : ApiResult("logout")
