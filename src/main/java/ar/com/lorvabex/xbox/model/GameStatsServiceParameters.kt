/*
 * Serializable map from xuid to its title ids, with helpers to add or replace, look up, count,
 * peek at and remove users.
 */
package ar.com.lorvabex.xbox.model

import java.io.Serializable

data class GameStatsServiceParameters(
            // xuid, titleIds
    val users: HashMap<Long, List<String>>) : Serializable {

    fun add(xuid: Long, titleIds: List<String>) {
        users[xuid] = titleIds
    }

    fun contains(xuid: Long): Boolean = users.containsKey(xuid)

    val size: Int
        get() = users.size

    fun isNotEmpty(): Boolean = users.isNotEmpty()

    /**
     * Returns an entry in HashMap iteration order, not insertion order, and null when the map is
     * empty.
     */
    fun first(): Map.Entry<Long, List<String>>? {
        return if (users.entries.iterator().hasNext()) {
            users.entries.iterator().next()
        } else {
            null
        }
    }

    fun remove(xuid: Long) {
        users.remove(xuid)
    }
}
