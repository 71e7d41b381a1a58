/*
 * Holds the result of creating a conversation group: its channels and which members were invited,
 * added or failed.
 */
package ar.com.lorvabex.xbox.api.responses

import java.io.Serializable

data class CreateConversationGroupResponse(
    val groupId: String,
    val channels: List<Channel>,
    val invited: List<String>,
    val added: List<String>,
    val failed: List<String>
) : Serializable {

    data class Channel(
        private val groupId: String,
        private val channelId: String,
    ) : Serializable
}
