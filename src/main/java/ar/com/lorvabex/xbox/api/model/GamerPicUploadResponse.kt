/*
 * Serializable value pairing a content id with upload and publish URIs.
 */
package ar.com.lorvabex.xbox.api.model

import java.io.Serializable

data class GamerPicUploadResponse(val contentId: String, val publishUri: String, val contentUploadUri: String): Serializable
