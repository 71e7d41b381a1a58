/*
 * Serializable channel identity made of a type and an id. Equality and hash use both fields, so
 * the same id under different types stays distinct; Message takes the id as its primaryKey.
 */
package ar.com.lorvabex.xbox.api.db.entities

import java.io.Serializable

data class MessageChannel(
    var type: String,
    var id: String
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageChannel) return false
        if (type != other.type) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
