/*
 * Marks one achievement, by game id and id, as favorite.
 */
package ar.com.lorvabex.xbox.api.db.entities

import java.io.Serializable

class AchievementFavorite(var gameId: String, var id: Int) : Serializable {
    var favorite: Boolean = true
}
