/*
 * Holds an insertion-ordered map from text key to Emoji, replaced wholesale by setEmojis, and
 * answers lookups by key or by emoji value.
 */
package ar.com.lorvabex.xbox.helper

import ar.com.lorvabex.xbox.model.Emoji

class EmojisHelper {
    val emojis = LinkedHashMap<String, Emoji>()
    fun getEmoji(text: String): String? {
        val emoji = emojis[text]
        return emoji?.emoji
    }

    /**
     * Linear scan of all values; true only when the string equals some entry's emoji exactly.
     */
    fun isSingleEmoji(emoji: String): Boolean {
        if (emojis.isEmpty()) {
            return false
        }
        for ((_, value) in emojis) {
            if (value.emoji == emoji) {
                return true
            }
        }
        return false
    }

    fun setEmojis(emojis: Map<String, Emoji>) {
        this.emojis.clear()
        this.emojis.putAll(emojis)
    }
}
