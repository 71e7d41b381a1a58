/*
 * Holds one user's statistics for one title as a flat list of named Stat entries, which add
 * appends, clear empties and minutesPlayed searches.
 */
package ar.com.lorvabex.xbox.api.model

import java.io.Serializable

class GameStats : Serializable {

    var userXuId: Long = 0
    var titleId: String = ""

    var gameStats: ArrayList<Stat> = ArrayList()

    fun add(name: String, type: String, value: String, displayName: String, format: String) {
        gameStats.add(Stat(displayName = displayName, name = name, value = value, type = type, format = format))
    }

    fun clear() {
        gameStats.clear()
    }

    /**
     * Null when no entry has exactly this case-sensitive name; if duplicates were added, the first
     * one wins.
     */
    val minutesPlayed: Stat? get() = gameStats.find { it.name == "MinutesPlayed" }

    fun initialize(userXuId: Long, titleId: String) {
        this.userXuId = userXuId
        this.titleId = titleId
    }

    data class Stat(
        val displayName: String,
        val name: String,
        val value: String,
        val type: String,
        val format: String
    ) : Serializable
}
