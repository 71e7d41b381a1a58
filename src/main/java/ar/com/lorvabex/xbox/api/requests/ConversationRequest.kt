/*
 * Builds a serializable request that marks a one-to-one conversation or a group channel as read or
 * deleted up to a horizon. The companion factories choose the conversation type and the horizon
 * type, and init copies the constructor values into one nested Conversation. The constructor
 * fields are transient, and Java serialization and Gson skip those by default, so the serialized
 * form carries only the conversations list. Each Conversation carries its horizon, its types, an
 * optional conversationId and a Channel built from groupId and channelId.
 */
package ar.com.lorvabex.xbox.api.requests

import java.io.Serializable

data class ConversationRequest(
    @Transient val groupId: String? = null,
    @Transient val channelId: String? = null,
    @Transient val conversationId: String? = null,
    @Transient val conversationType: String,
    @Transient val horizon: String,
    @Transient val horizonType: String,
) : Serializable {
    /**
     * Holds exactly one entry, which init adds.
     */
    private val conversations: java.util.ArrayList<Conversation> = arrayListOf()

    init {
        conversations.add(
            Conversation(
                groupId,
                channelId,
                horizon,
                conversationType,
                conversationId,
                horizonType
            )
        )
    }

    data class Conversation(
        @Transient val groupId: String? = null,
        @Transient val channelId: String? = null,
        val horizon: String,
        val conversationType: String,
        val conversationId: String? = null,
        val horizonType: String,
    ) : Serializable {
        /**
         * Stays null unless both groupId and channelId are given, so one-to-one requests carry no
         * channel.
         */
        private var channel: Channel? = null

        init {
            if (groupId != null && channelId != null) {
                channel = Conversation.Channel(groupId, channelId)
            }
        }

        data class Channel(
            val groupId: String,
            val channelId: String,
        ) : Serializable
    }

    companion object {
        private const val CONVERSATION_TYPE = "OneToOne"
        private const val CONVERSATION_GROUP_TYPE = "Group"
        private const val HORIZON_TYPE_READ = "Read"
        private const val HORIZON_TYPE_DELETE = "Delete"

        /**
         * Gives no group or channel, so the nested Conversation gets no Channel.
         */
        fun deleteConversation(conversationId: String, horizon: String) =
            ConversationRequest(
                conversationId = conversationId,
                conversationType = CONVERSATION_TYPE,
                horizon = horizon,
                horizonType = HORIZON_TYPE_DELETE
            )

        /**
         * The group factories pass groupId and channelId, which become the Channel, and leave
         * conversationId null.
         */
        fun clearGroup(groupId: String, horizon: String, channelId: String) =
            ConversationRequest(
                groupId = groupId,
                channelId = channelId,
                conversationType = CONVERSATION_GROUP_TYPE,
                horizon = horizon,
                horizonType = HORIZON_TYPE_DELETE
            )

        /**
         * This pairs the one-to-one type with the Read horizon type.
         */
        fun readConversation(conversationId: String, horizon: String) =
            ConversationRequest(
                conversationId = conversationId,
                conversationType = CONVERSATION_TYPE,
                horizon = horizon,
                horizonType = HORIZON_TYPE_READ
            )

        fun readGroup(groupId: String, horizon: String, channelId: String) =
            ConversationRequest(
                groupId = groupId,
                channelId = channelId,
                conversationType = CONVERSATION_GROUP_TYPE,
                horizon = horizon,
                horizonType = HORIZON_TYPE_READ
            )
    }
}
