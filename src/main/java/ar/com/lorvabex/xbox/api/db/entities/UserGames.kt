/*
 * Keeps a user's games in a map keyed by titleId, along with counts and an overall completion
 * figure. Entries arrive through setGames or through the private titles list, which initialize
 * processes and then clears. Processing keeps the first game seen for each titleId and initializes
 * it for this user. It then recomputes the completion average and the Bayesian ratings over the
 * games it kept.
 */
package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.DBEntity

class UserGames : DBEntity {

    var gameCompletion: Float = 0f
        private set

    var lastGameUpdated: Long = 0

    var pcGames: Int = 0

    var processedGames: Int = 0
        private set

    var simpleFlow: Boolean = false

    var xbox360Games: Int = 0

    var xboxOneGames: Int = 0

    var xboxSeriesXGames: Int = 0


    val games: HashMap<String, UserGame> = hashMapOf()

    /**
     * This list is read only by initialize and cleared afterwards, so a second initialize call
     * finds it empty and changes nothing.
     */
    private val titles: ArrayList<UserGame> = arrayListOf()

    var userXuId: Long = 0

    constructor()

    constructor(userXuId: Long) : this() {
        this.userXuId = userXuId
    }

    fun initialize(userXuId: Long) {
        this.userXuId = userXuId
        this.initialize()
    }

    override fun initialize() {
        super.initialize()
        processGames(titles)
        titles.clear()
    }

    private fun processGames(userGames: Collection<UserGame>) {
        // Empty input leaves the current games, counters and completion untouched.
        if (userGames.isNotEmpty()) {
            processedGames = 0
            games.clear()

            for (game in userGames) {
                // The first game with a given titleId wins, so two "A" entries count once in
                // processedGames.
                if (!games.containsKey(game.titleId)) {
                    game.initialize(userXuId)
                    games[game.titleId] = game
                    // lastGameUpdated is never reset, so it keeps the largest play time across
                    // calls.
                    lastGameUpdated = lastGameUpdated.coerceAtLeast(game.lastPlayed)
                    processedGames++
                }
            }

            games.values.let { calculateGameCompletion(it) }
        }
    }

    fun calculateGameCompletion(games: Collection<UserGame>) {
        var totalAchievements = 0
        var totalProgress = 0f
        var totalRatings = 0f
        var totalReviews = 0
        games.forEach {
            // Only games with earned achievements enter the average, so points of 50 and 100 give
            // 75.
            if (it.earnedAchievements != 0) {
                totalProgress += it.averagePoints
                totalAchievements++
            }
            totalRatings += it.stars
            if (it.reviews > 0) totalReviews++
        }

        // With no game having earned achievements the completion is zero.
        gameCompletion = if (totalAchievements > 0) totalProgress / totalAchievements else 0f
        if (totalReviews > 0) {
            // The sum includes the stars of every game, but the divisor counts only reviewed
            // games.
            val gMedia = totalRatings / totalReviews
            // Unreviewed games keep whatever bayesianRating they already had.
            games.forEach { it.takeIf { it.reviews > 0 }?.calculateBayesianRating(gMedia) }
        }
    }

    fun clear() {
        // The counters, lastGameUpdated and gameCompletion are left unchanged.
        games.clear()
    }

    fun getGame(gameId: String): UserGame? {
        return games[gameId]
    }

    override val timeToLive: Int
        get() = 3600

    override fun isValid(): Boolean {
        return games.isNotEmpty()
    }

    fun setGames(userGames: Collection<UserGame>) {
        processGames(userGames)
    }

    fun size(): Int {
        return games.size
    }

    fun updateUserGame(userGame: UserGame) {
        // Adds or replaces an entry without calling initialize or recomputing completion or
        // processedGames.
        games[userGame.titleId] = userGame
    }

    companion object {
        const val GAMES: Int = 10
    }
}
