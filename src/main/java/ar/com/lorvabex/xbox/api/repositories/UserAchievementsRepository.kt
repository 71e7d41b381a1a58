/*
 * Loads and refreshes a user's achievements, latest achievements and the other players of a game
 * by combining the local profile DAO with the Retrofit service. The build methods start from the
 * stored header row, or a new one, and attach stored child rows to it. The refresh methods fetch
 * from the network, call initialize on each response and persist the result through
 * dbHelper.insert. Every refresh method claims a per-key tag with app.hasConnection and
 * addConnection, so a second call with the same tag returns early while the first is still
 * running, and each one frees the tag in a finally block.
 */
package ar.com.lorvabex.xbox.api.repositories

import kotlinx.coroutines.delay

import android.content.Context

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.Achievement
import ar.com.lorvabex.xbox.api.db.entities.AchievementFavorite
import ar.com.lorvabex.xbox.api.db.entities.Achievements
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievement
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievements
import ar.com.lorvabex.xbox.api.db.entities.OtherWithGame
import ar.com.lorvabex.xbox.api.db.entities.OthersWithGame
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.model.Friends
import ar.com.lorvabex.xbox.api.model.UserGameAchievement
import ar.com.lorvabex.xbox.api.services.RetrofitService
import ar.com.lorvabex.xbox.api.util.IllegalException
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.utilities.DBHelper

import timber.log.Timber

/**
 * Read-and-refresh access for achievement data. Callers read through the build methods and update
 * the store through the refresh methods.
 */
