/*
 * Builds and pushes the RemoteViews of the scrollable messages widget, with colors and icons
 * chosen by night mode. updateWidget is the entry point. It returns early unless the widget is
 * marked alive, styles the layout, and adds click broadcasts to AchievementsMessagesWidgetScroll
 * when signed in. For state 1006 it binds the list to MessagesServiceScrollable and asks for a
 * data reload; for the other state codes it shows a status text. The private helpers only build
 * the intents and PendingIntents for each action.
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
import ar.com.lorvabex.xbox.widgets.AchievementsMessagesWidgetScroll
import timber.log.Timber

class MessagesWidgetServiceHelper(
    private val context: Context,
    private val preferencesHelper: PreferencesHelper,
    private val appUtilities: AppUtilities,
    private val authorizationRepository: AuthorizationRepository
) {

    /**
     * Every intent has the same receiver and widget id and differs only in its action; the data
     * line below folds the action and extras into the URI, so Intent.filterEquals tells the four
     * actions apart.
     */
    private fun createIntent(action: String, appWidgetId: Int) =
        Intent(context, AchievementsMessagesWidgetScroll::class.java).apply {
            this.action = action
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

            // Unique data keeps intents for different widget ids apart
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }

    /**
     * All PendingIntents share request code 0, so only the intent contents keep them apart;
     * FLAG_UPDATE_CURRENT is always added, so a matching existing one gets its extras replaced.
     */
    private fun createPendingIntent(intent: Intent, flags: Int = PendingIntent.FLAG_IMMUTABLE) =
        PendingIntent.getBroadcast(context, 0, intent, flags or PendingIntent.FLAG_UPDATE_CURRENT)

    private fun setClickIntent(views: RemoteViews, appWidgetId: Int) {
        // The list template is mutable because list rows supply fill-in intents that the system
        // merges into it, which an immutable PendingIntent would not accept.
        val actionIntent =
            createPendingIntent(
                createIntent("xbox_messages_action_message", appWidgetId),
                PendingIntent.FLAG_MUTABLE
            )
        views.setPendingIntentTemplate(R.id.list, actionIntent)

        // Refresh, settings and compose each get an immutable broadcast with its own action
        // string, by which the receiver can tell the buttons apart.
        val refreshIntent = createPendingIntent(createIntent("xbox_messages_action_refresh", appWidgetId))
        views.setOnClickPendingIntent(R.id.refresh, refreshIntent)

        val settingsIntent = createPendingIntent(createIntent("xbox_messages_action_settings", appWidgetId))
        views.setOnClickPendingIntent(R.id.settings, settingsIntent)

        val composeIntent = createPendingIntent(createIntent("xbox_messages_action_compose", appWidgetId))
        views.setOnClickPendingIntent(R.id.compose, composeIntent)
    }

    fun updateWidget(ctx: Context, state: Int) {
        // The default is false, so nothing is pushed until the preference has been set to true.
        if (!preferencesHelper.get("widgetMessagesAlive", false)) return

        val widget = ComponentName(ctx, AchievementsMessagesWidgetScroll::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(ctx)
        val views = RemoteViews(ctx.packageName, R.layout.widget_messages_scrollable)

        // Night mode changes the background, both text colors and the three button icons; the day
        // branch uses the _black icon variants.
        if (appUtilities.isNightMode()) {
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>IS NIGHT MODE")
            views.setInt(
                R.id.layout_background,
                "setBackgroundColor",
                ResourcesHelper.getColor(ctx, R.color.widget_night_background)
            )
            views.setTextColor(R.id.txtMessage, ResourcesHelper.getColor(ctx, R.color.widget_night_primary_text))
            views.setTextColor(R.id.txtLstRefresh, ResourcesHelper.getColor(ctx, R.color.widget_night_secondary_text))
            views.setImageViewResource(R.id.settings, R.drawable.ic_settings)
            views.setImageViewResource(R.id.refresh, R.drawable.ic_refresh)
            views.setImageViewResource(R.id.compose, R.drawable.ic_compose)
        } else {
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>IS NOT NIGHT MODE")
            views.setInt(
                R.id.layout_background,
                "setBackgroundColor",
                ResourcesHelper.getColor(ctx, R.color.widget_background)
            )
            views.setTextColor(R.id.txtMessage, ResourcesHelper.getColor(ctx, R.color.widget_primary_text))
            views.setTextColor(R.id.txtLstRefresh, ResourcesHelper.getColor(ctx, R.color.widget_secondary_text))
            views.setImageViewResource(R.id.settings, R.drawable.ic_settings_black)
            views.setImageViewResource(R.id.refresh, R.drawable.ic_refresh_black)
            views.setImageViewResource(R.id.compose, R.drawable.ic_compose_black)
        }
        // Hidden by default; only the signed-out 1006 path shows it, while every other status is
        // written to txtLstRefresh.
        views.setViewVisibility(R.id.txtMessage, View.GONE)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(widget)
        // first() throws NoSuchElementException when no instance of this widget is placed; with
        // several instances, only the first id goes into the click and adapter intents.
        val appWidgetId = appWidgetIds.first()

        // When not signed in, the pushed views carry no click handlers for the list or the
        // buttons.
        if (authorizationRepository.isAuthenticated()) {
            setClickIntent(views, appWidgetId)
        }

        // 1006 is the only state that binds the list; authentication is checked again here, so a
        // signed-out user sees the message text instead of the list.
        if (state == 1006) {
            if (!authorizationRepository.isAuthenticated()) {
                views.setViewVisibility(R.id.txtMessage, View.VISIBLE)
                views.setTextViewText(R.id.txtMessage, context.getString(R.string.no_authenticated_settings))

                appWidgetManager.updateAppWidget(widget, views)
                return
            }

            val intent = Intent(ctx, MessagesServiceScrollable::class.java)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // Same data trick as createIntent, so the system keeps a separate adapter binding per
            // widget id instead of reusing a cached one.
            intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))

            views.setViewVisibility(R.id.txtMessage, View.GONE)
            views.setRemoteAdapter(R.id.list, intent)

            // A stored 0 means no request was recorded, and the current time is shown instead; for
            // example, 0 becomes System.currentTimeMillis() at this call.
            var date = preferencesHelper.getLatestMessagesRequest()
            if (date == 0L) {
                date = System.currentTimeMillis()
            }
            views.setTextViewText(R.id.txtLstRefresh, DateHelper.formatDateTime(date))
            appWidgetManager.updateAppWidget(widget, views)

            Timber.d("Fire Notification Widget Refresh for $appWidgetId ${Thread.currentThread().name}")

            // The views are pushed first, then every placed widget id is told that its list data
            // changed, which makes the factory from MessagesServiceScrollable reload its rows.
            appWidgetManager.notifyAppWidgetViewDataChanged(
                appWidgetManager.getAppWidgetIds(widget),
                R.id.list
            )
        } else {
            // Each listed code only sets the status label; an unlisted code leaves the label as
            // the layout defines it, while the colors, icons and click intents still update.
            when (state) {
                1000 ->
                    views.setTextViewText(R.id.txtLstRefresh, context.getString(R.string.off_peak))
                1001 ->
                    views.setTextViewText(R.id.txtLstRefresh, context.getString(R.string.loggin_in))
                1002 ->
                    views.setTextViewText(R.id.txtLstRefresh, context.getString(R.string.error_messages))
                1003 ->
                    views.setTextViewText(R.id.txtLstRefresh, context.getString(R.string.error_login))
                1004 ->
                    views.setTextViewText(R.id.txtLstRefresh, context.getString(R.string.getting_messages))
                1005 ->
                    views.setTextViewText(R.id.txtLstRefresh, context.getString(R.string.no_network))
                1007 ->
                    views.setTextViewText(R.id.txtLstRefresh, context.getString(R.string.no_wifi))
                1008 ->
                    views.setTextViewText(R.id.txtLstRefresh, context.getString(R.string.no_authenticated_settings))
            }

            appWidgetManager.updateAppWidget(widget, views)
        }
    }
}
