/*
 * Holds one group channel's read state, horizons and notification setting. Muting is stored as a
 * string in notificationOptions, and isMuted compares it against the same constant that
 * setNotifications writes.
 */
package ar.com.lorvabex.xbox.api.db.entities

import java.io.Serializable

class MessageGroupChannel : Serializable {
    var isRead: Boolean = false
    var lastMessage: Message? = null
    var ticketValid: Boolean = false
    var timestamp = ""
    var id = ""
    var voiceId = ""
    var channelId = ""
    var channelName = ""
    var consumptionHorizon: String = ""
    var directMentionHorizon: String = ""
    var clearHorizon: String = ""
    var notificationOptions: String = ""
        set(value) {
            field = value
        }

    /**
     * Any value other than the muted constant makes isMuted false, including the initial empty
     * string.
     */
    fun setNotifications(muted: Boolean) {
        notificationOptions = if (muted) {
            MUTED
        } else {
            UNMUTED
        }
    }

    val isMuted: Boolean
        get() = notificationOptions == MUTED

    companion object {
        private const val MUTED = "None"
        private const val UNMUTED = "Smart"
    }
}
