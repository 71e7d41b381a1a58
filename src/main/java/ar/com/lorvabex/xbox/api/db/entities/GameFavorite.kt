/*
 * Serializable record linking a game id to a favorite flag, true by default.
 */
package ar.com.lorvabex.xbox.api.db.entities

import java.io.Serializable

class GameFavorite(var gameId: String) : Serializable {

  var favorite: Boolean = true

}
