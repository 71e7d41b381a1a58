/*
 * Wraps exactly one Conversation, built from the constructor's values, in the conversations list
 * that gets serialized.
 */
package ar.com.lorvabex.xbox.api.requests

import java.io.Serializable

data class ReadConversationRequest(val groupId: String? = null, val channelId: String? = null, val conversationType: String?, val horizon: String?, val conversationId: String? = null) : Serializable {
    private val conversations: ArrayList<Conversation> = arrayListOf()

    init {
        conversations.add(Conversation(groupId, channelId, conversationType, horizon, conversationId))
    }

    data class Conversation(@Transient val groupId: String? = null, @Transient val channelId: String? = null, val conversationType: String?, val horizon: String?, val conversationId: String? = null) : Serializable {
        private var channel: Channel? = null
        private val horizonType: String

        init {
            if (groupId != null && channelId != null) {
                channel = Channel(groupId, channelId)
            }
            horizonType = "Read"
        }

        data class Channel(val groupId: String, val channelId: String) : Serializable
    }
}
