/*
 * Builds the Intents the app uses to open its own screens, start its background services, and show
 * system settings pages and web links, so callers need not assemble component names, flags or
 * extra keys themselves. Most in-app screens go through FragmentEntryActivity, where a fragment
 * name extra picks the screen. The private getFragmentIntentActivity supplies the shared flags and
 * the unique data URI for those screens. The settings screens for friends and messages go through
 * MainActivity instead. The three getMessagesIntent overloads all end in one private builder.
 * Every method returns a newly built Intent, and the object keeps no state.
 */
package ar.com.lorvabex.xbox

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import ar.com.lorvabex.xbox.Constants.ExtraKeys
import ar.com.lorvabex.xbox.api.db.entities.Message
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.services.UserGamesService
import ar.com.lorvabex.xbox.services.WallGroupRequestService
import ar.com.lorvabex.xbox.ui.activities.DonateActivity
import ar.com.lorvabex.xbox.ui.activities.ExternalLoginActivity
import ar.com.lorvabex.xbox.ui.activities.ExternalReLoginActivity
import ar.com.lorvabex.xbox.ui.activities.FeedbackActivity
import ar.com.lorvabex.xbox.ui.activities.FragmentEntryActivity
import ar.com.lorvabex.xbox.ui.activities.InitialActivity
import ar.com.lorvabex.xbox.ui.activities.MainActivity
import ar.com.lorvabex.xbox.ui.activities.SettingsActivity
import ar.com.lorvabex.xbox.ui.activities.SplashActivity
import ar.com.lorvabex.xbox.ui.activities.SubscriptionActivity
import ar.com.lorvabex.xbox.ui.activities.VideoViewerActivity
import ar.com.lorvabex.xbox.widgets.ConfigureWidgetActivity

object IntentFactory {
    /**
     * Opens the system page where the user grants exact-alarm scheduling. The action string is the
     * value of Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, and the package URI names the app
     * literally, so it must match the installed application id.
     */
    fun getAlarmIntentActivity(): Intent {
        return Intent(
            "android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
            Uri.parse("package:ar.com.lorvabex.xbox")
        )
    }

    /**
     * Copies every extra of the incoming intent onto a FragmentEntryActivity intent, so the
     * campaign payload reaches the entry screen unchanged. The flags and the nanoTime data URI are
     * the same as in getFragmentIntentActivity.
     */
    fun getCampaignIntentActivity(ctx: Context, intent: Intent): Intent {
        return Intent(ctx, FragmentEntryActivity::class.java)
            .putExtras(intent)
            .setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
            .setData(
                Uri.withAppendedPath(
                    Uri.parse("${Constants.SCHEME}://data/"),
                    System.nanoTime().toString()
                )
            )
    }

