/*
 * Builds and pushes the RemoteViews for the friends home-screen widget from a numeric status code.
 * updateWidget is the only public entry point. It does nothing unless the "widgetFriendsAlive"
 * preference is set. Otherwise it themes the layout for night or day mode and picks the first
 * widget id registered to AchievementsFriendsWidgetScroll. When the user is authenticated it wires
 * click handlers through setClickIntent, which uses createIntent and createPendingIntent to build
 * broadcasts back to that receiver, each with an action string and the widget id. Status 1006
 * binds the list to FriendsServiceScrollable, and any other status only changes the status text
 * before updating.
 */
package ar.com.lorvabex.xbox.services

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.utilities.AppUtilities
import ar.com.lorvabex.xbox.widgets.AchievementsFriendsWidgetScroll

import timber.log.Timber

class FriendsWidgetServiceHelper(
        private val context: Context,
        private val preferencesHelper: PreferencesHelper,
        private val appUtilities: AppUtilities,
        private val authorizationRepository: AuthorizationRepository
) {

    private fun createIntent(action: String, appWidgetId: Int): Intent {
        val intent = Intent(context, AchievementsFriendsWidgetScroll::class.java)
        intent.action = action
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // Putting the intent's own URI into data makes intents that differ only by action or
        // extras compare as distinct. Without it, every PendingIntent here shares request code 0
        // and FLAG_UPDATE_CURRENT would make them overwrite one another.
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        return intent
    }

    /**
     * The request code is always 0, so the data URI from createIntent is what keeps the four
     * broadcasts apart. FLAG_UPDATE_CURRENT is always ORed onto the caller's flag, which defaults
     * to immutable.
     */
    private fun createPendingIntent(intent: Intent, flag: Int = PendingIntent.FLAG_IMMUTABLE): PendingIntent =
            PendingIntent.getBroadcast(context, 0, intent, flag or PendingIntent.FLAG_UPDATE_CURRENT)

    private fun setClickIntent(remoteViews: RemoteViews, appWidgetId: Int) {
        // List item clicks
        val pendingIntent = createPendingIntent(
                intent = createIntent(
                        action = "xbox_friends_action_friend",
                        appWidgetId = appWidgetId
                ),
                flag = PendingIntent.FLAG_MUTABLE
        )
        // This is the only mutable PendingIntent. Fill-in intents sent by list rows can add their
        // extras only to a mutable template; the three buttons below keep the immutable default.
        remoteViews.setPendingIntentTemplate(R.id.list, pendingIntent)

        // Set refresh button
        val refreshIntent = createPendingIntent(
                createIntent(
                        action = "xbox_friends_action_refresh",
                        appWidgetId = appWidgetId
                )
        )
        remoteViews.setOnClickPendingIntent(R.id.refresh, refreshIntent)

        // Set settings button
        val settingsIntent = createPendingIntent(
                createIntent(
                        action = "xbox_friends_action_settings",
                        appWidgetId = appWidgetId
                )
        )
        remoteViews.setOnClickPendingIntent(R.id.settings, settingsIntent)

        // Set friends button
        val friendsIntent = createPendingIntent(
                createIntent(
                        action = "xbox_friends_action_friends",
                        appWidgetId = appWidgetId
                )
        )
        remoteViews.setOnClickPendingIntent(R.id.friends, friendsIntent)
    }

    /**
     * ctx builds the views and resolves colours, while strings come from the constructor's
     * context.
     */
    fun updateWidget(ctx: Context, status: Int) {
        if (!preferencesHelper.get("widgetFriendsAlive", false)) {
            return
        }
        Timber.d("UPDATE FRIENDS WIDGET $status")
        val thisWidget = ComponentName(ctx, AchievementsFriendsWidgetScroll::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(ctx)
        val remoteViews = RemoteViews(ctx.packageName, R.layout.widget_friends_scrollable)

        if (appUtilities.isNightMode()) {
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>IS NIGHT MODE")
            remoteViews.setInt(R.id.layout_background, "setBackgroundColor", ResourcesHelper.getColor(ctx, R.color.widget_night_background))
            remoteViews.setTextColor(R.id.txtMessage, ResourcesHelper.getColor(ctx, R.color.widget_night_primary_text))
            remoteViews.setTextColor(R.id.txtLstRefresh, ResourcesHelper.getColor(ctx, R.color.widget_night_secondary_text))
            remoteViews.setImageViewResource(R.id.settings, R.drawable.ic_settings)
            remoteViews.setImageViewResource(R.id.refresh, R.drawable.ic_refresh)
            remoteViews.setImageViewResource(R.id.friends, R.drawable.friends_light)
        } else {
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>IS NOT NIGHT MODE")
            remoteViews.setInt(R.id.layout_background, "setBackgroundColor", ResourcesHelper.getColor(ctx, R.color.widget_background))
            remoteViews.setTextColor(R.id.txtMessage, ResourcesHelper.getColor(ctx, R.color.widget_primary_text))
            remoteViews.setTextColor(R.id.txtLstRefresh, ResourcesHelper.getColor(ctx, R.color.widget_secondary_text))
            remoteViews.setImageViewResource(R.id.settings, R.drawable.ic_settings_black)
            remoteViews.setImageViewResource(R.id.refresh, R.drawable.ic_refresh_black)
            remoteViews.setImageViewResource(R.id.friends, R.drawable.friends)
        }
        // The message view starts hidden. Only the unauthenticated 1006 path and status 1008 make
        // it visible again.
        remoteViews.setViewVisibility(R.id.txtMessage, View.GONE)
        // Only the first installed widget id is used. If no widget is installed, the let block is
        // skipped and nothing is pushed.
        appWidgetManager.getAppWidgetIds(thisWidget).firstOrNull()?.let { appWidgetId ->
            if (authorizationRepository.isAuthenticated())
                setClickIntent(remoteViews, appWidgetId)

            // 1006: friends loaded
            if (status == 1006) {
                if (authorizationRepository.isAuthenticated().not()) {
                    remoteViews.setViewVisibility(R.id.txtMessage, View.VISIBLE)
                    remoteViews.setTextViewText(R.id.txtMessage, context.getString(R.string.no_authenticated_settings))

                    appWidgetManager.updateAppWidget(thisWidget, remoteViews)
                    // This returns before the list adapter is bound, so an unauthenticated widget
                    // shows only the message and an empty list area.
                    return
                }
                // Bind List View
                val svcIntent = Intent(ctx, FriendsServiceScrollable::class.java)
                svcIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                // This gives the adapter intent a unique data URI per widget id, for the same
                // reason as in createIntent.
                svcIntent.data = Uri.parse(svcIntent.toUri(Intent.URI_INTENT_SCHEME))
                remoteViews.setViewVisibility(R.id.txtMessage, View.GONE)
                remoteViews.setRemoteAdapter(R.id.list, svcIntent)
                remoteViews.setTextViewText(R.id.txtLstRefresh, DateHelper.formatDateTime(System.currentTimeMillis()))

                appWidgetManager.updateAppWidget(thisWidget, remoteViews)
                // The list's data is refreshed explicitly, because setting an equal adapter intent
                // again need not reload its factory.
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.list)
            } else {
                // For example, status 1005 writes the no_network string into txtLstRefresh. A code
                // not listed here still pushes the themed views, with txtLstRefresh left as the
                // layout provides it.
                when (status) {
                    1005 -> remoteViews.setTextViewText(R.id.txtLstRefresh, context.getString(R.string.no_network))
                    1000 -> remoteViews.setTextViewText(R.id.txtLstRefresh, context.getString(R.string.off_peak))
                    1003 -> remoteViews.setTextViewText(R.id.txtLstRefresh, context.getString(R.string.error_login))
                    1001 -> remoteViews.setTextViewText(R.id.txtLstRefresh, context.getString(R.string.loggin_in))
                    1004 -> remoteViews.setTextViewText(R.id.txtLstRefresh, context.getString(R.string.getting_friends))
                    1002 -> remoteViews.setTextViewText(R.id.txtLstRefresh, context.getString(R.string.error_friends))
                    // Unlike the other codes, 1008 shows the not-authenticated text in the message
                    // view rather than in txtLstRefresh.
                    1008 -> {
                        remoteViews.setTextViewText(R.id.txtMessage, context.getString(R.string.no_authenticated_settings))
                        remoteViews.setViewVisibility(R.id.txtMessage, View.VISIBLE)
                    }
                    1007 -> remoteViews.setTextViewText(R.id.txtLstRefresh, context.getString(R.string.no_wifi))
                }
                appWidgetManager.updateAppWidget(thisWidget, remoteViews)
            }

        }

    }
}
