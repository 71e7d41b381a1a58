/*
 * Cached entity exposing the primary folder's conversations and unread state; initialize runs the
 * base setup first, then initializes every conversation, and timeToLive reports 300.
 */
package ar.com.lorvabex.xbox.api.model

import ar.com.lorvabex.xbox.api.db.entities.MessageConversation
import java.io.Serializable

class MessagesConversations : DBEntity() {

    inner class Folder : Serializable {
        var totalCount: Int = 0
        var unreadCount: Int = 0
        var conversations: ArrayList<MessageConversation> = ArrayList()
        var folder = ""
    }

    private var primary = Folder()

    private fun processConversations() {
        for (conversation in conversations) {
            conversation.initialize()
        }
    }

    val conversations get() = primary.conversations
    /**
     * Relies only on the stored unread count, not on the conversations themselves.
     */
    val hasUnread get() = primary.unreadCount > 0

    override val timeToLive: Int get() = 300
    override fun initialize() {
        super.initialize()
        processConversations()
    }

    override fun isValid(): Boolean = true

}
