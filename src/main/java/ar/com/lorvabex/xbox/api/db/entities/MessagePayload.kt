/*
 * Carries the fields of a single message event and classifies it by comparing its type against
 * fixed names, ignoring case; for content messages conversationType is checked as well. The
 * optional payload objects hold the details of group changes such as added participants, a renamed
 * group, kicked users or a new owner. Most members are open so subclasses can override them, and
 * clone builds a plain instance from a Message by assigning each field in turn.
 */
package ar.com.lorvabex.xbox.api.db.entities

import java.io.Serializable

open class MessagePayload : Serializable {
    open var contentPayload: MessageContentPayload? = null
    open var timestamp = ""
    open var lastUpdateTimestamp = ""
    open var type = ""
    open var networkId = ""
    open var conversationType = ""
    open var conversationId = ""
    open var owner = ""
    open var sender = ""
    open var messageId = ""
    open var clock = ""
    open var isDeleted = false
    open var isServerUpdated = false
    var addGroupParticipantsPayload: MessagePayloadParticipants? = null
    var changeGroupNamePayload: MessagePayloadChangeName? = null
    var kickUserPayload: MessagePayloadKickUser? = null
    var ownershipTransferPayload: MessagePayloadOwnershipTransfer? = null

    /**
     * Either field can mark a content message, so a payload whose conversationType is
     * "contentmessage" counts even when type holds something else.
     */
    open val isContentMessage: Boolean
        get() = CONTENT_MESSAGE.equals(conversationType, ignoreCase = true) ||
                CONTENT_MESSAGE.equals(type, ignoreCase = true)

    open val isAddParticipantsMessage: Boolean
        get() = ADD_GROUP_PARTICIPANTS.equals(type, ignoreCase = true)

    open val isKickUserMessage: Boolean
        get() = KICK_USERS.equals(type, ignoreCase = true)

    open val isNameChangeMessage: Boolean
        get() = CHANGE_GROUP_NAME.equals(type, ignoreCase = true)

    open val isOwnershipTransfer: Boolean
        get() = OWNERSHIP_TRANSFER.equals(type, ignoreCase = true)

    open val isUserLeftMessage: Boolean
        get() = USER_LEFT.equals(type, ignoreCase = true)

    companion object {
        private const val CONTENT_MESSAGE = "ContentMessage"
        private const val ADD_GROUP_PARTICIPANTS = "AddGroupParticipants"
        private const val CHANGE_GROUP_NAME = "ChangeGroupName"
        private const val KICK_USERS = "KickUsers"
        private const val OWNERSHIP_TRANSFER = "OwnershipTransfer"
        private const val USER_LEFT = "UserLeftGroup"

        // Produces a plain MessagePayload, not a Message, so subclass overrides are not carried
        // over. The payload objects are the same references as in the source and are not
        // duplicated.
        fun clone(message: Message): MessagePayload {
            return MessagePayload().apply {
                contentPayload = message.contentPayload
                timestamp = message.timestamp
                lastUpdateTimestamp = message.lastUpdateTimestamp
                type = message.type
                networkId = message.networkId
                conversationType = message.conversationType
                conversationId = message.conversationId
                owner = message.owner
                sender = message.sender
                messageId = message.messageId
                clock = message.clock
                isDeleted = message.isDeleted
                isServerUpdated = message.isServerUpdated
                addGroupParticipantsPayload = message.addGroupParticipantsPayload
                changeGroupNamePayload = message.changeGroupNamePayload
                kickUserPayload = message.kickUserPayload
            }
        }
    }
}
