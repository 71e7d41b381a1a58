/*
 * Runs one background refresh pass. After the sign-in, readiness and connectivity checks, it
 * verifies tokens and then calls the achievements, friends and messages helpers when preferences
 * enable them, followed by the widget and tasks helpers. A running flag keeps passes from
 * overlapping, and cancel() stops the remaining steps.
 */
package ar.com.lorvabex.xbox.services

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.api.services.TasksServiceHelper
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.utilities.AppUtilities
import timber.log.Timber

class UpdateDataServiceHelper(
    private val preferencesHelper: PreferencesHelper,
    private val appUtilities: AppUtilities,
    private val authorizationRepository: AuthorizationRepository,
    private val latestAchievementsServiceHelper: LatestAchievementsServiceHelper,
    private val friendsServiceHelper: FriendsServiceHelper,
    private val messagesServiceHelper: MessagesServiceHelper,
    private val widgetServiceHelper: WidgetServiceHelper,
    private val tasksServiceHelper: TasksServiceHelper,
) {
    /**
     * Set by cancel() and never cleared here, so after cancellation every later pass still
     * verifies tokens but skips every helper.
     */
    private var stop = false

    /**
     * Set from the point after the online check to the end of the pass; a second run() while it is
     * set returns at once.
     */
    private var running: Boolean = false
    fun cancel() {
        stop = true
    }

    suspend fun run() {

        if (!authorizationRepository.isAuthenticated()) return

        if (!appUtilities.isReady) return

        // Recorded before the online check, so an offline attempt counts as a run, while
        // signed-out or not-ready calls do not.
        preferencesHelper.setLastUpdateServiceRun(System.currentTimeMillis())

        if (!appUtilities.online) return

        if (running) return

        running = true

        Timber.d("Run Update Data Service Helper")

        // When the tokens are not valid, no helper runs, and running is still cleared below.
        val verifyTokens = authorizationRepository.verifyTokens()

        if (verifyTokens.isValid()) {

            // stop is checked again before each step, so cancel() during one helper lets that
            // helper finish and skips the rest; the first exception is logged and ends the pass.
            try {
                if (!stop && preferencesHelper.isLatestAchievementsServiceEnabled()) {
                    latestAchievementsServiceHelper.run()
                }

                if (!stop && preferencesHelper.isFriendsServiceEnabled()) {
                    friendsServiceHelper.run(false)
                }

                if (!stop && preferencesHelper.isMessagesServiceEnabled()) {
                    messagesServiceHelper.run(false)
                }

                if (!stop) {
                    widgetServiceHelper.run()
                }

                if (!stop) {
                    tasksServiceHelper.run()
                }

            } catch (e: Exception) {
                Crashlytics.logException(e)
            }

        }

        running = false

    }
}
