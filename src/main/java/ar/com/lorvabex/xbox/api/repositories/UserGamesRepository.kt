/*
 * Keeps a user's played-games list, per-game details, statistics and achievement totals in the
 * local database in step with the Xbox web service. Network calls go through the Retrofit service,
 * using URLs filled in from the templates in ServerParameters. Each result is initialized with the
 * user id and then written through DBHelper, while reads query the profile DAO. Long refreshes
 * take a per-user key registered on the application, so a second call for the same user returns
 * early while the first holds it. Progress is published on one StateFlow of ServiceStatus, and a
 * queue of users kept in preferences is worked through one user at a time by
 * processUserGamesFromService.
 */
package ar.com.lorvabex.xbox.api.repositories

import android.accounts.NetworkErrorException
import android.content.Context
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.GameFavorite
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.db.entities.UserGameDetails
import ar.com.lorvabex.xbox.api.db.entities.UserGames
import ar.com.lorvabex.xbox.api.model.GameStats
import ar.com.lorvabex.xbox.api.model.ProfileSettings
import ar.com.lorvabex.xbox.api.model.ProfileSettingsParameters
import ar.com.lorvabex.xbox.api.requests.GameStatsRequest
import ar.com.lorvabex.xbox.api.services.RetrofitService
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.ErrorHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.model.ServiceStatus
import ar.com.lorvabex.xbox.model.Status
import ar.com.lorvabex.xbox.utilities.DBHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class UserGamesRepository(
    context: Context,
    retrofitService: RetrofitService,
    private val authRepository: AuthorizationRepository,
    private val serverParameters: ServerParameters,
    internal val gamesRepository: GamesRepository,
    private val preferencesHelper: PreferencesHelper,
    private val dbHelper: DBHelper,
    private val profileRepository: ProfileRepository
) {
    /**
     * Casting the context throws ClassCastException unless an XBOXApplication is passed; the
     * application object holds the connection keys that every refresh checks.
     */
    internal val app = context as XBOXApplication
    private val xboxService = retrofitService.service

    companion object {
        /**
         * Largest number of title ids sent in one stats request; getUserGamesStats splits longer
         * lists into batches of this size.
         */
        private const val MAX_STATS_PER_CALL = 10
    }

    /**
     * One status flow shared by the stats batch loop, cancelGamesStats, the queue in
     * startUserGamesStatsService and processUserGamesFromService, so the last writer wins.
     */
    private val _processUserGamesStats = MutableStateFlow(ServiceStatus())
    val processUserGamesStats: StateFlow<ServiceStatus> = _processUserGamesStats.asStateFlow()

    /**
     * Downloads the complete games list, stores the whole UserGames object and returns its games
     * in map order.
     */
    suspend fun getAllUserGamesFromNetwork(user: Long): List<UserGame> {
        return getUserGamesNetwork(user).run {
            dbHelper.insert(this)
            games.values.toList()
        }
    }

    /**
     * Any failure is logged and turned into 0, so callers cannot tell an error apart from a zero
     * score.
     */
    suspend fun getGamerScore(user: Long): Int {
        try {
            return getGamerScoreNetwork(user).getGamerScore(user)
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }
        return 0
    }

    private suspend fun getGamerScoreNetwork(user: Long): ProfileSettings {
        return xboxService.getProfileSettings(serverParameters.profileSettings, ProfileSettingsParameters(user)).also {
            it.initialize()
        }
    }

    suspend fun getTotalUserGames(user: Long): Int {
        return dbHelper.db.profileDAO().getTotalUserGames(user)
    }

    suspend fun getUserGame(user: Long, titleId: String): UserGame? {
        return dbHelper.db.profileDAO().getUserGame(user, titleId)
    }

    suspend fun getUserGamesDetails(user: Long, games: List<UserGame>) {
        val key = "processAllGamesDetails$user"
        // If another call already holds the key, this call returns without fetching and without
        // registering the key, so the finally below only removes a key that this call added.
        if (app.hasConnection(key)) return else app.addConnection(key)
        try {
            // The coerceAtLeast keeps maxItems at 1 or more when the list is empty; the request
            // asks for one item per game passed in.
            val url = "${String.format(serverParameters.userGames, user)},Image,Detail?maxItems=${games.size.coerceAtLeast(1)}"
            xboxService.getUserGames(url).also { result ->
                result.initialize(user)
                // Builds one detail row per returned game, keyed by user and titleId, and inserts
                // them all in one call.
                val detail = result.games.map {
                    UserGameDetails().apply {
                        detail = it.value.detail
                        images = it.value.images
                        initialize(user, it.value.titleId)
                    }
                }
                dbHelper.insertUserGameDetails(detail)
            }
        } catch (e: Exception) {
            Crashlytics.logException(e)
            throw e
        } finally {
            app.removeConnection(key)
        }
    }

    /**
     * Fetches statistics only for games whose version is "2", in batches, and reports progress on
     * the status flow. A call with no such games reports FINISHED at once. A call made while
     * another run holds the key returns without changing the status.
     */
    suspend fun getUserGamesStats(user: Long, games: List<UserGame>) {
        val key = "refreshUserGamesStats$user"
        var acquired = false
        try {
            val titleIds = games.filter {
                // Prefers modernTitleId when present and falls back to titleId.
                it.version == "2"
            }.map { it.modernTitleId ?: it.titleId }
            // Prevent empty games searching
            if (titleIds.isEmpty()) {
                _processUserGamesStats.value = ServiceStatus(
                    userXuId = user,
                    status = Status.FINISHED
                )
                return
            }

            if (app.hasConnection(key)) return
            _processUserGamesStats.value = ServiceStatus(
                userXuId = user,
                status = Status.STARTED
            )
            app.addConnection(key)
            // The flag keeps the finally block from removing a key that a concurrent call owns
            // when this call returned at the hasConnection check.
            acquired = true
            // The progress divisor is the number of batches of at most MAX_STATS_PER_CALL titles.
            val maxCalls = (titleIds.size + MAX_STATS_PER_CALL - 1) / MAX_STATS_PER_CALL
            Timber.d("Get Stats from ${titleIds.size} $maxCalls")

            var position = 1
            var counter = 0
            while (counter < titleIds.size && titleIds.isNotEmpty()) {
                // The end index is capped at the list size; with 23 titles the batches are 0..10,
                // 10..20 and 20..23.
                val newCounter = (titleIds.size - counter).coerceAtMost(MAX_STATS_PER_CALL) + counter
                val sub = titleIds.subList(counter, newCounter)
                Timber.d("Get Stats from $counter to $newCounter -> ${sub.size}/${titleIds.size} $position/$maxCalls")
                // Advancing by the full batch size is enough, because the loop condition stops
                // once counter reaches or passes the list size.
                counter += MAX_STATS_PER_CALL
                dbHelper.insertUserGameStats(getUserGamesStatsNetwork(user, sub))
                _processUserGamesStats.value = ServiceStatus(
                    userXuId = user,
                    status = Status.UPDATED,
                    progress = position * 100 / maxCalls
                )
                position++
                delay(100)
            }
            _processUserGamesStats.value = ServiceStatus(
                userXuId = user,
                status = Status.FINISHED
            )
        } catch (e: Exception) {
            // The status is set to ERROR before rethrowing, so observers see the failure even if
            // the caller swallows the exception.
            _processUserGamesStats.value = ServiceStatus(
                userXuId = user,
                status = Status.ERROR,
                error = ErrorHelper.UNEXPECTED_ERROR
            )
            Crashlytics.logException(e)
            throw e
        } finally {
            if (acquired) app.removeConnection(key)
        }
    }

    suspend fun invalidateAllUserTables() {
        dbHelper.updateLanguage()
    }

    /**
     * Delegates to DBHelper for the single row identified by user and titleId.
     */
    suspend fun invalidateUserGame(user: Long, titleId: String) {
        dbHelper.invalidateUserGame(user, titleId)
    }

    /**
     * Returns an empty list when a refresh for this user is already running. With no stored games
     * it downloads everything. Otherwise it asks for the 10 most recent games, and a full page of
     * 10 leads to a full download; fewer than 10 returns the merged recent games.
     */
    suspend fun refreshUserGames(user: Long): List<UserGame> {
        val key = "processAllGames$user"
        app.apply {
            if (!hasConnection(key)) addConnection(key) else return emptyList()
        }
        try {
            val actualTotalUserGames = getTotalUserGames(user)
            return if (actualTotalUserGames == 0) {
                getAllUserGamesFromNetwork(user)
            } else {
                val games = getUserGames(user, 10)
                if (games.size == 10) {
                    getAllUserGamesFromNetwork(user)
                } else {
                    games
                }
            }
        } catch (e: Exception) {
            Crashlytics.logException(e)
            throw e
        } finally {
            app.removeConnection(key)
        }
    }

    private suspend fun getUserGames(user: Long, items: Int): List<UserGame> {
        // maxItems limits the response to the given number of games.
        val url = "${String.format(serverParameters.userGames, user)}?maxItems=$items"
        val networkGames = xboxService.getUserGames(url)
        networkGames.initialize(user)
        // Passing an empty list keeps the stored UserGames record but starts it with no games, so
        // only the filtered games below end up in it.
        val oldUserGames = buildUserGames(user, emptyList())
        val games = networkGames.games.values.sortedByDescending { it.lastPlayed }
        val gamesToDb = mutableListOf<UserGame>()
        // Games without a display image are only logged and are never stored.
        val gamesWithErrors = games.filter { it.displayImage.isNullOrEmpty() }
        Timber.d("Games With Errors ${gamesWithErrors.map { it.name }}")
        games.filter { !it.displayImage.isNullOrEmpty() }.forEach {
            // Keeps only games played after the stored lastGameUpdated; if that is time T, a game
            // played at T or earlier is dropped.
            if (it.lastPlayed > oldUserGames.lastGameUpdated) {
                gamesToDb.add(it)
            }
        }
        oldUserGames.also {
            it.clear()
            it.setGames(gamesToDb).also { _ ->
                it.initialize()
            }
            // The record is rewritten with only the newer games, and those same games are
            // returned.
            dbHelper.insert(it)
        }
        return oldUserGames.games.values.toList()
    }

    suspend fun buildUserGames(user: Long): UserGames {
        val gamesFromDb = getUserGamesList(user)
        return buildUserGames(user, gamesFromDb)
    }

    /**
     * Loads the stored UserGames row for the user, or creates an empty one for that user id, and
     * attaches the given games. For the signed-in user with at least one game, the title ids are
     * handed to gamesRepository. In every other case each game's owned flag is set from
     * gamesRepository.hasGame.
     */
    suspend fun buildUserGames(user: Long, gamesFromDB: List<UserGame>): UserGames {
        Timber.d("Build User Games")
        val userGames = dbHelper.db.profileDAO().getUserGames(user) ?: UserGames().apply {
            userXuId = user
        }
        userGames.setGames(gamesFromDB)
        if (user == preferencesHelper.userXuId && gamesFromDB.isNotEmpty()) {
            gamesRepository.setUserGames(gamesFromDB.map { it.titleId })
        } else {
            userGames.games.values.forEach {
                it.owned = gamesRepository.hasGame(it.titleId)
            }
        }
        return userGames
    }

    suspend fun getUserGamesList(user: Long): List<UserGame> {
        return dbHelper.db.profileDAO().getUserGamesList(user)
    }

    suspend fun getUserGamesList(user: Long, titleIds: List<String>): List<UserGame> {
        return dbHelper.db.profileDAO().getUserGamesList(user, titleIds)
    }

    private suspend fun getUserGamesNetwork(user: Long): UserGames {
        return xboxService.getUserGames(
            String.format(
                serverParameters.userGames, user
            )
        ).also { result ->
            result.initialize(user)
        }
    }

    /**
     * Version "1" games use the userAchievements360 template with header version "3"; all other
     * versions use userAchievements with "4". An invalid response counts as 0 achievements, and
     * network errors are logged and rethrown.
     */
    private suspend fun getUserGameTotalAchievementsNetwork(user: Long, game: UserGame): Int {
        Timber.d("Get ${game.name} Achievements")
        try {
            val url: String
            val version: String
            when (game.version) {
                "1" -> {
                    url = String.format(serverParameters.userAchievements360, user, game.titleId, 1)
                    version = "3"
                }
                else -> {
                    url = String.format(serverParameters.userAchievements, user, game.titleId, 1)
                    version = "4"
                }
            }
            val achievements = xboxService.getUserAchievements(url, version)
            return if (achievements.isValid()) {
                achievements.totalRecords
            } else {
                0
            }
        } catch (e: Exception) {
            Crashlytics.logException(e)
            throw e
        }
        return 0
    }

    /**
     * Merges both parts of the stats response into one GameStats per titleId. Grouped stats carry
     * a display name and format, while ungrouped stats get empty strings for both.
     */
    private suspend fun getUserGamesStatsNetwork(user: Long, titleIds: List<String>): List<GameStats> {
        val networkStats = HashMap<String, GameStats>()
        xboxService.getUserGameStats(
            serverParameters.gameStats,
            GameStatsRequest(user, titleIds)
        ).apply {
            groups.forEach {
                // getOrElse followed by the put keeps a single GameStats object per title, so
                // several groups for the same title add to one object.
                val stats = networkStats.getOrElse(it.titleId) {
                    GameStats().also { gameStats ->
                        gameStats.initialize(user, it.titleId)
                    }
                }.apply {
                    networkStats[it.titleId] = this
                }
                it.gameStats?.forEach { stat ->
                    stats.add(
                        name = stat.name,
                        type = stat.type,
                        value = stat.value,
                        displayName = stat.properties.displayName,
                        format = stat.groupproperties.format
                    )
                }
            }
            // Stats returned without a group carry no display name or format
            stats.forEach { statsObj ->
                statsObj.stats.forEach {
                    val stats = networkStats.getOrElse(it.titleId) {
                        GameStats().also { gameStats ->
                            gameStats.initialize(user, it.titleId)
                        }
                    }
                    stats.add(
                        name = it.name,
                        type = it.type,
                        value = it.value,
                        displayName = "",
                        format = ""
                    )
                    networkStats[it.titleId] = stats
                }
            }
        }
        return networkStats.values.toList()
    }

    /**
     * Returns null when the user has no stored row for the title; otherwise the row is initialized
     * with the user id before it is returned.
     */
    suspend fun buildUserGame(user: Long, titleId: String): UserGame? {
        val favorites = dbHelper.db.profileDAO().getUserGame(user, titleId)
        favorites?.apply {
            initialize(user)
        }
        return favorites
    }

    suspend fun deleteUserGameFavorite(favorite: GameFavorite) {
        dbHelper.db.profileDAO().deleteUserGameFavorite(favorite)
    }

    suspend fun insertUserGameFavorite(favorite: GameFavorite) {
        dbHelper.db.profileDAO().insertUserGameFavorite(favorite)
    }

    /**
     * Releases the stats key and posts ERROR on a fresh IO coroutine, so both happen after this
     * call returns. Nothing here cancels a stats request that is already running.
     */
    fun cancelGamesStats(user: Long) {
        Timber.d("Canceling User Games Stats $user")
        val key = "refreshUserGamesStats$user"
        CoroutineScope(Dispatchers.IO).launch {
            app.removeConnection(key)
            _processUserGamesStats.value = ServiceStatus(
                userXuId = user,
                status = Status.ERROR
            )
        }
    }

    /**
     * Queues the user's title ids in preferences. Nothing is queued when the list is empty or the
     * user is already waiting.
     */
    fun startUserGamesStatsService(user: Long, userGames: List<UserGame>) {
        Timber.d("startUserGamesStatsService $user ${userGames.size}")
        val ids = userGames.map { it.titleId }
        if (ids.isEmpty() ||
            preferencesHelper.processingUserGamesStats.contains(user)
        ) {
            return
        }
        preferencesHelper.processingUserGamesStats.apply {
            add(user, ids)
            // Writes the changed queue back through the preferences property after adding the
            // user.
            preferencesHelper.processingUserGamesStats = this
            // The service is started only when this user is the queue's sole entry. When other
            // users are already waiting, the status is set to PENDING and the service drains the
            // queue in order.
            if (preferencesHelper.processingUserGamesStats.size == 1) {
                app.applicationContext.apply {
                    val intent = IntentFactory.getUserGamesService(this)
                    XBOXApplication.startService(intent)
                }
            } else {
                _processUserGamesStats.value = ServiceStatus(
                    status = Status.PENDING,
                    userXuId = user
                )
            }
        }
    }

    /**
     * Works through one queued user at a time. First it looks up achievement totals for that
     * user's games, then it refreshes the full games list and recurses to take the next queued
     * user. The recursion ends when the queue is empty.
     */
    suspend fun processUserGamesFromService() {
        if (preferencesHelper.processingUserGamesStats.users.isEmpty()) return
        val gamesUsers = preferencesHelper.processingUserGamesStats.first() ?: return
        val userId = gamesUsers.key
        val titleIds = gamesUsers.value
        var launched = false
        try {
            if (titleIds.isNotEmpty()) {
                // Look up total achievements for games that have gamerscore but no achievements yet
                val remainingUserGames = if (titleIds.size > 10) {
                    getUserGamesList(userId).filter { titleIds.contains(it.titleId) }
                } else {
                    getUserGamesList(userId, titleIds)
                }
                val userGames = remainingUserGames.filter {
                    // Only games with gamerscore but no recorded achievement total are looked up.
                    it.totalAchievements == 0 && it.totalGamerScore > 0
                }.sortedBy { it.name }
                Timber.d("Tengo ${userGames.size} juegos sin logros <--------------------------------------------")
                var key = "getUserGameTotalAchievementsNetwork$userId"
                app.addConnection(key)
                userGames.forEach {
                    // A failed lookup skips that game and leaves its total at 0, so it is selected
                    // again on a later run.
                    val totalAchievements = try {
                        getUserGameTotalAchievementsNetwork(userId, it)
                    } catch (e: Exception) {
                        return@forEach
                    }
                    dbHelper.db.profileDAO().apply {
                        // A total of 0 is stored as -1, which no longer matches the == 0 filter
                        // above, so the game is not looked up again.
                        if (totalAchievements != 0) {
                            updateUserGameAchievements(
                                it.titleId,
                                totalAchievements
                            )
                        } else {
                            updateUserGameAchievements(
                                it.titleId,
                                -1
                            )
                        }
                    }
                    delay(100)
                }
                app.removeConnection(key)
                // Setting the flag hands the next recursion to the launched coroutine, which runs
                // after the full games list is refreshed, and stops the finally block from
                // recursing a second time.
                launched = true
                CoroutineScope(Dispatchers.IO).launch {
                    getAllUserGamesFromNetwork(userId)
                    preferencesHelper.processingUserGamesStats.apply {
                        remove(userId)
                    }
                    processUserGamesFromService()
                }
            }
        } catch (e: NetworkErrorException) {
            Crashlytics.logException(e)
        } finally {
            // The user always leaves the queue here, even when the launched coroutine removes it
            // again later, so a failure cannot leave the same user at the front of the queue.
            preferencesHelper.processingUserGamesStats.apply {
                remove(userId)
            }.also {
                preferencesHelper.processingUserGamesStats = it
                if (!launched) processUserGamesFromService()
            }
            delay(100)
            // After a short delay the status flow is reset to a default ServiceStatus.
            _processUserGamesStats.value = ServiceStatus()
        }
    }
}
