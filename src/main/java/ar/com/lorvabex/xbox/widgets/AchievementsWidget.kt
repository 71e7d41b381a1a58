/*
 * Runs an Android home-screen widget provider that reacts to system widget broadcasts and to its
 * own custom actions. Each widget instance keeps its settings in preferences, under keys built
 * from a template plus the widget id. onUpdate marks an instance alive, and updateWidget refreshes
 * only alive instances: it hands the work to WidgetServiceHelper, or waits a second first when the
 * app is not ready. Taps arrive as intents with custom actions that open settings, force a refresh
 * now or after a delay, open a chat, or open a profile. onEnabled and onDisabled start and cancel
 * one unique WorkManager request shared by all instances.
 */
package ar.com.lorvabex.xbox.widgets

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.app.TaskStackBuilder
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ar.com.lorvabex.xbox.Constants
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.api.repositories.MessagesRepository
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository
import ar.com.lorvabex.xbox.api.repositories.UserAchievementsRepository
import ar.com.lorvabex.xbox.api.repositories.UserGamesRepository
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.BundleHelper
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.FilesHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.services.UpdateDataWorker
import ar.com.lorvabex.xbox.services.WidgetServiceHelper
import ar.com.lorvabex.xbox.utilities.AppUtilities
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt fills the injected fields when the base onReceive runs, so every callback reached through
 * super.onReceive can already use them.
 */
@AndroidEntryPoint
class AchievementsWidget : Hilt_AchievementsWidget() {
    @Inject
    lateinit var authorizationRepository: AuthorizationRepository

    @Inject
    lateinit var messagesRepository: MessagesRepository

    @Inject
    lateinit var appUtilities: AppUtilities

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var userGamesRepository: UserGamesRepository

    @Inject
    lateinit var userAchievementsRepository: UserAchievementsRepository

    @Inject
    lateinit var widgetServiceHelper: WidgetServiceHelper

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var filesHelper: FilesHelper
    /**
     * Clears the per-widget preference keys for each removed id; for example, id 7 clears keys
     * such as widgetAchievementsAlive7. The stored background image path is read first and its
     * file deleted, because the key that holds the path is removed at the end of the loop.
     * Reversing that order would leave the file behind with nothing pointing to it.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            preferencesHelper.get(WIDGET_ACHIEVEMENTS_BACKGROUND_IMAGE.format(appWidgetId), null)
                ?.let { filesHelper.delete(it) }
            preferencesHelper.remove(WIDGET_ACHIEVEMENTS_ALIVE.format(appWidgetId))
            preferencesHelper.remove(WIDGET_ACHIEVEMENTS_USER_X_UID.format(appWidgetId))
            preferencesHelper.remove(WIDGET_ACHIEVEMENTS_GAMERTAG.format(appWidgetId))
            preferencesHelper.remove(WIDGET_ACHIEVEMENTS_REFRESH.format(appWidgetId))
            preferencesHelper.remove(WIDGET_ACHIEVEMENTS_REFRESH_INDEX.format(appWidgetId))
            preferencesHelper.remove(WIDGET_ACHIEVEMENTS_LAST_UPDATE.format(appWidgetId))
            preferencesHelper.remove(WIDGET_ACHIEVEMENTS_BACKGROUND_INDEX.format(appWidgetId))
            preferencesHelper.remove(WIDGET_ACHIEVEMENTS_SHOW_LATEST_GAME.format(appWidgetId))
            preferencesHelper.remove(WIDGET_ACHIEVEMENTS_SHOW_LATEST_ACHIEVEMENTS.format(appWidgetId))
            preferencesHelper.remove(WIDGET_ACHIEVEMENTS_BACKGROUND_COLOR.format(appWidgetId))
            preferencesHelper.remove(WIDGET_ACHIEVEMENTS_BACKGROUND_IMAGE.format(appWidgetId))
        }

        super.onDeleted(context, appWidgetIds)
    }

    /**
     * Runs when the last instance is removed, and cancels the shared unique work so nothing stays
     * scheduled for a widget that no longer exists.
     */
    override fun onDisabled(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(UNIQUE_NAME)
    }

