package ar.com.lorvabex.xbox.services

import ar.com.lorvabex.xbox.api.db.entities.LatestAchievement
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository
import ar.com.lorvabex.xbox.api.repositories.UserAchievementsRepository
import ar.com.lorvabex.xbox.api.repositories.UserGamesRepository
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.NotificationHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper

import timber.log.Timber

class LatestAchievementsServiceHelper(
        private val preferencesHelper: PreferencesHelper,
        private val profileRepository: ProfileRepository,
        private val userAchievementsRepository: UserAchievementsRepository,
        private val userGamesRepository: UserGamesRepository,
        private val notificationHelper: NotificationHelper
) {

    /**
     * Order: give up without games, load the profile, throttle, seed on first run, compare
     * gamerscore, then refresh and scan the achievements.
     */
    suspend fun run() {

        Timber.d("========================> LatestAchievementsServiceHelper.run()")

        val xuid = preferencesHelper.getUserXuId()

        // only if we have games
        val userGames = userGamesRepository.buildUserGames(xuid)
        if (userGames.games.size == 0) return

        // refresh profile so we can compare gamerscore
        val profile = profileRepository.buildProfile(xuid)

        // check if it´s too soon to refresh achievements
        val lastAchievementsRequest = preferencesHelper.getLatestAchievementsRequest()
        // Runs are throttled to one every LATEST_ACHIEVEMENTS_INTERVAL seconds since the last
        // stored request.
        val secElapsed = DateHelper.diffSeconds(lastAchievementsRequest)
        if (secElapsed < LATEST_ACHIEVEMENTS_INTERVAL) {
            Timber.i("Too soon for achievements ${secElapsed}/${LATEST_ACHIEVEMENTS_INTERVAL}")
            return
        }

        // prepare
        val oldGamerScore = profile.gamerScore
        // previousLastDate stays fixed as the lower bound, while lastDate moves up to the newest
        // unlock found.
        val previousLastDate = preferencesHelper.getLatestAchievementEarned()
        var lastDate = previousLastDate

        /*
         * Compare gamerscore
         */
        val newGamerScore = userGamesRepository.getGamerScore(xuid)
        Timber.i("User Old GamerScore -> $oldGamerScore - New GamerScore $newGamerScore - Last Achievement ${DateHelper.formatDateTime(previousLastDate)}")

        // No reference date stored yet
        if (lastDate == 0L) {
            // This is the first run of this service, let´s assume the current time as our reference
            lastDate = System.currentTimeMillis()
            preferencesHelper.setLatestAchievementEarned(lastDate)
            preferencesHelper.setLatestAchievementsRequest(System.currentTimeMillis())
            return
        }

        // Gamerscore does not change...
        if (newGamerScore <= oldGamerScore) {
            // set last Achievements Request
            preferencesHelper.setLatestAchievementEarned(lastDate)
            preferencesHelper.setLatestAchievementsRequest(System.currentTimeMillis())
            return
        }
        // Ok. Something changed.
        profile.gamerScore = newGamerScore
        // Stored so the next run compares against the new score.
        profileRepository.insertProfile(profile)

        /*
         * Refresh achievements
         */

        // refresh games and latest user achievements
        userGamesRepository.refreshUserGames(xuid)
        userAchievementsRepository.refreshLatestUserAchievements(xuid)

        // build latest achievements
        val userAchievements = userAchievementsRepository.buildLatestUserAchievements(xuid)

        /*
         * Group by game.
         */
        val gameAchievements = HashMap<UserGame, ArrayList<LatestAchievement>>()
        userAchievements.achievements.forEach { achievement ->

            // only new achievements. (newer than last time)
            if (achievement.unlockedDate > previousLastDate) {

                // newer than last achievement earned
                if (achievement.unlockedDate > lastDate) {
                    lastDate = achievement.unlockedDate

                    // we have a new achievement, invalidate this user game
                    userGamesRepository.invalidateUserGame(xuid, achievement.titleId)
                }

                gameAchievements[achievement.userGame]?.let {
                    // Add achievement to a previous key
                    it.add(achievement)
                } ?: run {
                    // Create a new key entry
                    val newAchievementsList = arrayListOf<LatestAchievement>()
                    newAchievementsList.add(achievement)
                    // Achievements with a null userGame are left out of the grouping.
                    achievement.userGame?.let { userGame -> gameAchievements[userGame] = newAchievementsList }
                }
            }
        }

        notificationHelper.showLatestAchievementsNotification(profile, gameAchievements)

        // set last Achievements Request
        preferencesHelper.setLatestAchievementEarned(lastDate)
        preferencesHelper.setLatestAchievementsRequest(System.currentTimeMillis())
    }

    companion object {
        private const val MAX_LATEST_ACHIEVEMENTS = 25
        /**
         * In seconds: 600 = 10 minutes.
         */
        private const val LATEST_ACHIEVEMENTS_INTERVAL = 600
    }
}
