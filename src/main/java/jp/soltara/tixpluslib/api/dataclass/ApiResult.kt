/*
 * The sealed root of API results, whose subclasses pass the tag string to its constructor.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class ApiResult(var tag: String)
