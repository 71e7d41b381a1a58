package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.db.entities.MessageContentPayloadContentPart.Companion.FEED_ITEM
import ar.com.lorvabex.xbox.api.db.entities.MessageContentPayloadContentPart.Companion.IMAGE
import ar.com.lorvabex.xbox.api.db.entities.MessageContentPayloadContentPart.Companion.TEXT
import ar.com.lorvabex.xbox.api.db.entities.MessageContentPayloadContentPart.Companion.VOICE
import ar.com.lorvabex.xbox.api.model.ActivityContentItem
import java.io.Serializable

/**
 * The content of a message: its parts (stored as one column through MessagePartConverter). The
 * kind of message and its text or feed locator are read from the parts; activity is the feed item
 * fetched for the locator, kept on that part so that it is stored with it.
 */
class MessageContentPayloadContent : Serializable {
    var parts: List<MessageContentPayloadContentPart>? = null

    var activity: ActivityContentItem?
        get() = firstPart(FEED_ITEM)?.activity
        set(value) {
            firstPart(FEED_ITEM)?.activity = value
        }

    val text: String?
        get() = firstPart(TEXT)?.text

    val locator: String?
        get() = firstPart(FEED_ITEM)?.locator

    val isText: Boolean
        get() = firstPart(TEXT) != null

    val isImage: Boolean
        get() = firstPart(IMAGE) != null

    val isFeedItem: Boolean
        get() = firstPart(FEED_ITEM) != null

    val isAudio: Boolean
        get() = firstPart(VOICE) != null

    private fun firstPart(type: String): MessageContentPayloadContentPart? =
        parts?.firstOrNull { it.isType(type) }
}