class UserAchievementsRepository(
    context: Context,
    retrofitService: RetrofitService,
    private val authRepository: AuthorizationRepository,
    private val serverParameters: ServerParameters,
    private val preferencesHelper: PreferencesHelper,
    private val profileRepository: ProfileRepository,
    private val dbHelper: DBHelper
) {

    companion object {
        /**
         * Page size passed as the second format argument of the latest-achievements URL, once per
         * version request.
         */
        const val MAX_ACHIEVEMENTS = 25
    }

    /**
     * The context must be the XBOXApplication instance or construction fails with a
     * ClassCastException; the application object holds the shared connection tags.
     */
    private val app: XBOXApplication = context as XBOXApplication
    private val xboxService = retrofitService.service

    /**
     * Reads only from the database: stored latest-achievement rows are merged into the stored
     * header for the user.
     */
    suspend fun buildLatestUserAchievements(userXuId: Long): LatestAchievements {
        return buildLatestUserAchievements(
            userXuId,
            getUserLatestAchievements(userXuId)
        )
    }

    /**
     * Database-only read of one title's achievement rows, wrapped in the stored or newly created
     * Achievements header.
     */
    suspend fun buildUserAchievements(userXuId: Long, titleId: String): Achievements {
        return buildUserAchievements(
            userXuId,
            titleId,
            getUserAchievementsList(userXuId, titleId)
        )
    }

    private suspend fun buildLatestUserAchievements(
        userXuId: Long, achievements: List<LatestAchievement>
    ): LatestAchievements {
        // A missing header is replaced by a new one keyed to userXuId, so callers always get a
        // non-null object even before the first refresh.
        var latestAchievements = dbHelper.db.profileDAO().getLatestAchievements(userXuId)
        if (latestAchievements == null) {
            latestAchievements =
                LatestAchievements().apply { this.userXuId = userXuId }
        }
        // Appends to whatever list the header already holds rather than replacing it.
        latestAchievements.achievements.addAll(achievements)
        val gameTitles = latestAchievements.achievements.map { it.titleId }
        // One batched lookup fetches the user's games for every title id in the list, instead of
        // one query per achievement.
        val games = dbHelper.db.profileDAO().getUserGamesList(userXuId, gameTitles)
        latestAchievements.achievements.forEach { latestAchievement ->
            latestAchievement.userGame = games.firstOrNull { it.titleId == latestAchievement.titleId }
        }
        return latestAchievements
    }

    private suspend fun buildUserAchievements(
        userXuId: Long,
        titleId: String,
        achievements: List<Achievement>
    ): Achievements {
        var userAchievements =
            dbHelper.db.profileDAO().getUserAchievements(userXuId, titleId)
        if (userAchievements == null) {
            userAchievements =
                Achievements().apply {
                    this.userXuId = userXuId
                    this.titleId = titleId
                }
        }
        userAchievements.setAchievements(achievements)
        return userAchievements
    }

    /**
     * Requests version "4" first, then version "3". The second request and the initialization run
     * only when the first response is valid; otherwise an empty LatestAchievements with no
     * userXuId is returned.
     */
    private suspend fun getLatestUserAchievements(userXuId: Long): LatestAchievements {
        val achievements = LatestAchievements()
        var userAchievements = getLatestUserAchievementsNetwork(userXuId, "4", MAX_ACHIEVEMENTS)
        if (userAchievements.isValid()) {
            achievements.achievements.addAll(userAchievements.achievements)
            userAchievements = getLatestUserAchievementsNetwork(userXuId, "3", MAX_ACHIEVEMENTS)
            if (userAchievements.isValid()) {
                achievements.achievements.addAll(userAchievements.achievements)
            }
            achievements.userXuId = userXuId
            achievements.initialize()
        }
        return achievements
    }

    private suspend fun getLatestUserAchievementsNetwork(
        userXuId: Long,
        version: String,
        maxAchievement: Int
    ): LatestAchievements {
        // The URL comes from a server-supplied format string filled with the user id and the page
        // size; the version travels as a separate argument.
        val latestAchievements =
            xboxService.getLatestAchievements(
                String.format(
                    serverParameters.latestAchievements,
                    userXuId,
                    maxAchievement
                ),
                version
            ).apply { initialize() }
        return latestAchievements
    }

    private suspend fun getUserAchievementsEarned(
        userXuId: Long,
        titleId: String
    ): Achievements {
        // Fetches only the earned entries for a 360 title, using the "3" version, and initializes
        // the result with the user and title ids so it can be merged.
        val userAchievements = xboxService.getUserAchievements(
            String.format(
                serverParameters.userAchievements360Earned,
                userXuId,
                titleId,
                1000
            ),
            "3"
        ).apply { initialize(userXuId, titleId) }
        return userAchievements
    }

    private suspend fun getUserAchievementsNetwork(
        userXuId: Long,
        titleId: String
    ): Achievements {
        // Needs the user's game row to be stored first; without it the call throws
        // IllegalArgumentException, which refreshUserAchievements lets propagate.
        val userGame = dbHelper.db.profileDAO().getUserGame(userXuId, titleId)
            ?: throw IllegalArgumentException()
        var version = "3"
        // A stored game version of "1" selects the 360 endpoint with request version "3"; any
        // other value selects the other endpoint with version "4".
        var userAchievements = if (userGame.version == "1") {
            // Get XBOX 360 Achievements
            xboxService.getUserAchievements(
                String.format(
                    serverParameters.userAchievements360,
                    userXuId,
                    titleId,
                    1000
                ),
                version
            )
        } else {
            // Get XBOX One Achievements
            version = "4"
            xboxService.getUserAchievements(
                String.format(serverParameters.userAchievements, userXuId, titleId, 1000),
                version
            )
        }
        if (userAchievements.isValid()) {
            userAchievements.userXuId = userXuId
            userAchievements.titleId = titleId
            // Only 360 responses are merged with a second earned-achievements request; if that
            // request throws, the whole fetch fails.
            if (version == "3") {
                val userAchievementsEarned = getUserAchievementsEarned(userXuId, titleId)
                if (userAchievementsEarned.isValid()) {
                    userAchievementsEarned.initialize()
                    userAchievements.processEarned(userAchievementsEarned)
                }
            }
            // initialize runs after the earned merge so it sees the combined data.
            userAchievements.initialize()
        }
        return userAchievements
    }

    private suspend fun getUserGameAchievementsNetwork(
        userXuId: Long,
        titleId: String
    ): UserGame? {
        val url = String.format(serverParameters.userGamesAchievements, userXuId, titleId)
        try {
            val usersGames = xboxService.getUserGameAchievements(url)
            usersGames.initialize()
            // The response is a map keyed by title id; a missing key yields null.
            val userGame = usersGames.games[titleId]
            userGame?.let {
                it.initialize()
                return it
            }
        } catch (exception: Exception) {
            // Network and parsing errors are logged and swallowed, so callers see null for both a
            // failure and an absent title.
            Crashlytics.logException(exception)
        }
        return null
    }

    /**
     * Builds from stored data only. The signed-in user's profile is attached when stored, and that
     * user's game for the title is attached only if the profile was found.
     */
    suspend fun buildOthersWithGame(titleId: String): OthersWithGame {
        var friendsWhoPlay = dbHelper.db.profileDAO().getOthersWithGame(titleId)
        if (friendsWhoPlay == null) {
            friendsWhoPlay = OthersWithGame().apply {
                this.titleId = titleId
            }
        }
        val profile = dbHelper.db.profileDAO().getProfile(preferencesHelper.getUserXuId())
        profile?.let {
            friendsWhoPlay.profile = profile
            val userGame = dbHelper.db.profileDAO().getUserGame(preferencesHelper.getUserXuId(), titleId)
            userGame?.let { friendsWhoPlay.userGame = it }
        }
        val othersWithGame = dbHelper.db.profileDAO().getOtherWithGame(titleId)
        Timber.d("Build Others With Game ${othersWithGame.size}")
        // All stored rows for the title are set first; the profiles are then loaded for the ids
        // the object reports through retrieveProfiles.
        friendsWhoPlay.setOthersWithGame(othersWithGame)
        friendsWhoPlay.setProfilesList(
            profileRepository.getDBProfiles(friendsWhoPlay.retrieveProfiles()))
        return friendsWhoPlay
    }

    suspend fun deleteUserAchievementFavorite(favorite: AchievementFavorite) {
        dbHelper.db.profileDAO().deleteUserAchievementFavorite(favorite)
    }

    suspend fun getFriendsWhoPlayByConceptIdNetwork(titleId: String): Friends {
        // Fetches the players of the title and initializes the response before returning it.
        return xboxService.getFriendsWhoPlay(String.format(serverParameters.othersWhoPlay, titleId)).apply { initialize() }
    }

    suspend fun getUserAchievementsList(userXuId: Long, titleId: String): List<Achievement> {
        return dbHelper.db.profileDAO().getUserAchievementsList(userXuId, titleId)
    }

    suspend fun getUserLatestAchievements(userXuId: Long): List<LatestAchievement> {
        return dbHelper.db.profileDAO().getUserLatestAchievementsList(userXuId)
    }

    suspend fun insertUserAchievementFavorite(favorite: AchievementFavorite) {
        dbHelper.db.profileDAO().insertUserAchievementFavorite(favorite)
    }

    /**
     * Returns silently when a refresh for this user is already running; errors are logged and
     * rethrown, and the tag is freed either way.
     */
    suspend fun refreshLatestUserAchievements(userXuId: Long) {
        val TAG = "refreshLatestUserAchievements$userXuId"
        if (app.hasConnection(TAG)) return
        try {
            app.addConnection(TAG)
            dbHelper.insert(getLatestUserAchievements(userXuId))
        } catch (exception: Exception) {
            Crashlytics.logException(exception)
            throw exception
        } finally {
            app.removeConnection(TAG)
        }
    }

    /**
     * Returns true only when the game is stored and at least one other player needed an update.
     * Exceptions are logged and swallowed, which also yields false.
     */
    suspend fun refreshOthersGamesProgress(titleId: String): Boolean {
        val TAG = "getOthersWithGame_$titleId"
        if (!app.hasConnection(TAG)) {
            try {
                app.addConnection(TAG)
                val game = dbHelper.db.profileDAO().getGame(titleId)
                if (game != null) {
                    var dataModified = false
                    val othersWithGame = buildOthersWithGame(titleId)
                    // Only entries whose needsUpdate reports true get a network request; the
                    // others are stored again unchanged.
                    val othersWithGameToUpdate = othersWithGame.othersWithGame.filter {
                        it.needsUpdate()
                    }
                    dataModified = othersWithGameToUpdate.isNotEmpty()
                    othersWithGameToUpdate.forEach {
                        val userGame = getUserGameAchievementsNetwork(
                            it.userXuId, titleId
                        )
                        if (userGame != null) {
                            it.lastPlayed = userGame.lastPlayed
                            it.achievements = userGame.achievement.also { achievement ->
                                achievement.initialize()
                            }
                        } else {
                            // When the network gives nothing for a player, an empty initialized
                            // record replaces the old achievements, so earlier values are not
                            // kept.
                            it.achievements = UserGameAchievement().apply {
                                initialize()
                            }
                        }
                        // The total always comes from the stored game, overriding any total in the
                        // response.
                        it.achievements.totalAchievements = game.achievements
                        // Spaces the per-player requests: ten players to update add about one
                        // second of waiting.
                        delay(100L)
                    }
                    if (dataModified) {
                        // The whole object, including entries that were not updated, is written
                        // only when at least one entry changed.
                        dbHelper.insert(othersWithGame)
                    }
                    return dataModified
                }
            } catch (exception: Exception) {
                Crashlytics.logException(exception)
            } finally {
                app.removeConnection(TAG)
            }
        }
        return false
    }

    suspend fun refreshOthersWithGame(titleId: String) {
        val TAG = "getFriendsWhoPlay$titleId"
        // The stored object is read before the tag check, so a skipped call still costs this
        // query.
        val othersWithGame = dbHelper.db.profileDAO().getOthersWithGame(titleId)
                ?: OthersWithGame().apply {
                    this.titleId = titleId
                }
        val othersWithGameList = mutableListOf<OtherWithGame>()
        if (app.hasConnection(TAG)) return
        try {
            app.addConnection(TAG)
            val friendsWhoPlayResponse =
                getFriendsWhoPlayByConceptIdNetwork(titleId)
            // An invalid response skips the merge, but the stored or new object is still
            // initialized and inserted.
            if (friendsWhoPlayResponse.isValid()) {
                friendsWhoPlayResponse.friendsList.forEach {
                    othersWithGameList.add(
                        OtherWithGame().apply {
                            userXuId = it
                            this.titleId = titleId
                        }
                    )
                }
                val dbOtherWithGame =
                    dbHelper.db.profileDAO().getOtherWithGame(titleId)
                // Players already stored for the title are dropped, so only new ones are added:
                // friends [1, 2, 3] with stored [2] leave [1, 3].
                othersWithGameList.removeIf { other ->
                    dbOtherWithGame.any { it.userXuId == other.userXuId }
                }
                othersWithGame.setOthersWithGame(othersWithGameList)
                // Profiles of the added players are updated before the signed-in user's stored
                // profile is attached.
                profileRepository.updateProfiles(othersWithGame)
                dbHelper.db.profileDAO().getProfile(preferencesHelper.getUserXuId())?.let {
                    othersWithGame.profile = it
                }
            }
            othersWithGame.initialize()
            dbHelper.insert(othersWithGame)
        } catch (exception: Exception) {
            Crashlytics.logException(exception)
            throw exception
        } finally {
            app.removeConnection(TAG)
        }
    }

    /**
     * Has no catch block: network errors and the IllegalException for an invalid response reach
     * the caller after the tag is freed.
     */
    suspend fun refreshUserAchievements(userXuId: Long, titleId: String) {
        val TAG = "getUserAchievements_${userXuId}_$titleId"
        if (!app.hasConnection(TAG)) {
            try {
                app.addConnection(TAG)
                val userAchievements = getUserAchievementsNetwork(userXuId, titleId)
                if (userAchievements.isValid()) {
                    dbHelper.insert(userAchievements)
                } else {
                    // An invalid response is turned into an exception instead of being stored, so
                    // valid stored data is never overwritten by it.
                    throw IllegalException()
                }
            } finally {
                app.removeConnection(TAG)
            }
        }
    }

}
