/*
 * A home-screen widget provider for recent conversations that reacts to broadcasts. A standard
 * update sets a preference flag and then has MessagesWidgetServiceHelper redraw. Its own actions
 * refresh messages in the background, open a conversation, the compose screen or message settings,
 * logging the navigation first. Enabling queues a one-time UpdateDataWorker under a unique name,
 * disabling cancels that work, and deleting an instance clears the flag.
 */
package ar.com.lorvabex.xbox.widgets

import androidx.core.app.TaskStackBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import ar.com.lorvabex.xbox.Constants
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.BundleHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.services.MessagesServiceHelper
import ar.com.lorvabex.xbox.services.MessagesWidgetServiceHelper
import ar.com.lorvabex.xbox.services.UpdateDataWorker
import ar.com.lorvabex.xbox.utilities.AppUtilities

import java.util.concurrent.TimeUnit

/**
 * Scrollable list of the latest conversations. The actions are the ones MessagesWidgetServiceHelper
 * puts on the buttons and on the list rows.
 */
@AndroidEntryPoint
class AchievementsMessagesWidgetScroll : Hilt_AchievementsMessagesWidgetScroll() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    @Inject
    lateinit var messagesServiceHelper: MessagesServiceHelper
    @Inject
    lateinit var messagesWidgetServiceHelper: MessagesWidgetServiceHelper
    @Inject
    lateinit var appUtilities: AppUtilities
    @Inject
    lateinit var authorizationRepository: AuthorizationRepository
    @Inject
    lateinit var analytics: Analytics

    /**
     * Runs the message fetch on an IO coroutine, and onReceive returns without waiting for it.
     */
    private fun getMessagesNetwork() {
        CoroutineScope(Dispatchers.IO).launch {
            messagesServiceHelper.run(true)
        }
    }

    private fun updateWidget(context: Context) {
        messagesWidgetServiceHelper.updateWidget(context, 1006)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        // Clears the flag on any deletion; the next onUpdate sets it again.
        preferencesHelper.remove(WIDGET_MESSAGES_ALIVE)
    }

    override fun onDisabled(context: Context) {
        // Cancels the work that onEnabled queued, matched by the shared unique name.
        WorkManager.getInstance(context).cancelUniqueWork(UNIQUE_NAME)
    }

    override fun onEnabled(context: Context) {
        val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(UpdateDataWorker::class.java).setInitialDelay(
            5000L, TimeUnit.DAYS,
        ).build()

        // With KEEP, a request already queued under this name stays in place and the new one is
        // dropped.
        WorkManager.getInstance(context).enqueueUniqueWork(UNIQUE_NAME, ExistingWorkPolicy.KEEP, workRequest)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Super injects the fields and dispatches the standard widget broadcasts.
        super.onReceive(context, intent)
        when (intent.action) {
            REFRESH_ACTION -> {
                getMessagesNetwork()
            }
            MESSAGE_ACTION -> {
                // Rows fill in the conversation id; without it nothing opens.
                BundleHelper.fromBundle(intent, Constants.ExtraKeys.CONVERSATION_ID, null as String?)?.let { conversationId ->
                    analytics.logNavigation(Analytics.Screen.MESSAGE, Analytics.Screen.MESSAGES_WIDGET)
                    startActivity(context, IntentFactory.getMessagesIntent(context, conversationId))
                }
            }
            COMPOSE_ACTION -> {
                analytics.logNavigation(Analytics.Screen.CREATE_PARTY, Analytics.Screen.MESSAGES_WIDGET)
                startActivity(context, IntentFactory.getConversationsCreateIntent(context))
            }
            SETTINGS_ACTION -> {
                analytics.logNavigation(Analytics.Screen.SETTINGS_MESSAGES, Analytics.Screen.MESSAGES_WIDGET)
                // Opened with the plain context, so no parent back stack is built, unlike the
                // other actions.
                context.startActivity(IntentFactory.getMessagesSettingsIntent(context))
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // MessagesWidgetServiceHelper draws nothing until this flag is set.
        preferencesHelper[WIDGET_MESSAGES_ALIVE] = true
        updateWidget(context)
    }

    /**
     * Builds the parent chain declared for the target before starting it, so Back leads to the
     * parent screen instead of out of the app.
     */
    fun startActivity(context: Context, intent: Intent) {
        TaskStackBuilder.create(context)
            .addNextIntentWithParentStack(intent)
            .startActivities()
    }

    companion object {

        /**
         * Preference key for the flag that onUpdate sets and onDeleted removes.
         */
        const val WIDGET_MESSAGES_ALIVE = "widgetMessagesAlive"
        /**
         * These action strings must match those the helper puts on the widget's buttons and rows,
         * or onReceive ignores the broadcast.
         */
        const val REFRESH_ACTION = "xbox_messages_action_refresh"
        const val MESSAGE_ACTION = "xbox_messages_action_message"
        const val COMPOSE_ACTION = "xbox_messages_action_compose"
        const val SETTINGS_ACTION = "xbox_messages_action_settings"

        /**
         * Built from the worker's simple name, for example UpdateDataWorker_messages_widget_work;
         * onEnabled and onDisabled both use it.
         */
        private val UNIQUE_NAME: String = UpdateDataWorker::class.simpleName + "_messages_widget_work"
    }
}