    /**
     * Opens the widget configuration screen directly and keeps it out of recents.
     * getConfigureWidgetIntent carries the same widget id through FragmentEntryActivity's
     * configureWidget fragment instead.
     */
    fun getConfigureWidgetActivityIntent(context: Context, appWidgetId: Int): Intent {
        return Intent(context, ConfigureWidgetActivity::class.java)
            .setFlags(
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    }

    fun getConfigureWidgetIntent(ctx: Context, appWidgetId: Int): Intent {
        return getFragmentIntentActivity(ctx, "configureWidget")
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    }

    /**
     * Uses the same messages fragment as getConversationsIntent and getMessagesIntent; only the
     * boolean extra key differs, so the receiving screen must check CONVERSATIONS_CREATE to tell
     * them apart.
     */
    fun getConversationsCreateIntent(ctx: Context): Intent {
        return getFragmentIntentActivity(ctx, "messages")
            .putExtra(ExtraKeys.CONVERSATIONS_CREATE, true)
    }

    fun getConversationsIntent(ctx: Context): Intent {
        return getFragmentIntentActivity(ctx, "messages")
            .putExtra(ExtraKeys.CONVERSATIONS, true)
    }

    /**
     * Uses the messages builder with no conversation or message id and passes id as the DATA
     * extra. For example, id 42 gives CONVERSATION_ID null, MESSAGE_ID null and DATA 42.
     */
    fun getCreateMessagesIntent(ctx: Context, id: Long): Intent {
        return getMessagesIntent(ctx, null, null, id)
    }

    fun getDonateIntentActivity(ctx: Context): Intent {
        return Intent(ctx, DonateActivity::class.java)
    }

    fun getExternalLoginActivityIntent(ctx: Context): Intent {
        return Intent(ctx, ExternalLoginActivity::class.java)
    }

    fun getExternalReLoginActivityIntent(ctx: Context): Intent {
        return Intent(ctx, ExternalReLoginActivity::class.java)
    }

    fun getFeedbackIntentActivity(ctx: Context): Intent {
        return Intent(ctx, FeedbackActivity::class.java)
    }

    // The time-based data URI keeps each intent distinct
    private fun getFragmentIntentActivity(context: Context, fragment: String): Intent {
        return Intent(context, FragmentEntryActivity::class.java)
            .putExtra(ExtraKeys.FRAGMENT, fragment)
            .setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
            .setData(
                Uri.withAppendedPath(
                    Uri.parse("${Constants.SCHEME}://data/"),
                    System.nanoTime().toString()
                )
            )
    }

    fun getFriendIntent(ctx: Context, profile: Profile): Intent {
        return getFragmentIntentActivity(ctx, "friend")
            .putExtra(ExtraKeys.USER, profile)
    }

    fun getFriendsIntent(ctx: Context): Intent {
        return getFragmentIntentActivity(ctx, "friends")
    }

    /**
     * Targets MainActivity rather than FragmentEntryActivity: FRAGMENT selects settings and SCREEN
     * selects the friends page. The nanoTime data URI keeps this intent distinct from
     * getMessagesSettingsIntent, which differs from it only in extras.
     */
    fun getFriendsSettingsIntent(ctx: Context): Intent {
        return getMainActivityIntent(ctx)
            .putExtra(ExtraKeys.FRAGMENT, "settings")
            .putExtra(ExtraKeys.SCREEN, "friends")
            .setData(
                Uri.withAppendedPath(
                    Uri.parse("${Constants.SCHEME}://data/"),
                    System.nanoTime().toString()
                )
            )
    }

    /**
     * CLEAR_TASK with NEW_TASK discards the existing task, so InitialActivity becomes its only
     * activity and Back cannot return to earlier screens.
     */
    fun getInitialActivityIntent(ctx: Context): Intent {
        return Intent(ctx, InitialActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun getLatestAchievementsIntent(
        ctx: Context,
        profile: Profile,
        userGame: UserGame,
        achievementId: Int? = null
    ): Intent {
        val intent = getFragmentIntentActivity(ctx, "latestAchievements")
            .putExtra(ExtraKeys.USER, profile)
            .putExtra(ExtraKeys.GAME, userGame)
        // ACHIEVEMENT_ID is added only when one is given, so the receiver can use hasExtra to tell
        // "no selection" apart from a real id such as 0.
        if (achievementId != null) {
            intent.putExtra(ExtraKeys.ACHIEVEMENT_ID, achievementId)
        }
        return intent
    }

    /**
     * Serves as the base for the settings intents; CLEAR_TOP with SINGLE_TOP brings an existing
     * MainActivity forward instead of stacking a new one.
     */
    fun getMainActivityIntent(ctx: Context): Intent {
        return Intent(ctx, MainActivity::class.java)
            .setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
    }

    fun getMessagesIntent(ctx: Context, conversationId: String): Intent {
        return getMessagesIntent(ctx, conversationId, null)
    }

    /**
     * Each public overload fills one more argument with null; this one passes DATA as null to the
     * four-argument builder.
     */
    fun getMessagesIntent(ctx: Context, conversationId: String?, messageId: String?): Intent {
        return getMessagesIntent(ctx, conversationId, messageId, null)
    }

    private fun getMessagesIntent(
        context: Context,
        conversationId: String?,
        messageId: String?,
        data: Long?
    ): Intent {
        // Null ids are still written as keys that hold null, so hasExtra reports them as present.
        // The nullable Long resolves to the Serializable putExtra overload.
        return getFragmentIntentActivity(context, "messages")
            .putExtra(ExtraKeys.CONVERSATION_ID, conversationId)
            .putExtra(ExtraKeys.MESSAGE_ID, messageId)
            .putExtra(ExtraKeys.DATA, data)
    }

    /**
     * Matches getFriendsSettingsIntent except that SCREEN is messages; setFlags here sets the same
     * value getMainActivityIntent already set.
     */
    fun getMessagesSettingsIntent(ctx: Context): Intent {
        return getMainActivityIntent(ctx)
            .setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
            .putExtra(ExtraKeys.FRAGMENT, "settings")
            .putExtra(ExtraKeys.SCREEN, "messages")
            .setData(
                Uri.withAppendedPath(
                    Uri.parse("${Constants.SCHEME}://data/"),
                    System.nanoTime().toString()
                )
            )
    }

    /**
     * Opens the system settings page for one notification channel, with the app's package name
     * taken from the given context.
     */
    fun getNotificationChannelScreenIntent(ctx: Context, channelId: String): Intent {
        return Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
            .putExtra(Settings.EXTRA_APP_PACKAGE, ctx.packageName)
    }

    fun getNotificationsSettingsIntent(ctx: Context): Intent {
        return Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, ctx.packageName)
    }

    /**
     * Opens SettingsActivity directly with no flags, unlike the settings routes through
     * MainActivity; a null screen is stored as a SCREEN extra holding null.
     */
    fun getSettingsActivityIntent(ctx: Context, screen: String?): Intent {
        return Intent(ctx, SettingsActivity::class.java)
            .putExtra(ExtraKeys.SCREEN, screen)
    }

    /**
     * CLEAR_TASK with NEW_TASK empties the task before SplashActivity starts, so the splash
     * becomes its root. ACTION_MAIN is set explicitly, and data travels as the DATA boolean.
     */
    fun getSplashActivityIntent(ctx: Context, data: Boolean): Intent {
        return Intent(ctx, SplashActivity::class.java)
            .setAction(Intent.ACTION_MAIN)
            .putExtra(ExtraKeys.DATA, data)
            .setFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
    }

    fun getSubscriptionActivityIntent(ctx: Context): Intent {
        return Intent(ctx, SubscriptionActivity::class.java)
    }

    /**
     * Only names UserGamesService as the component; starting the service is left to the caller.
     */
    fun getUserGamesService(ctx: Context): Intent {
        return Intent(ctx, UserGamesService::class.java)
    }

    /**
     * Hands over a whole Message along with the preview; the other overload passes explicit video
     * and download URLs. Both use literal keys that VideoViewerActivity must read.
     */
    fun getVideoViewerActivityIntent(ctx: Context, previewUrl: String, message: Message): Intent {
        return Intent(ctx, VideoViewerActivity::class.java)
            .putExtra("previewUrl", previewUrl)
            .putExtra("message", message)
    }

    fun getVideoViewerActivityIntent(
        ctx: Context, previewUrl: String, videoUrl: String, downloadUrl: String?
    ): Intent {
        return Intent(ctx, VideoViewerActivity::class.java)
            .putExtra("previewUrl", previewUrl)
            .putExtra("videoUrl", videoUrl)
            .apply {
                // A null downloadUrl leaves the key absent rather than present with a null value.
                downloadUrl?.let { putExtra("downloadUrl", it) }
            }
    }

    fun getWallIntent(ctx: Context, wallGroup: WallGroup): Intent {
        return getFragmentIntentActivity(ctx, "wall")
            .putExtra(ExtraKeys.WALL_GROUP, wallGroup)
    }

    fun getWallMembersIntent(ctx: Context, wallGroup: WallGroup): Intent {
        return getFragmentIntentActivity(ctx, "wallMembers")
            .putExtra(ExtraKeys.WALL_GROUP, wallGroup)
    }

    /**
     * All three wall intents carry WALL_GROUP; this one also stores the message id under MESSAGE,
     * not under MESSAGE_ID as the messages screen does.
     */
    fun getWallMessageIntent(ctx: Context, wallGroup: WallGroup, messageId: String): Intent {
        return getFragmentIntentActivity(ctx, "wallMessage")
            .putExtra(ExtraKeys.WALL_GROUP, wallGroup)
            .putExtra(ExtraKeys.MESSAGE, messageId)
    }

    fun getWallRequestService(
        ctx: Context, groupId: String, gamerTag: String, xuid: Long, accept: Boolean
    ): Intent {
        // The literal keys "group_id", "gamerTag", "xuid" and "accept" must match what
        // WallGroupRequestService reads.
        return Intent(ctx, WallGroupRequestService::class.java)
            .putExtra("group_id", groupId)
            .putExtra("gamerTag", gamerTag)
            .putExtra("xuid", xuid)
            .putExtra("accept", accept)
    }

    /**
     * Has no component, so the system picks a handler for the URL. NO_HISTORY drops the opened
     * activity once the user leaves it, and EXCLUDE_FROM_RECENTS keeps it out of the recents list.
     */
    fun getWebIntent(url: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            )
    }
}