    /**
     * Runs when the first instance is added. KEEP leaves an already enqueued request under the
     * same name untouched instead of replacing it, so repeated calls do not stack requests.
     */
    override fun onEnabled(context: Context) {
        val uploadWorkRequest = OneTimeWorkRequest.Builder(UpdateDataWorker::class.java)
            .setInitialDelay(5000, TimeUnit.DAYS)
            .build()

        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                UNIQUE_NAME,
                ExistingWorkPolicy.KEEP,
                uploadWorkRequest
            )
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The base call performs injection and also dispatches the standard widget broadcasts to
        // onUpdate, onDeleted, onEnabled and onDisabled. It has to run before the when below
        // touches any injected field.
        super.onReceive(context, intent)
        when (intent.action) {
            SETTINGS_ACTION -> {
                // When the helper yields no id, nothing is opened; otherwise the navigation is
                // logged before the configuration screen starts.
                BundleHelper.fromBundle(
                    intent,
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    0
                )?.let { appWidgetId ->
                    analytics.logNavigation(
                        Analytics.Screen.CONFIGURE_WIDGET,
                        Analytics.Screen.ACHIEVEMENTS_WIDGET
                    )
                    context.startActivity(
                        IntentFactory.getConfigureWidgetIntent(
                            context,
                            appWidgetId
                        )
                    )
                }
            }

            REFRESH_ACTION -> {
                BundleHelper.fromBundle(
                    intent,
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    0
                )?.let { appWidgetId ->
                    CoroutineScope(Dispatchers.Main).launch {
                        // Launched on the main dispatcher because updateWidget suspends. force is
                        // passed as true here, unlike the system-driven path in onUpdate, which
                        // uses the false default.
                        updateWidget(context, appWidgetId, true)
                    }
                }
            }

            // The base class already handles this action by calling onDeleted, so one deletion can
            // reach onDeleted twice. On the second pass the keys are already gone and there is no
            // image path left to delete. Invalid ids are skipped here.
            AppWidgetManager.ACTION_APPWIDGET_DELETED -> {
                BundleHelper.fromBundle(intent, AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
                    ?.let { widgetId ->
                        if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                            onDeleted(context, intArrayOf(widgetId))
                        }
                    }
            }

            DELAY_REFRESH_ACTION -> delayRefresh(context, intent)

            // Looks up an existing conversation with the user id from the intent. A found chat
            // opens the message thread, while null opens the screen to start a new one. Any
            // exception is only reported to Crashlytics, so a failed lookup opens nothing.
            MESSAGES_ACTION -> {
                BundleHelper.fromBundle<Long>(intent, Constants.ExtraKeys.USER, null)
                    ?.let { xuid ->
                        CoroutineScope(Dispatchers.Main).launch {
                            try {
                                // Search chat
                                messagesRepository.searchConversation(xuid)
                                    ?.let { chat ->
                                        analytics.logNavigation(
                                            Analytics.Screen.MESSAGE,
                                            Analytics.Screen.ACHIEVEMENTS_WIDGET
                                        )
                                        startActivity(
                                            context,
                                            IntentFactory.getMessagesIntent(
                                                context,
                                                chat
                                            )
                                        )
                                    }
                                    ?: run {
                                        analytics.logNavigation(
                                            Analytics.Screen.CREATE_PARTY,
                                            Analytics.Screen.ACHIEVEMENTS_WIDGET
                                        )
                                        startActivity(
                                            context,
                                            IntentFactory.getCreateMessagesIntent(
                                                context,
                                                xuid
                                            )
                                        )
                                    }

                            } catch (e: Exception) {
                                Crashlytics.logException(e)
                            }
                        }
                    }
            }

            // When the app is not ready, the tap is deferred by one second instead of being
            // dropped.
            CLICK_ACTION -> {
                when (appUtilities.isReady) {
                    true -> click(context, intent)
                    false -> delayClick(context, intent)
                }
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // All ids are handled in one coroutine, one after another, so a not-ready app delays each
        // id by a second in turn. The alive flag is set before updateWidget because updateWidget
        // releases any id whose flag is false.
        CoroutineScope(Dispatchers.Main).launch {
            appWidgetIds.forEach { appWidgetId ->
                preferencesHelper.set(WIDGET_ACHIEVEMENTS_ALIVE.format(appWidgetId), true)
                updateWidget(context, appWidgetId)
            }
        }
    }

    /**
     * Builds the profile for the user id carried by the tap. It compares that xuid with the
     * signed-in user's to log either the own-profile or the other-user screen, then opens the
     * profile screen. Without a user extra, nothing happens.
     */
    private fun click(context: Context, intent: Intent) {
        BundleHelper.fromBundle<Long>(intent, Constants.ExtraKeys.USER, null)
            ?.let { xuid ->
                CoroutineScope(Dispatchers.Main).launch {
                    val profile = profileRepository.buildProfile(xuid)
                    val screen = when (profile.userXuId == preferencesHelper.getUserXuId()) {
                        true -> Analytics.Screen.MY_PROFILE
                        false -> Analytics.Screen.OTHER_USER_PROFILE
                    }
                    analytics.logNavigation(
                        screen,
                        Analytics.Screen.ACHIEVEMENTS_WIDGET
                    )
                    startActivity(context, IntentFactory.getFriendIntent(context, profile))
                }
            }
    }

    /**
     * Reposts the tap on the current thread's looper after 1000 ms. The delayed call goes straight
     * to click without checking readiness again. If the thread has no looper, the tap is dropped.
     */
    private fun delayClick(context: Context, intent: Intent) {
        Looper.myLooper()?.let { looper ->
            Handler(looper).postDelayed(
                {
                    click(context, intent)
                }, 1000
            )
        }
    }

    /**
     * Waits 2500 ms on the current looper, then forces an update for the widget id in the intent.
     * As in delayClick, nothing is scheduled when the thread has no looper.
     */
    private fun delayRefresh(context: Context, intent: Intent) {
        Looper.myLooper()?.let { looper ->
            Handler(looper).postDelayed(
                {
                    BundleHelper.fromBundle(intent, AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
                        ?.let { appWidgetId ->
                            CoroutineScope(Dispatchers.Main).launch {
                                updateWidget(context, appWidgetId, true)
                            }
                        }
                }, 2500
            )
        }
    }


    // Waits a second for the app to get ready, then updates anyway
    private suspend fun retry(appWidgetId: Int, force: Boolean) {
        delay(1000)
        update(appWidgetId, force)
    }

    /**
     * Every refresh ends here. The second argument is the literal true, and forceRefresh passes
     * through unchanged from updateWidget or retry.
     */
    private suspend fun update(
        widgetId: Int,
        forceRefresh: Boolean
    ) {
        widgetServiceHelper.run(widgetId, true, forceRefresh)
    }

    /**
     * Entry point for every refresh path. An id whose alive flag is missing reads as false, so an
     * id never seen by onUpdate, or one cleared by onDeleted, is released rather than refreshed.
     */
    suspend fun updateWidget(
        context: Context,
        appWidgetId: Int,
        force: Boolean = false
    ) {
        if (preferencesHelper.get(WIDGET_ACHIEVEMENTS_ALIVE.format(appWidgetId), false)) {
            when (appUtilities.isReady) {
                true -> update(appWidgetId, force)
                false -> retry(appWidgetId, force)
            }
        } else {
            // Widget is no longer alive, release its id
            AppWidgetHost(context, 1).deleteAppWidgetId(appWidgetId)
        }
    }

    /**
     * Puts the target's parent activities into the back stack so that Back leads through them.
     * TaskStackBuilder adds the new-task flag, which a receiver context needs in order to start
     * activities.
     */
    private fun startActivity(context: Context, intent: Intent) {
        TaskStackBuilder.create(context)
            .addNextIntentWithParentStack(intent)
            .startActivities()
    }

    companion object {
        /**
         * Unique work name shared by onEnabled and onDisabled, for example
         * UpdateDataWorker_widget_work.
         */
        private val UNIQUE_NAME = "${UpdateDataWorker::class.simpleName}_widget_work"
        /**
         * Custom actions matched in onReceive; intents that target this receiver need these exact
         * strings.
         */
        const val SETTINGS_ACTION = "achievements_action_settings"
        const val REFRESH_ACTION = "achievements_action_refresh"
        const val DELAY_REFRESH_ACTION = "achievements_action_delay_refresh"
        const val MESSAGES_ACTION = "achievements_action_messages"
        const val CLICK_ACTION = "achievements_action_click"
        /**
         * Per-widget key templates in which %s takes the widget id, so id 12 gives
         * widgetAchievementsAlive12. onDeleted removes every one of them.
         */
        private const val WIDGET_ACHIEVEMENTS_ALIVE = "widgetAchievementsAlive%s"
        private const val WIDGET_ACHIEVEMENTS_USER_X_UID = "widgetAchievementsUserXuId%s"
        private const val WIDGET_ACHIEVEMENTS_GAMERTAG = "widgetAchievementsGamertag%s"
        private const val WIDGET_ACHIEVEMENTS_REFRESH = "widgetAchievementsRefreshTime%s"
        private const val WIDGET_ACHIEVEMENTS_REFRESH_INDEX =
            "widgetAchievementsRefreshTimeIndex%s"
        private const val WIDGET_ACHIEVEMENTS_LAST_UPDATE = "widgetAchievementsLastUpdate%s"
        private const val WIDGET_ACHIEVEMENTS_BACKGROUND_INDEX =
            "widgetAchievementsBackgroundIndex%s"
        private const val WIDGET_ACHIEVEMENTS_SHOW_LATEST_GAME =
            "widgetAchievementsShowLatestGame%s"
        private const val WIDGET_ACHIEVEMENTS_SHOW_LATEST_ACHIEVEMENTS =
            "widgetAchievementsShowLatestAchievements%s"
        private const val WIDGET_ACHIEVEMENTS_BACKGROUND_COLOR =
            "widgetAchievementsBackgroundColor%s"
        private const val WIDGET_ACHIEVEMENTS_BACKGROUND_IMAGE =
            "widgetAchievementsBackgroundImage%s"

        /**
         * These getters expose the same formatted keys outside the class, so code that reads or
         * writes widget settings uses identical names.
         */
        fun getAliveString(appWidgetId: Int): String =
            WIDGET_ACHIEVEMENTS_ALIVE.format(appWidgetId)

        fun getUserXuIdString(appWidgetId: Int): String =
            WIDGET_ACHIEVEMENTS_USER_X_UID.format(appWidgetId)

        fun getGamertagString(appWidgetId: Int): String =
            WIDGET_ACHIEVEMENTS_GAMERTAG.format(appWidgetId)

        fun getRefreshString(appWidgetId: Int): String =
            WIDGET_ACHIEVEMENTS_REFRESH.format(appWidgetId)

        fun getRefreshIndexString(appWidgetId: Int): String =
            WIDGET_ACHIEVEMENTS_REFRESH_INDEX.format(appWidgetId)

        fun getLastUpdateString(appWidgetId: Int): String =
            WIDGET_ACHIEVEMENTS_LAST_UPDATE.format(appWidgetId)

        fun getBackgroundIndexString(appWidgetId: Int): String =
            WIDGET_ACHIEVEMENTS_BACKGROUND_INDEX.format(appWidgetId)

        fun getShowLatestGame(appWidgetId: Int): String =
            WIDGET_ACHIEVEMENTS_SHOW_LATEST_GAME.format(appWidgetId)

        fun getShowLatestAchievements(appWidgetId: Int): String =
            WIDGET_ACHIEVEMENTS_SHOW_LATEST_ACHIEVEMENTS.format(appWidgetId)

        fun getBackgroundColorString(appWidgetId: Int): String =
            WIDGET_ACHIEVEMENTS_BACKGROUND_COLOR.format(appWidgetId)

        fun getBackgroundImageString(appWidgetId: Int): String =
            WIDGET_ACHIEVEMENTS_BACKGROUND_IMAGE.format(appWidgetId)
    }
}
