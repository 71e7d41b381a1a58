/*
 * Saves a user-games result: the map's game values when present, then the result record itself,
 * which is written even when empty.
 */
package ar.com.lorvabex.xbox.utilities

import ar.com.lorvabex.xbox.api.model.DBEntity
import ar.com.lorvabex.xbox.api.db.entities.UserGames

internal suspend fun insertUserGames(dbEntity: DBEntity, dbHelper: DBHelper) {
    val userGames = dbEntity as UserGames
    if (userGames.games.isNotEmpty()) {
        dbHelper.db.profileDAO().insertUserGames(userGames.games.values)
    }
    dbHelper.db.profileDAO().insertUserGames(userGames)
}
