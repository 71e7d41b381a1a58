/*
 * DBEntity that indexes a list of Game objects by titleId and counts how many run on each
 * platform. It also computes a rating average from the list and writes a Bayesian rating into each
 * reviewed game. It always reports itself valid, with Int.MAX_VALUE as its time to live. Duplicate
 * titleIds keep the last game.
 */
package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.DBEntity

class Games() : DBEntity() {

  private val gamesMap = HashMap<String, Game>()
  var xbox360Games: Int = 0
  var xboxXGames: Int = 0
  var xboxOneGames: Int = 0
  var pcGames: Int = 0

  constructor(gamesList: List<Game>) : this() {
    processGames(gamesList)
  }

  /**
   * The stars of every game are summed but divided only by the number of games with reviews. For
   * example, stars 4 and 2 with one reviewed game give an average of 6. Only reviewed games get
   * calculateBayesianRating, and an empty or unreviewed list skips it.
   */
  private fun processGames(gamesList: List<Game>) {
    var rating = 0f
    var rated = 0
    gamesMap.clear()
    xbox360Games = 0
    xboxXGames = 0
    xboxOneGames = 0
    pcGames = 0
    for (game in gamesList) {
      gamesMap[game.titleId] = game
      rating += game.stars
      if (game.reviews > 0) {
        rated++
      }
      xbox360Games += if (game.xbox360) 1 else 0
      xboxXGames += if (game.xboxX) 1 else 0
      xboxOneGames += if (game.xboxOne) 1 else 0
      pcGames += if (game.pc) 1 else 0
    }
    if (rated > 0) {
      rating /= rated
      for (game in gamesList) {
        if (game.reviews > 0) {
          game.calculateBayesianRating(rating)
        }
      }
    }
  }

  override fun isValid(): Boolean = true

  override val timeToLive: Int
    get() = Int.MAX_VALUE

  val games: HashMap<String, Game>
    get() = gamesMap
}
