/*
 * Converts games in the server's compact JSON form into Game entities. Raw ServerGame items arrive
 * through deserialization, through addGames, which appends, or through setGames, which replaces.
 * Initialize then converts each item with fromServerGame, appends the result to games and clears
 * the raw list. The entity never expires, and isValid always holds, even with no games.
 */
package ar.com.lorvabex.xbox.api.model

import ar.com.lorvabex.xbox.api.db.entities.Game
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ServerGames : DBEntity() {

    private val serverGames = ArrayList<ServerGame>()

    val games = ArrayList<Game>()

    override val timeToLive: Int
        get() = Int.MAX_VALUE

    override fun initialize() {
        super.initialize()
        // games is not cleared here, so running initialize again after addGames appends the new
        // conversions to the earlier ones.
        for (serverGame in serverGames) {
            games.add(fromServerGame(serverGame))
        }
        serverGames.clear()
    }

    override fun isValid(): Boolean {
        return true
    }

    fun addGames(games: List<ServerGame>) {
        serverGames.addAll(games)
    }

    fun setGames(games: List<ServerGame>?) {
        serverGames.clear()
        // The list must not be null: the !! throws NullPointerException after the clear, before
        // anything is added.
        serverGames.addAll(games!!)
    }

    // The server sends each field under a short key
    class ServerGame : Serializable {

        @SerializedName("a")
        val achievements = 0

        /**
         * The six name, image and background maps are nullable because a key may be absent; the
         * getters below replace null with an empty map.
         */
        @SerializedName("fb")
        private val forcedBackgroundsMap: HashMap<String, ArrayList<String>>? = null

        @SerializedName("fi")
        private val forcedImagesMap: HashMap<String, ArrayList<String>>? = null

        @SerializedName("fn")
        private val forcedNamesMap: HashMap<String, ArrayList<String>>? = null

        @SerializedName("b")
        private val localizedBackgroundsMap: HashMap<String, ArrayList<String>>? = null

        @SerializedName("q")
        private val localizedImagesMap: HashMap<String, ArrayList<String>>? = null

        @SerializedName("l")
        private val localizedNamesMap: HashMap<String, ArrayList<String>>? = null

        @SerializedName("p")
        val points: Int = 0

        @SerializedName("r")
        val release: Long = 0

        @SerializedName("w")
        private val reviewsCount: Int? = null

        @SerializedName("s")
        private val starsText: String? = null

        /**
         * The platform flags are numbers, and only 1 reads as true, so 0, a missing key or any
         * other value gives false.
         */
        @SerializedName("c")
        private val pcFlag = 0

        @SerializedName("x")
        private val xbox360Flag = 0

        @SerializedName("o")
        private val xboxOneFlag = 0

        @SerializedName("e")
        private val xboxXFlag = 0

        @SerializedName("t")
        val titleId = ""

        @SerializedName("v")
        val version = ""

        val forcedBackgrounds: HashMap<String, ArrayList<String>>
            get() {
                // When the field is null a new empty map is created on each call, so changes made
                // to it are not kept.
                return forcedBackgroundsMap ?: HashMap()
            }

        val forcedImages: HashMap<String, ArrayList<String>>
            get() {
                return forcedImagesMap ?: HashMap()
            }

        val forcedNames: HashMap<String, ArrayList<String>>
            get() {
                return forcedNamesMap ?: HashMap()
            }

        val localizedBackgrounds: HashMap<String, ArrayList<String>>
            get() {
                return localizedBackgroundsMap ?: HashMap()
            }

        val localizedImages: HashMap<String, ArrayList<String>>
            get() {
                return localizedImagesMap ?: HashMap()
            }

        val localizedNames: HashMap<String, ArrayList<String>>
            get() {
                return localizedNamesMap ?: HashMap()
            }

        val reviews: Int
            get() = reviewsCount ?: 0

        /**
         * Parsed with Float.valueOf, so "4.5" gives 4.5f; null text gives 0f, and non-numeric text
         * throws NumberFormatException.
         */
        val stars: Float
            get() = if (starsText != null) java.lang.Float.valueOf(starsText) else 0f

        val isPc: Boolean
            get() = pcFlag == 1

        val isXbox360: Boolean
            get() = xbox360Flag == 1

        val isXboxOne: Boolean
            get() = xboxOneFlag == 1

        val isXboxX: Boolean
            get() = xboxXFlag == 1

    }

    companion object {
        /**
         * Copies counts, release date, rating, ids, platform flags and the localized maps into a
         * new Game.
         */
        fun fromServerGame(serverGame: ServerGame): Game {
            val game = Game()
            game.achievements = serverGame.achievements
            game.points = serverGame.points
            game.releaseDate = serverGame.release
            game.reviews = serverGame.reviews
            game.stars = serverGame.stars
            game.titleId = serverGame.titleId
            game.version = serverGame.version
            game.xbox360 = serverGame.isXbox360
            game.xboxOne = serverGame.isXboxOne
            game.xboxX = serverGame.isXboxX
            game.pc = serverGame.isPc
            game.localizedNames = serverGame.localizedNames
            game.localizedImages = serverGame.localizedImages
            game.localizedBackgrounds = serverGame.localizedBackgrounds
            return game
        }
    }

}
