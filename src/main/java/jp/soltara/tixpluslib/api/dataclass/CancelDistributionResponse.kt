/*
 * Sealed base for cancel-distribution results, so a when over its subclasses can be exhaustive.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class CancelDistributionResponse
