/*
 * Maps a game statistics reply read by Gson: stat lists come in collections both at top level and
 * per title group. Each stat has a name, display name, display format, title id and a string value
 * with its type.
 */
package ar.com.lorvabex.xbox.api.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GameStatsResponse : Serializable {
    @SerializedName("statlistscollection")
    var stats: List<Stat> = arrayListOf()

    var groups: List<Group> = arrayListOf()

    class Group : Serializable {
        @SerializedName("statlistscollection")
        var stats: List<Stat> = arrayListOf()

        @SerializedName("titleid")
        var titleId = ""

        // Uses only the first collection; null when there is none.
        val gameStats: List<Stat.Stats>? get() = stats.firstOrNull()?.stats
    }

    class Stat : Serializable {
        var stats: List<Stats> = arrayListOf()

        class Stats : Serializable {
            lateinit var name: String

            lateinit var groupproperties: GroupProperties

            lateinit var properties: Properties

            @SerializedName("titleid")
            lateinit var titleId: String

            // Initializers cover missing fields; lateinit ones throw if read when absent.
            var value: String = "0"

            var type: String = "Integer"
        }

        class Properties : Serializable {
            @SerializedName("DisplayName")
            lateinit var displayName: String
        }

        class GroupProperties : Serializable {
            @SerializedName("DisplayFormat")
            var format: String = "String"
        }
    }
}
