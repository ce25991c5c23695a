/*
 * Closed set of login check outcomes, letting a when over its subclasses be exhaustive.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class LoginCheckResponse{}
