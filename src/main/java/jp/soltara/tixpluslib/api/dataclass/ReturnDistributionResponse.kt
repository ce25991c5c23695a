/*
 * Sealed parent of the return-distribution results, so a when over it can be exhaustive.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class ReturnDistributionResponse
