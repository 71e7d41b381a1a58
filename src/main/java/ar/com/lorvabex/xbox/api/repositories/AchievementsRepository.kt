/*
 * Keeps a title's achievements in the local database and refreshes them from the network.
 * buildAchievements reads the stored record, or makes an empty one for the titleId, and attaches
 * the stored achievement list; getAchievements just calls it. refreshAchievements fetches through
 * getAchievementsNetwork and stores only results that pass isValid. A per-title, per-platform tag
 * registered on the application makes a refresh that is already running cause new calls to return
 * early. Reads see network data only after a refresh has inserted it.
 */
package ar.com.lorvabex.xbox.api.repositories

import android.content.Context
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.Achievement
import ar.com.lorvabex.xbox.api.db.entities.Achievements
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.services.RetrofitService
import ar.com.lorvabex.xbox.api.services.XBOXService
import ar.com.lorvabex.xbox.api.util.IllegalException
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.utilities.DBHelper

class AchievementsRepository(context: Context,
                             retrofitService: RetrofitService,
                             private val authRepository: AuthorizationRepository,
                             private val gamesRepository: GamesRepository,
                             private val serverParameters: ServerParameters,
                             private val preferencesHelper: PreferencesHelper,
                             private val dbHelper: DBHelper) {

    private val xboxService: XBOXService = retrofitService.service

    /**
     * Construction fails with ClassCastException unless the given context is an XBOXApplication.
     */
    private val app: XBOXApplication = context as XBOXApplication

    suspend fun buildAchievements(titleId: String): Achievements {
        // A stored record is reused; otherwise an empty one is created, so the result is never
        // null.
        val achievements = dbHelper.db.profileDAO()
            .getAchievements(titleId)
            ?: Achievements().apply { this.titleId = titleId }

        achievements.setAchievements(getAchievementsList(titleId))
        return achievements
    }

    suspend fun getAchievements(titleId: String): Achievements {
        return buildAchievements(titleId)
    }

    suspend fun getAchievementsList(titleId: String): List<Achievement> {
        return dbHelper.db.profileDAO().getAchievementsList(titleId)
    }

    suspend fun getAchievementsNetwork(titleId: String, xuid: Long, platform: String): Achievements {
        val url: String
        val sourceId: String
        // Platform "1" uses the 360 template and source "3"; any other value, empty included, uses
        // the other template and source "4".
        if (platform == "1") {
            url =
                String.format(serverParameters.userAchievements360, xuid, titleId, 1000)
            sourceId = "3"
        } else {
            url =
                String.format(serverParameters.userAchievements, xuid, titleId, 1000)
            sourceId = "4"
        }
        val achievementsUnlocked = xboxService.getUserAchievements(url, sourceId)
        achievementsUnlocked.initialize(titleId)

        return achievementsUnlocked
    }

    suspend fun refreshAchievements(titleId: String, platform: String) {
        val tag = "getAchievements_${titleId}_$platform"
        // While the same title and platform is being fetched, a second call returns without doing
        // anything.
        if (app.hasConnection(tag)) {
            return
        }

        try {
            app.addConnection(tag)

            val xuid = preferencesHelper.userXuId
            val result = getAchievementsNetwork(titleId, xuid, platform)

            // An invalid result throws to the caller and nothing is inserted.
            if (!result.isValid()) {
                throw IllegalException()
            }

            dbHelper.insert(result)
        } finally {
            app.removeConnection(tag)
        }
    }
}
