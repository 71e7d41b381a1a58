/*
 * Wraps either a group or a one-to-one conversation as one inbox entry and exposes their shared
 * fields through message, which prefers the group when both are set. Setting either side copies
 * its id into primaryKey, so equality and hashing follow whichever was assigned last. A profile
 * map keyed by user id is filled by setUsers and narrowed to current participants when read.
 */
package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.MessagesInbox
import java.io.Serializable

class MessageInbox : Serializable {
    var primaryKey = ""

    /**
     * Null assignments are ignored, so a group cannot be cleared once set and the entry stays a
     * group.
     */
    var messageGroup: MessageGroup? = null
        set(value) {
            if (value != null) {
                field = value
                primaryKey = value.groupId
            }
        }

    var messageConversation: MessageConversation? = null
        set(value) {
            if (value != null) {
                field = value
                primaryKey = value.conversationId
            }
        }

    val users = HashMap<Long, Profile>() //XUID as Long

    val isGroup: Boolean
        get() = messageGroup != null

    fun isOwner(xuId: Long): Boolean {
        return messageGroup?.isOwner(xuId) ?: false
    }

    val message: MessagesInbox.IMessageInbox?
        get() = if (isGroup) {
            messageGroup
        } else {
            messageConversation
        }

    private val participants: List<String>
        get() = message?.participants ?: emptyList()

    val isMuted: Boolean
        get() = message?.isNotificationsOff ?: false

    /**
     * Participant ids are strings and are converted with toLong here, so a non-numeric participant
     * id throws.
     */
    fun getCurrentUsers(): Collection<Profile> {
        return users.values.filter { profile ->
            participants.map { it.toLong() }.contains(profile.userXuId)
        }
    }

    fun getUsersXuIds(): Collection<Long> {
        return message?.users ?: emptySet()
    }

    fun setNotifications(muted: Boolean) {
        message?.setNotifications(muted)
    }

    fun checkUnread() {
        message?.checkUnread(readHorizon)
        lastMessage?.checkUnread(readHorizon)
    }

    val messages: List<Message>
        get() = message?.messages ?: emptyList()

    fun setMessages(messages: List<Message>) {
        message?.messages = messages.toMutableList()
    }

    val lastMessage: Message?
        get() = message?.lastMessage

    val name: String
        get() = message?.name ?: ""

    /**
     * A missing or non-numeric horizon becomes 0; for example "abc" yields 0L.
     */
    val readHorizon: Long
        get() = message?.readHorizon?.toLongOrNull() ?: 0L

    val timestampDate: Long
        get() = message?.timestampDate ?: 0

    fun setRead() {
        messageGroup?.channel?.isRead = true
        messageConversation?.isRead = true
    }

    val isRead: Boolean
        get() = message?.isRead ?: false

    val isXboxMessage: Boolean
        get() = participants.any { it == "0" }

    private fun hasMessage(message: Message): Boolean {
        return this.message?.messages?.find { it.messageDateTime == message.messageDateTime } != null
    }

    /**
     * Returns true when the loaded list exists but is empty, or when the last message's
     * messageDateTime matches none of the loaded messages. It returns false when the list is null
     * and there is no last message.
     */
    fun needsUpdate(): Boolean {
        if (message?.messages != null && message?.messages!!.isEmpty()) return true

        val last = message?.lastMessage
        return last != null && !hasMessage(last)
    }

    /**
     * Only profiles whose id is among getUsersXuIds are added, and an existing entry with the same
     * id is replaced.
     */
    fun setUsers(users: Collection<Profile>) {
        this.users.putAll(users.filter { getUsersXuIds().contains(it.userXuId) }.associateBy { it.userXuId })
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != MessageInbox::class.java) return false

        other as MessageInbox
        return primaryKey == other.primaryKey
    }

    override fun hashCode(): Int {
        return primaryKey.hashCode()
    }
}
