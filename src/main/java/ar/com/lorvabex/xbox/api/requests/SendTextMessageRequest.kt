/*
 * Builds a message body holding one text part with default content type and version.
 */
package ar.com.lorvabex.xbox.api.requests

import java.io.Serializable

/**
 * Transient keeps the text field itself out of serialized output.
 */
data class SendTextMessageRequest(@Transient val text: String) : Serializable {
    private val parts = arrayListOf<Part>()

    init {
        parts.add(Part(text))
    }

    data class Part(
        private val text: String,
        private val contentType: String = "text",
        private val version: Int = 0
    ) : Serializable
}
