/*
 * Mutable blog entry whose equality and hash depend only on blogId and itemId, so two items
 * sharing that pair count as the same item in sets and maps even when their other fields differ.
 */
package ar.com.lorvabex.xbox.api.db.entities

import java.io.Serializable

class BlogItem : Serializable {
    var title: String? = null
    var link: String? = null
    var itemId: String = ""
    var blogId: Int = 0
    var authorTitle: String? = null
    var creator: String? = null
    var thumbnail: String? = null
    var pubDate: Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as BlogItem

        if (blogId != other.blogId) return false
        if (itemId != other.itemId) return false

        return true
    }

    /**
     * For example, blogId 2 and an itemId hash of 7 give 69.
     */
    override fun hashCode(): Int {
        var result = 31 * blogId
        result += itemId.hashCode()
        return result
    }
}
