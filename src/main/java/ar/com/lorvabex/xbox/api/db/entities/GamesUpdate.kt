/*
 * DBEntity recording the current game-catalog version, its timestamp and game counts, plus a list
 * of earlier per-version snapshots. It counts as valid only once totalGames is nonzero, and its
 * timeToLive is 86400.
 */
package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.DBEntity
import java.io.Serializable

class GamesUpdate : DBEntity() {

  /**
   * Defaults to the runtime class name, so each instance shares the same id unless it is
   * reassigned.
   */
  var id: String = this::class.java.name
  var version: Int = 0
  var timestamp: Long = 0L
  var totalGames: Int = 0
  var versionGames: Int = 0
  var newGames: Int = 0
  var versions = arrayListOf<GamesVersion>()

  class GamesVersion : Serializable {
    var version: Int = 0
    var timestamp: Long = 0L
    var totalGames: Int = 0
    var versionGames: Int = 0
    var newGames: Int = 0
  }

  override fun isValid(): Boolean = totalGames != 0

  override val timeToLive: Int
    get() = 24 * 60 * 60
}
