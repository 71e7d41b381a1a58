/*
 * Holds one user's record of one title and derives display and sort values from the nested
 * history, detail, achievement, stats and image data. Call initialize after the raw fields are
 * filled, because it converts the date strings into lastPlayed and released. The background and
 * logo getters pick an image URL from the images list by type priority, and their setters append
 * entries to that same list. Equality and hashing use only userXuId and titleId, and
 * bayesianRating changes only when calculateBayesianRating is given a mean rating from outside.
 */
package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.GamePass
import ar.com.lorvabex.xbox.api.model.GameStats
import ar.com.lorvabex.xbox.api.model.Stats
import ar.com.lorvabex.xbox.api.model.UserGameAchievement
import ar.com.lorvabex.xbox.api.model.UserGameDetail
import ar.com.lorvabex.xbox.api.model.UserGameHistory
import ar.com.lorvabex.xbox.helper.DateHelper

import java.io.Serializable

class UserGame : Serializable {

    var achievements: Int = 0
    var bayesianRating: Float = 0f
        private set

    var detail: UserGameDetail? = null

    /**
     * Reading this before it is assigned throws, which includes the isPC, isXbox360, isXboxOne and
     * isXboxX checks.
     */
    lateinit var devices: MutableList<String>

    var displayImage: String? = null
    var favorite: Boolean = false

    var gamePass: GamePass? = null

    var gameStats: GameStats? = null

    var isBundle: Boolean = false
    var lastPlayed: Long = 0

    var mediaItemType: String? = null

    var modernTitleId: String? = null

    lateinit var name: String

    var owned: Boolean = false
    var released: Long = 0
    var reviews: Int = 0
    var stars: Float = 0f
    var stats: Stats? = null

    var titleHistory: UserGameHistory? = null

    lateinit var type: String


    var userXuId: Long = 0

    var titleId: String = ""

    var achievement = UserGameAchievement()

    var images: ArrayList<GameImage>? = ArrayList()

    fun initialize(userXuId: Long) {
        this.userXuId = userXuId
        this.initialize()
    }

    fun initialize() {
        // Dates are parsed only while a value is still zero, so a timestamp set earlier is kept,
        // and nothing changes when the history or its date string is null.
        if (lastPlayed == 0L) {
            titleHistory?.lastTimePlayed?.let { lastTimePlayed ->
                lastPlayed = DateHelper.parse(lastTimePlayed)
            }
        }

        if (released == 0L) {
            detail?.releaseDate?.let { releaseDate ->
                released = DateHelper.parse(releaseDate)
            }
        }
    }

    private fun getCustomImage(gameImageType: String): String? {
        return this.images?.firstOrNull { it.type == gameImageType }?.url
    }

    fun getCustomImages(type: String): List<GameImage> {
        return this.images?.filter { gameImage -> gameImage.type == type }.orEmpty()
    }

    var background: String?
        get() {
            // The first matching type in this order wins, and a null images list falls through to
            // displayImage.
            return getCustomImage("FeaturePromotionalSquareArt")
                ?: getCustomImage("TitledHeroArt")
                ?: getCustomImage("SuperHeroArt")
                ?: getCustomImage("WideBackgroundImage")
                ?: this.displayImage
        }
        set(background) {
            // A null value is ignored, and nothing is stored when images is null. An earlier
            // TitledHeroArt entry or any higher-priority type still takes precedence over the
            // value added here.
            background?.let {
                this.images?.add(GameImage("TitledHeroArt", background))
            }
        }

    var logo: String
        get() {
            // Returns an empty string rather than null when there is no box art, no promotional
            // art and no displayImage.
            return getCustomImage("BoxArt")
                ?: getCustomImage("FeaturePromotionalSquareArt")
                ?: this.displayImage
                ?: ""
        }
        set(logo) {
            this.images?.add(GameImage("BoxArt", logo))
        }

    /**
     * Gives the earned share of the gamerscore as a percentage, so 250 of 1000 gives 25.0. Under
     * float division a zero total gives NaN or infinity.
     */
    val averagePoints: Float
        get() {
            return achievement.currentGamerScore * 100.0f / achievement.totalGamerScore
        }

    val earnedAchievements: Int
        get() {
            return achievement.currentAchievements
        }

    val earnedGamerScore: Int
        get() {
            return achievement.currentGamerScore
        }

    val minutesPlayed: Int
        get() {
            // Returns 0 if any link in the chain is null, and the fractional part of the value is
            // truncated.
            return gameStats?.minutesPlayed?.value?.toInt() ?: 0
        }

    val progressPercentage: Double
        get() {
            return achievement.progressPercentage
        }

    val statsSourceVersion: Int
        get() {
            return stats?.sourceVersion ?: 0
        }

    val totalAchievements: Int
        get() {
            // Falls back to the plain achievements field when the achievement summary reports
            // zero.
            return achievement.totalAchievements.ifZero(achievements)
        }

    val totalGamerScore: Int
        get() {
            return achievement.totalGamerScore
        }

    val version: String
        get() {
            return achievement.sourceVersion.toString()
        }

    // Weighted average of the game's own stars and the mean rating, biased by review count
    fun calculateBayesianRating(gMedia: Float) {
        // Shrinks the game's stars toward gMedia as if there were 10 extra reviews. With 30
        // reviews, 4 stars and a mean of 3, the result is 0.75*4 + 0.25*3 = 3.75, and with no
        // reviews it equals gMedia.
        bayesianRating = (reviews / (reviews + 10.0f)) * stars + (10.0f / (reviews + 10.0f)) * gMedia
    }

    companion object {
        const val DATE_PLAYED: Int = 1
        const val DATE_PLAYED_REVERSE: Int = 2
        const val TITLE: Int = 3
        const val PROGRESS: Int = 4
        const val PROGRESS_REVERSE: Int = 5
        const val RATING: Int = 6
        const val ACHIEVEMENTS: Int = 7
        const val TIME_PLAYED: Int = 8

        // Console / Device
        const val PC: String = "PC"
        /**
         * isPC treats both PC and Win32 as a PC device.
         */
        const val WIN32: String = "Win32"
        const val XBOX_360: String = "Xbox360"
        const val XBOX_ONE: String = "XboxOne"
        const val XBOX_X: String = "XboxSeries"
    }

    /**
     * Two records with the same user and titleId are equal even when every other field differs,
     * and hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UserGame
        if (userXuId != other.userXuId) return false
        return titleId == other.titleId
    }

    override fun hashCode(): Int {
        var result = userXuId.hashCode()
        result = 31 * result + titleId.hashCode()
        return result
    }

    /**
     * Gives false when gamePass is null.
     */
    fun isGamePass(): Boolean = gamePass?.isGamePass ?: false

    val isPC: Boolean
        get() = devices.contains(PC) || devices.contains(WIN32)

    val isXbox360: Boolean
        get() = devices.contains(XBOX_360)

    val isXboxOne: Boolean
        get() = devices.contains(XBOX_ONE)

    val isXboxX: Boolean
        get() = devices.contains(XBOX_X)
}

// Returns the given value when this one is zero
fun Int.ifZero(value: Int): Int = if (this == 0) value else this
