/*
 * Serializable media item whose equality and hash use only id, so two items with the same id are
 * equal even when title, url, order or video differ.
 */
package ar.com.lorvabex.xbox.api.db.entities

import java.io.Serializable

data class Media(
    val id: String,
    val title: String,
    val previewUrl: String,
    val url: String,
    val description: String,
    val order: Int = 0,
    val video: Boolean = false
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Media

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

}
