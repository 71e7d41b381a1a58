/*
 * Tip is a database entity that counts as valid only when it has a non-empty id and reports the
 * largest possible time-to-live. Two tips are equal when both id and timestamp match.
 */
package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.DBEntity

import java.util.ArrayList

class Tip: DBEntity() {
    var id: String = ""
    var media: ArrayList<Media> = ArrayList()
    var shortDescription: String? = null
    var timestamp: Long = 0
    var title: String? = null
    var longDescription: String? = null
    var faq: ArrayList<FAQ> = ArrayList()
    var thumbnail: String? = null

    override fun isValid(): Boolean{
        return id.isNotEmpty()
    }

    /**
     * `Integer.MAX_VALUE` is the largest value this Int can hold.
     */
    override val timeToLive: Int get() {
        return Integer.MAX_VALUE
    }

    /**
     * The same id with a different timestamp counts as a different tip, and `hashCode` mixes both
     * fields to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Tip
        if (id != other.id) return false
        return timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }
}
