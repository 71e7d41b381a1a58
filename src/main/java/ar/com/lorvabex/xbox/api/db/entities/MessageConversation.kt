package ar.com.lorvabex.xbox.api.db.entities

import androidx.room.Embedded
import androidx.room.Ignore
import ar.com.lorvabex.xbox.api.model.DBEntity
import ar.com.lorvabex.xbox.api.model.MessagesInbox
import ar.com.lorvabex.xbox.helper.DateHelper

/**
 * A one-to-one conversation of the inbox. recipient is the other participant's XUID (set by the
 * repository). messages holds the messages of a conversation fetch; they are stored apart
 * (Message table), so they are not part of this entity.
 */
class MessageConversation : DBEntity(), MessagesInbox.IMessageInbox {
    override var groupType: String = ""
    override var conversationId: String = ""
    override var isRead: Boolean = false
    override var timestampDate: Long = 0
    override var owner: String = ""
    override var displayImageUrl: String? = null
    override var readHorizon: String? = null
    override var participants: List<String>? = null
    override var name: String = ""
    var networkId: String? = null
    var type: String? = null
    var folder: String? = null
    var deleteHorizon: String? = null
    var notificationOptions: String? = null
    var directMentionHorizon: String? = null
    var muted: Boolean = false
    var recipient: Long = 0
    var voiceId: String? = null

    @Embedded(prefix = "lastMessage_")
    override var lastMessage: Message? = null

    @Ignore
    override var timestamp: String? = null

    @Ignore
    override var messages: MutableList<Message> = ArrayList()

    override val isNotificationsOff: Boolean
        get() = muted

    /**
     * Participants and the users named by the messages; non-numeric ids are left out.
     */
    override val users: Collection<Long>
        get() {
            val users = HashSet<Long>()
            participants?.mapNotNullTo(users) { it.toLongOrNull() }
            messages.forEach { users.addAll(it.getUsers()) }
            lastMessage?.let { users.addAll(it.getUsers()) }
            return users
        }

    /**
     * Marks as unread each message newer than the horizon (a message clock).
     */
    override fun checkUnread(horizon: Long) {
        messages.forEach { it.checkUnread(horizon) }
    }

    /**
     * true mutes the conversation, like MessageGroupChannel.setNotifications.
     */
    override fun setNotifications(muted: Boolean) {
        this.muted = muted
    }

    override val timeToLive: Int
        get() = 300

    override fun isValid(): Boolean = conversationId.isNotEmpty()

    /**
     * Initializes the messages, then dates the conversation by its timestamp (or else its last
     * message).
     */
    override fun initialize() {
        super.initialize()
        messages.forEach { it.initialize() }
        lastMessage?.initialize()
        val date = DateHelper.parse(timestamp)
        timestampDate = if (date != 0L) date else lastMessage?.messageDateTime ?: timestampDate
    }
}
