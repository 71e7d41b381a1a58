/*
 * Chat message entity that extends MessagePayload and can also wrap a second payload. Most
 * accessors prefer the wrapped payload's content and fall back to the message's own inherited
 * fields. Type flags, participant ids and the sender id are derived on demand from that pair.
 * initialize is expected to run once the fields are filled in: it derives messageDateTime, copies
 * fields across, creating the wrapped payload when absent, and collects user ids. Equality covers
 * a fixed mix of stored fields and derived values.
 */
package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.ActivityContentItem
import ar.com.lorvabex.xbox.helper.DateHelper

class Message : MessagePayload() {

    var channel: MessageChannel? = null
    var payload: MessagePayload? = null
    var messageDateTime: Long = 0
    var flagIsDeleted: Boolean = false
    var messageType: String? = null
    var messageTime: String = ""
    var isUnread: Boolean = false
    var hasName: Boolean = false

    /**
     * The channel id wins when present, otherwise the inherited conversationId is used; for
     * example, channel id "c1" with conversationId "g9" gives "c1".
     */
    val primaryKey: String
        get() = if (channel?.id != null) {
            channel!!.id
        } else conversationId

    /**
     * The wrapped payload's sender is preferred over the own sender. A non-numeric value such as
     * "abc" makes toLong throw and yields 0, and so does a missing sender.
     */
    val from: Long
        get() = try {
            if (payload?.sender != null) {
                payload?.sender?.toLong() ?: 0
            } else {
                sender?.toLong() ?: 0
            }
        } catch (e: NumberFormatException) {
            0L
        }

    /**
     * Filled by fillUsers and never cleared, so ids from earlier calls stay. Because it is a set,
     * repeated calls add no duplicates.
     */
    private val users = HashSet<Long>()
    val content: MessageContentPayloadContentPart?
        get() {
            // Only the first part is exposed; missing parts or an empty list give null.
            val part = payload?.contentPayload?.content?.parts?.firstOrNull()
            return part
        }
    val contentText: String?
        get() {
            // The fallback here depends on the text itself being null, not on the content payload
            // being absent.
            val text = if (payload?.contentPayload?.content?.text != null) {
                payload?.contentPayload?.content?.text
            } else {
                contentPayload?.content?.text
            }
            return text
        }

    // Falls back to the own content payload only when the wrapped payload has none.
    val activity: ActivityContentItem?
        get() {
            // A wrapped contentPayload without an activity therefore yields null, even when the
            // own content payload holds one.
            val activity = if (payload?.contentPayload != null) {
                payload?.contentPayload?.content?.activity
            } else {
                contentPayload?.content?.activity
            }
            return activity
        }

    val activityLocator: String?
        get() {
            // Falls back whenever the wrapped locator is null, whichever link of its chain is
            // missing.
            val locator = if (payload?.contentPayload?.content?.locator != null) {
                payload?.contentPayload?.content?.locator
            } else {
                contentPayload?.content?.locator
            }
            return locator
        }

    val isVideo: Boolean
        get() {
                return activity?.isVideo ?: false
            }

        /**
         * The message is unread when its numeric clock is past lastRead. For example, lastRead 100
         * with clock "150" is unread; an unparsable clock counts as 0, so it stays read unless
         * lastRead is negative.
         */
        fun checkUnread(lastRead: Long) {
            isUnread = lastRead < (clock.toLongOrNull() ?: 0L)
        }

    /**
     * Combines exactly the fields that equals compares, derived ones included, so the two stay
     * consistent. These read mutable state and the wrapped payload, so changing them after the
     * message is placed in a hashed collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + (messageType?.hashCode() ?: 0)
        result = 31 * result + messageDateTime.hashCode()
        result = 31 * result + primaryKey.hashCode()
        result = 31 * result + (activity?.hashCode() ?: 0)
        result = 31 * result + clock.hashCode()
        result = 31 * result + (activityLocator?.hashCode() ?: 0)
        result = 31 * result + isAudio.hashCode()
        result = 31 * result + isVideo.hashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + flagIsDeleted.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Message

        if (messageId != other.messageId) return false
        if (messageType != other.messageType) return false
        if (messageDateTime != other.messageDateTime) return false
        if (primaryKey != other.primaryKey) return false
        if (activity != other.activity) return false
        if (clock != other.clock) return false
        if (activityLocator != other.activityLocator) return false
        if (isAudio != other.isAudio) return false
        if (isVideo != other.isVideo) return false
        if (isDeleted != other.isDeleted) return false
        if (flagIsDeleted != other.flagIsDeleted) return false

        return true
    }

    /**
     * The system-kind flags delegate to the wrapped payload and are false without one.
     * isContentMessage instead defaults to true, so a message with no payload counts as content.
     */
    override val isAddParticipantsMessage: Boolean
        get() {
            return payload?.isAddParticipantsMessage ?: false
        }

    override val isUserLeftMessage: Boolean
        get() {
            return payload?.isUserLeftMessage ?: false
        }

