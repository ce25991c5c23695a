/*
 * Sealed base type that LoadFacePictureError extends, so a when over its subtypes can be checked
 * for exhaustiveness.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class LoadFacePictureResponse
