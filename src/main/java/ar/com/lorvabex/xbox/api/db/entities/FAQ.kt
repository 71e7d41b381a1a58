/*
 * A serializable FAQ entry with optional media and an order value that defaults to 0.
 */
package ar.com.lorvabex.xbox.api.db.entities

import java.io.Serializable

data class FAQ(
    val id: String,
    val question: String,
    val answer: String,
    val order: Int = 0,
    val media: Media? = null
): Serializable {

    /**
     * Overrides data-class equality so only id counts; entries with the same id but different text
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as FAQ
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
