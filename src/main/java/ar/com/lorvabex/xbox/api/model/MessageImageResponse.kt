/*
 * Serializable value pairing an upload URI with an attachment id.
 */
package ar.com.lorvabex.xbox.api.model

import java.io.Serializable

data class MessageImageResponse(val uploadUri: String, val attachmentId: String) : Serializable