    override val isKickUserMessage: Boolean
        get() {
            return payload?.isKickUserMessage ?: false
        }

    override val isNameChangeMessage: Boolean
        get() {
            return payload?.isNameChangeMessage ?: false
        }

    override val isOwnershipTransfer: Boolean
        get() {
            return payload?.isOwnershipTransfer ?: false
        }

    override val isContentMessage: Boolean
        get() {
            return payload?.isContentMessage ?: true
        }

    /**
     * True for any of the five system kinds; isContentMessage plays no part.
     */
    val isSystemMessage: Boolean
        get() {
            return isAddParticipantsMessage ||
                    isNameChangeMessage ||
                    isKickUserMessage ||
                    isUserLeftMessage ||
                    isOwnershipTransfer
        }

    /**
     * The Elvis chain falls back only on null, so a wrapped false is returned as it is; the result
     * is false when neither side has content. isText, isImage and isAudio follow the same rule.
     */
    fun isActivity(): Boolean {
        return payload?.contentPayload?.content?.isFeedItem ?: contentPayload?.content?.isFeedItem
        ?: false
    }

    val isText: Boolean
        get() {
            return payload?.contentPayload?.content?.isText ?: contentPayload?.content?.isText ?: false

        }

    val isImage: Boolean
        get() {
            return payload?.contentPayload?.content?.isImage ?: contentPayload?.content?.isImage
            ?: false
        }

    val isAudio: Boolean
        get() {
            return payload?.contentPayload?.content?.isAudio ?: contentPayload?.content?.isAudio
            ?: false
        }

    /**
     * Refreshes the set, then returns the internal set itself, so later fills show through to
     * callers.
     */
    fun getUsers(): Collection<Long> {
        fillUsers()
        return users
    }

    /**
     * Only the first matching kind in this order contributes ids, while the activity's user is
     * added in every case.
     */
    private fun fillUsers() {
        if (isUserLeftMessage) {
            if (payload?.sender != null) {
                users.add(payload?.sender?.toLong() ?: 0)
            }
        } else if (isKickUserMessage) {
            // map is used only for its side effect of adding each id.
            payload?.kickUserPayload?.userIds?.map { users.add(it.toLong()) }
        } else if (isAddParticipantsMessage) {
            payload?.addGroupParticipantsPayload?.usersAdded?.map { users.add(it.toLong()) }
            payload?.addGroupParticipantsPayload?.usersInvited?.map { users.add(it.toLong()) }
        } else if (isOwnershipTransfer) {
            if (payload?.sender != null) {
                users.add(payload?.sender?.toLong() ?: 0)
            }
            if (payload?.ownershipTransferPayload?.userId != null) {
                users.add(payload?.ownershipTransferPayload?.userId?.toLong() ?: 0)
            }
        }
        if (activity?.userXuId != null) {
            users.add(activity?.userXuId?.toLong() ?: 0)
        }
    }

    /**
     * Writes to both the wrapped and the own content, each only when its chain exists; with
     * neither, the call changes nothing.
     */
    fun setActivity(activity: ActivityContentItem?) {
        payload?.contentPayload?.content?.activity = activity
        contentPayload?.content?.activity = activity
    }

    /**
     * Copies the listed fields from the given payload onto this object; object-typed fields are
     * shared by reference, not duplicated.
     */
    private fun clone(messagePayload: MessagePayload) {
        this.contentPayload = messagePayload.contentPayload
        this.timestamp = messagePayload.timestamp
        this.lastUpdateTimestamp = messagePayload.lastUpdateTimestamp
        this.type = messagePayload.type
        this.networkId = messagePayload.networkId
        this.conversationType = messagePayload.conversationType
        this.conversationId = messagePayload.conversationId
        this.owner = messagePayload.owner
        this.sender = messagePayload.sender
        this.messageId = messagePayload.messageId
        this.clock = messagePayload.clock
        this.isDeleted = messagePayload.isDeleted
        this.isServerUpdated = messagePayload.isServerUpdated
        this.addGroupParticipantsPayload = messagePayload.addGroupParticipantsPayload
        this.changeGroupNamePayload = messagePayload.changeGroupNamePayload
        this.kickUserPayload = messagePayload.kickUserPayload
    }

    fun initialize() {
        // When both strings are set, timestamp is parsed second and wins.
        if (messageTime.isNotEmpty()) {
            messageDateTime = DateHelper.parse(messageTime)
        }
        if (timestamp.isNotEmpty()) {
            messageDateTime = DateHelper.parse(timestamp)
        }
        // Parsing runs before the copy, so messageDateTime comes from this object's own timestamp,
        // not the wrapped payload's.
        if (payload != null) {
            payload?.let {
                clone(it)
            }
        } else {
            // Without a wrapped payload, one is set from MessagePayload.clone applied to this
            // message, so later payload-first lookups have a source.
            payload = MessagePayload.clone(this)
        }
        // Runs last so the kind flags and the activity read the synced fields.
        fillUsers()
    }
}
