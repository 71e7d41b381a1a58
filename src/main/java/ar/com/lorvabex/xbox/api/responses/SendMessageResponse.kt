/*
 * Holds ids returned after sending a message; either may be null.
 */
package ar.com.lorvabex.xbox.api.responses

data class SendMessageResponse(
    val messageId: String?,
    val conversationId: String?
)
