package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.ActivityContentItem
import java.io.Serializable

/**
 * One part of a message's content (an entry of content.parts): contentType "text" carries text,
 * "image" an uploaded picture (downloadUri, width, height), "feedItem" a locator of an activity
 * feed item (with the item once fetched) and "voice" a voice clip.
 */
class MessageContentPayloadContentPart : Serializable {
    var contentType: String? = null
    var text: String? = null
    var locator: String? = null
    var downloadUri: String? = null
    var width: Int = 0
    var height: Int = 0
    var activity: ActivityContentItem? = null

    fun isType(type: String): Boolean = type.equals(contentType, ignoreCase = true)

    companion object {
        const val TEXT = "text"
        const val IMAGE = "image"
        const val FEED_ITEM = "feedItem"
        const val VOICE = "voice"
    }
}
