package ar.com.lorvabex.xbox.api.requests

import e8.c_2
import java.io.Serializable

/**
 * Each title id yields one Hero group and one MinutesPlayed stat, in matching order; two ids give
 * two of each.
 */
class GameStatsRequest(xuid: Long, titleIds: List<String>) : Serializable {

    @c_2("xuids")
    private var xuIds: MutableList<String> = mutableListOf()
    private var groups: MutableList<Group> = mutableListOf()
    private var stats: MutableList<Group> = mutableListOf()

    @c_2("arrangebyfield")
    var arrange: String = "xuid"

    /**
     * The constructor adds exactly one xuid, as its decimal string.
     */
    init {
        xuIds.add(xuid.toString())
        groups.addAll( titleIds.map { Group.hero(it) })
        stats.addAll( titleIds.map { Group.minutesPlayed(it) })
    }

    /**
     * Instances come only from hero or minutesPlayed.
     */
    class Group private constructor(var name: String, var titleId: String) : Serializable {
        companion object {
            const val MINUTES_PLAYED = "MinutesPlayed"
            private const val HERO = "Hero"

            fun hero(titleId: String): Group {
                return Group(HERO, titleId)
            }

            fun minutesPlayed(titleId: String): Group {
                return Group(MINUTES_PLAYED, titleId)
            }
        }
    }

}
