/*
 * Caches message inboxes together with the profiles of their participants. setMessagesInbox
 * gathers the user ids that retrieveProfiles hands out; profiles that come back through
 * setProfilesList, mergeProfilesList or setUsers are keyed by id and pushed down to every inbox.
 */
package ar.com.lorvabex.xbox.api.model

import ar.com.lorvabex.xbox.api.db.entities.Message
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.api.db.entities.Profile
import androidx.collection.ArrayMap
import androidx.collection.ArraySet

class MessagesInbox : DBEntity(), IProfiles {

    /**
     * Defaults to the fully qualified class name, so every instance shares this key unless it is
     * reassigned.
     */
    var pk: String = MessagesInbox::class.java.name

    interface IMessageInbox {
        val name: String
        val owner: String
        val groupType: String
        val users: Collection<Long>
        val participants: List<String>?
        val conversationId: String
        var messages: MutableList<Message>
        val timestamp: String?
        val timestampDate: Long
        val lastMessage: Message?
        val isRead: Boolean
        val isNotificationsOff: Boolean
        val displayImageUrl: String?
        val readHorizon: String?
        fun checkUnread(userXUID: Long)
        fun setNotifications(muted: Boolean)
    }

    val users = ArrayMap<Long, Profile>()
    val userXuIds = ArraySet<Long>()

    /**
     * Returns the live set, so later setMessagesInbox calls change what a caller holds.
     */
    override fun retrieveProfiles(): Set<Long> = userXuIds
    override fun retrieveProfilesList(): ArrayList<Profile> = ArrayList(users.values.toList())

    fun checkUnread() {
        for (inbox in messagesInbox) {
            inbox.checkUnread()
        }
    }

    /**
     * Empties only the profile map; the inboxes and the collected ids stay.
     */
    override fun clear() {
        users.clear()
    }

    fun getMessageInbox(primaryKey: String): MessageInbox? {
        // Case-insensitive match; the first inbox wins and null means none matched.
        return messagesInbox.find { primaryKey.equals(other = it.primaryKey, ignoreCase = true) }
    }

    val messagesInbox = ArrayList<MessageInbox>()

    override val timeToLive: Int get() = 300

    // Unread when any inbox holds a message that has not been read yet
    fun hasUnread(): Boolean {
        // An inbox with no message counts as read.
        return messagesInbox.any { !(it.message?.isRead ?: true) }
    }

    override fun isValid(): Boolean = true

    override fun mergeProfilesList(profiles: Collection<Profile>) {
        for (profile in profiles) {
            users[profile.userXuId] = profile
        }
        for (inbox in messagesInbox) {
            inbox.setUsers(users.values.toList())
        }
    }

    fun setMessagesInbox(messagesInbox: List<MessageInbox>) {
        // Appends rather than replaces, so calling this twice with the same inboxes duplicates
        // them.
        this.messagesInbox.addAll(messagesInbox)
        val msgs = messagesInbox.mapNotNull { it.message }
        val xuids = msgs.flatMap { it.users }
        userXuIds.addAll(xuids)
    }

    /**
     * Replaces the whole profile map, unlike mergeProfilesList, which keeps earlier entries.
     */
    override fun setProfilesList(profiles: Collection<Profile>) {
        users.clear()
        users.putAll(profiles.associateBy { it.userXuId })
        for (inbox in messagesInbox) {
            inbox.setUsers(users.values.toList())
        }
    }

    fun setUsers(users: List<Profile>) {
        this.users.putAll(users.associateBy { it.userXuId })
        for (inbox in messagesInbox) {
            // Each inbox receives only the list passed in, not the merged map.
            inbox.setUsers(users)
        }
    }

    override fun update() {}

}
