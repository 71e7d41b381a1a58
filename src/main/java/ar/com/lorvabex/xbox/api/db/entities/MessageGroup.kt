package ar.com.lorvabex.xbox.api.db.entities

import androidx.room.Embedded
import androidx.room.Ignore
import ar.com.lorvabex.xbox.api.model.DBEntity
import ar.com.lorvabex.xbox.api.model.MessagesInbox
import ar.com.lorvabex.xbox.helper.DateHelper

/**
 * A group chat: its members, owner and name, and its text channel, which holds the read state,
 * the notification setting and the last message. messages holds the messages of a group fetch;
 * they are stored apart (Message table), so they are not part of this entity.
 */
class MessageGroup : DBEntity(), MessagesInbox.IMessageInbox {
    override var groupType: String = ""
    override var displayImageUrl: String? = null
    override var owner: String = ""
    override var timestampDate: Long = 0
    override var participants: List<String>? = null
    var groupId: String = ""
    var groupName: String? = null
    var canInvite: Boolean = false

    @Embedded(prefix = "channel_")
    var channel: MessageGroupChannel? = null

    @Ignore
    override var messages: MutableList<Message> = ArrayList()

    override val name: String
        get() = groupName ?: ""

    override val conversationId: String
        get() = groupId

    override val timestamp: String?
        get() = channel?.timestamp

    override var lastMessage: Message?
        get() = channel?.lastMessage
        set(value) {
            if (channel == null) channel = MessageGroupChannel()
            channel?.lastMessage = value
        }

    override val isRead: Boolean
        get() = channel?.isRead ?: true

    override val isNotificationsOff: Boolean
        get() = channel?.isMuted ?: false

    override val readHorizon: String?
        get() = channel?.consumptionHorizon

    /**
     * Members, owner and the users named by the messages (added, kicked, ...); non-numeric ids are
     * left out.
     */
    override val users: Collection<Long>
        get() {
            val users = HashSet<Long>()
            participants?.mapNotNullTo(users) { it.toLongOrNull() }
            owner.toLongOrNull()?.let { users.add(it) }
            messages.forEach { users.addAll(it.getUsers()) }
            lastMessage?.let { users.addAll(it.getUsers()) }
            return users
        }

    fun isOwner(xuId: Long): Boolean = owner == xuId.toString()

    /**
     * Marks as unread each message newer than the horizon (a message clock).
     */
    override fun checkUnread(horizon: Long) {
        messages.forEach { it.checkUnread(horizon) }
    }

    /**
     * true mutes the group, like MessageGroupChannel.setNotifications.
     */
    override fun setNotifications(muted: Boolean) {
        channel?.setNotifications(muted)
    }

    override val timeToLive: Int
        get() = 300

    override fun isValid(): Boolean = groupId.isNotEmpty()

    /**
     * Initializes the messages, then dates the group by its channel (or else its last message).
     */
    override fun initialize() {
        super.initialize()
        messages.forEach { it.initialize() }
        lastMessage?.initialize()
        val date = DateHelper.parse(timestamp)
        timestampDate = if (date != 0L) date else lastMessage?.messageDateTime ?: timestampDate
    }
}
