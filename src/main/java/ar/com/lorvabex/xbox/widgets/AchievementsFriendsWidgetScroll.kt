/*
 * Drives a home-screen friends widget: widget lifecycle callbacks and broadcast intents arrive
 * here and are routed to the injected helpers and repositories. Refresh requests start a friends
 * fetch on a background coroutine, while navigation actions log an analytics event and open a
 * screen. Opening one friend reads a user id from the intent, waits until the app reports ready,
 * builds that profile off the main thread and then starts the activity on the main thread. The
 * `WIDGET_FRIENDS_ALIVE` preference is set on update and cleared on delete. Background work is
 * enqueued on enable and cancelled on disable under the one shared unique name.
 */
package ar.com.lorvabex.xbox.widgets

import androidx.core.app.TaskStackBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import ar.com.lorvabex.xbox.Constants
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.api.repositories.FriendsRepository
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.BundleHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.services.FriendsServiceHelper
import ar.com.lorvabex.xbox.services.FriendsWidgetServiceHelper
import ar.com.lorvabex.xbox.services.UpdateDataWorker
import ar.com.lorvabex.xbox.utilities.AppUtilities

import java.util.concurrent.TimeUnit

/**
 * The injected lateinit fields are only usable after the generated base class injects them, so the
 * callbacks that use them call super first; reading one earlier throws.
 */
@AndroidEntryPoint
class AchievementsFriendsWidgetScroll : Hilt_AchievementsFriendsWidgetScroll() {

    @Inject
    lateinit var friendsServiceHelper: FriendsServiceHelper
    @Inject
    lateinit var friendsWidgetServiceHelper: FriendsWidgetServiceHelper

    @Inject
    lateinit var authorizationRepository: AuthorizationRepository
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    @Inject
    lateinit var appUtilities: AppUtilities
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var friendsRepository: FriendsRepository
    @Inject
    lateinit var profileRepository: ProfileRepository

    /**
     * Fire-and-forget: the new scope is not tied to the receiver's lifetime and nothing waits for
     * the result.
     */
    private fun getFriendsNetwork() {
        CoroutineScope(Dispatchers.IO).launch {
            friendsServiceHelper.run(true)
        }
    }

    private fun updateWidget(context: Context) {
        friendsWidgetServiceHelper.updateWidget(context, 1006)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        // Undoes the flag that `onUpdate` sets, so the preference only exists while the widget has
        // been updated and not deleted.
        preferencesHelper.remove(WIDGET_FRIENDS_ALIVE)
    }

    override fun onDisabled(context: Context) {
        // Uses the same `UNIQUE_NAME` that `onEnabled` enqueued under, so exactly that request is
        // cancelled.
        WorkManager.getInstance(context).cancelUniqueWork(UNIQUE_NAME)
    }

    override fun onEnabled(context: Context) {
        //start worker to update widget in background
        val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(UpdateDataWorker::class.java).setInitialDelay(
            5000L, TimeUnit.DAYS,
        ).build()

        // With `KEEP`, a request still pending under this name is left in place and the new one is
        // dropped.
        WorkManager.getInstance(context).enqueueUniqueWork(UNIQUE_NAME, ExistingWorkPolicy.KEEP, workRequest)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Intents with any other action get only the superclass handling.
        when (intent.action) {
            REFRESH_ACTION -> {
                getFriendsNetwork()
            }
            FRIENDS_ACTION -> {
                analytics.logNavigation(Analytics.Screen.FRIENDS, Analytics.Screen.FRIENDS_WIDGET)
                startActivity(context, IntentFactory.getFriendsIntent(context))
            }
            FRIEND_ACTION -> {
                analytics.logNavigation(Analytics.Screen.OTHER_USER_PROFILE, Analytics.Screen.FRIENDS_WIDGET)
                friendAction(context, intent)
            }
            SETTINGS_ACTION -> {
                analytics.logNavigation(Analytics.Screen.SETTINGS_FRIENDS, Analytics.Screen.FRIENDS_WIDGET)
                // Unlike the other actions, this starts the activity directly, without a
                // synthesized parent back stack.
                context.startActivity(IntentFactory.getFriendsSettingsIntent(context))
            }
        }
    }

    fun friendAction(context: Context, intent: Intent) {
        // If the intent carries no user id, nothing happens.
        BundleHelper.fromBundle(intent, Constants.ExtraKeys.USER, null as Long?)?.let { userId ->
            CoroutineScope(Dispatchers.IO).launch {
                // Polls once per second with no retry limit. Each retry re-enters `friendAction`
                // on Main, which launches a fresh IO coroutine.
                if (!appUtilities.isReady) {
                    // retry once the app is ready
                    delay(1000L)
                    withContext(Dispatchers.Main) {
                        friendAction(context, intent)
                    }
                } else {
                    // The profile is built on IO. Only the activity launch hops back to the main
                    // thread.
                    val profile = profileRepository.buildProfile(userId)
                    withContext(Dispatchers.Main) {
                        startActivity(
                            context,
                            IntentFactory.getFriendIntent(context, profile)
                        )
                    }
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
        preferencesHelper[WIDGET_FRIENDS_ALIVE] = true
        updateWidget(context)
    }

    /**
     * Adds the target's declared parent activities beneath it, so Back walks up through them
     * instead of leaving the app.
     */
    fun startActivity(context: Context, intent: Intent) {
        TaskStackBuilder.create(context)
            .addNextIntentWithParentStack(intent)
            .startActivities()
    }

    companion object {

        const val WIDGET_FRIENDS_ALIVE = "widgetFriendsAlive"
        const val REFRESH_ACTION = "xbox_friends_action_refresh"
        const val FRIENDS_ACTION = "xbox_friends_action_friends"
        const val FRIEND_ACTION = "xbox_friends_action_friend"
        const val SETTINGS_ACTION = "xbox_friends_action_settings"

        /**
         * For example, this resolves to "UpdateDataWorker_friends_widget_work", which is the key
         * shared by `onEnabled` and `onDisabled`.
         */
        private val UNIQUE_NAME: String = UpdateDataWorker::class.simpleName + "_friends_widget_work"
    }
}
