/*
 * Builds a stats request for one user across several titles, with JSON names set by Gson
 * annotations. The constructor turns the xuid into a one-element string list. It maps each title
 * ID to one Hero group and one MinutesPlayed stat, so groups and stats match titleIds in length
 * and order.
 */
package ar.com.lorvabex.xbox.api.requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GameStatsRequest(xuid: Long, titleIds: List<String>) : Serializable {

    @SerializedName("xuids")
    private var xuIds: MutableList<String> = mutableListOf()
    private var groups: MutableList<Group> = mutableListOf()
    private var stats: MutableList<Group> = mutableListOf()

    @SerializedName("arrangebyfield")
    var arrange: String = "xuid"

    init {
        xuIds.add(xuid.toString())
        groups.addAll( titleIds.map { Group.hero(it) })
        stats.addAll( titleIds.map { Group.minutesPlayed(it) })
    }

    /**
     * Instances come only from hero and minutesPlayed, because the constructor is private.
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
