/*
 * Holds one catalog game's totals, platform flags and per-language names, images and backgrounds,
 * and converts to and from UserGame. process(language) picks name, imageUrl and backgroundUrl out
 * of the localized maps. The image and background getters then decode those picks through
 * GamesImageHelper. Games calls calculateBayesianRating with the collection's average rating, and
 * equality and hashing rest on titleId alone.
 */
package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.UserGameAchievement
import ar.com.lorvabex.xbox.helper.GamesImageHelper
import java.io.Serializable
import java.util.Objects

class Game : Serializable {

  var titleId: String = ""
  var name: String = ""
  var achievements: Int = 0
  var points: Int = 0
  var xboxOne: Boolean = false
  var xboxX: Boolean = false
  var xbox360: Boolean = false
  var pc: Boolean = false
  var version: String = "0"
  var releaseDate: Long = 0L
  var stars: Float = 0f
  var bayesianRating: Float = 0f
  var reviews: Int = 0
  var favorite = false
  var imageUrl: String? = null
  var logo: String = ""
  var owned = false
  var backgroundUrl: String? = null
  var localizedNames: HashMap<String, ArrayList<String>> = HashMap()
  var localizedImages: HashMap<String, ArrayList<String>> = HashMap()
  var localizedBackgrounds: HashMap<String, ArrayList<String>> = HashMap()
  var latestAchievements: ArrayList<LatestAchievement>? = null

  /**
   * Blends this game's stars with averageVotes, weighted by reviews against MINIMUM_VOTES. Adding
   * the Float constant makes the division fractional. Example: 30 reviews, 4 stars, average 3
   * gives 30/40*4 + 10/40*3 = 3.75.
   */
  fun calculateBayesianRating(averageVotes: Float) {
    bayesianRating = (reviews / (reviews + MINIMUM_VOTES) * stars + (MINIMUM_VOTES / (reviews + MINIMUM_VOTES) * averageVotes))
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requires the exact runtime class, so subclasses never equal a Game.
    if (other?.javaClass != Game::class.java) return false
    other as Game
    return titleId == other.titleId
  }

  override fun hashCode(): Int {
    return Objects.hash(titleId)
  }

  val image: String
    get() {
      return GamesImageHelper.decompressImage(imageUrl) ?: ""
    }

  val background: String
    get() {
      // The literal ":_" makes the background reuse the decoded main image. A decode result of
      // null also falls back to image.
      return if (backgroundUrl == ":_") {
        image
      } else {
        GamesImageHelper.decompressImage(backgroundUrl) ?: image
      }
    }

  fun toUserGame(): UserGame {
    val userGame = UserGame()
    userGame.titleId = titleId
    userGame.name = name
    userGame.displayImage = image
    userGame.achievement = UserGameAchievement()
    userGame.achievement.totalAchievements = achievements
    userGame.achievement.totalGamerScore = points
    // version must parse as an Int, or toInt throws NumberFormatException.
    userGame.achievement.sourceVersion = version.toInt()
    userGame.released = releaseDate
    userGame.stars = stars
    userGame.reviews = reviews
    userGame.favorite = favorite
    userGame.devices = arrayListOf()
    if (xbox360) userGame.devices.add("Xbox360")
    if (xboxOne) userGame.devices.add("XboxOne")
    if (xboxX) userGame.devices.add("XboxSeries")
    if (pc) userGame.devices.add("PC")
    if (logo.isNotEmpty()) userGame.logo = logo
    userGame.background = background
    return userGame
  }

  override fun toString(): String {
    return "Game{" +
      "gameId='" + titleId + '\'' +
      ", name='" + name + '\'' +
      '}'
  }

  /**
   * Each field tries the requested language, then "en-US", then the first map key. Images resolve
   * before backgrounds because getLocalizedBackground falls back to the freshly chosen imageUrl.
   */
  fun process(language: String) {
    name = getLocalizedName(language).trim()
    if (name.isEmpty()) name = getLocalizedName("en-US").trim()
    if (name.isEmpty()) name = localizedNames.keys.firstOrNull()?.trim() ?: ""

    imageUrl = getLocalizedImage(language)
    if (imageUrl.isNullOrEmpty()) {
      imageUrl = getLocalizedImage("en-US")
      if (imageUrl.isNullOrEmpty()) {
        imageUrl = localizedImages.keys.firstOrNull()
      }
    }

    backgroundUrl = getLocalizedBackground(language)
    if (backgroundUrl.isNullOrEmpty()) {
      backgroundUrl = getLocalizedBackground("en-US")
      if (backgroundUrl.isNullOrEmpty()) {
        backgroundUrl = localizedBackgrounds.keys.firstOrNull()
      }
    }

  }

  /**
   * Returns the key whose language list contains language, and the last match in HashMap order
   * wins. With no match it returns the current name, so the "en-US" fallback only runs when that
   * is empty.
   */
  private fun getLocalizedName(language: String): String {
    var localizedName = name
    for (entry in localizedNames) {
      if (entry.value.contains(language))
        localizedName = entry.key
    }
    return localizedName
  }

  /**
   * Among matching keys it prefers one not starting with ":a:g", then any match, then the current
   * imageUrl, then the empty string.
   */
  private fun getLocalizedImage(language: String): String {
    var alphaImage: String? = null
    var originalImage: String? = null
    for (entry in localizedImages) {
      if (entry.value.contains(language)) {
        if (!entry.key.startsWith(":a:g"))
          alphaImage = entry.key
      }
      if (entry.value.contains(language))
        originalImage = entry.key
    }
    val localizedImage = alphaImage ?: originalImage ?: imageUrl
    return localizedImage ?: ""
  }

  private fun getLocalizedBackground(language: String): String {
    var alphaImage: String? = null
    var originalImage: String? = null
    for (entry in localizedBackgrounds) {
      if (entry.value.contains(language)) {
        if (!entry.key.startsWith(":a:g"))
          alphaImage = entry.key
      }
      if (entry.value.contains(language))
        originalImage = entry.key
    }
    // Unlike images, a missing match returns imageUrl rather than the previous backgroundUrl.
    val localizedBackground = alphaImage ?: originalImage ?: imageUrl ?: getLocalizedImage(language)
    return localizedBackground
  }

  companion object {

    const val RELEASE = 0
    const val TITLE = 1
    const val POINTS = 2
    const val RATING = 3

    /**
     * Acts as the prior weight in calculateBayesianRating.
     */
    const val MINIMUM_VOTES = 10f

    /**
     * Copies the scalar fields only. The localized maps stay empty and latestAchievements stays
     * null, so process has only the copied URLs to fall back on.
     */
    fun create(userGame: UserGame): Game {
      val game = Game()
      game.titleId = userGame.titleId
      game.name = userGame.name
      game.achievements = userGame.achievement.totalAchievements
      game.points = userGame.achievement.totalGamerScore
      game.xboxOne = userGame.isXboxOne
      game.xboxX = userGame.isXboxX
      game.xbox360 = userGame.isXbox360
      game.pc = userGame.isPC
      game.version = userGame.version
      game.releaseDate = userGame.released
      game.stars = userGame.stars
      game.reviews = userGame.reviews
      game.favorite = userGame.favorite
      game.logo = userGame.logo
      game.imageUrl = userGame.displayImage
      game.owned = userGame.owned
      game.backgroundUrl = userGame.background
      return game
    }
  }
}
