/*
 * Draws and refreshes the home-screen achievements widgets of the AchievementsWidget provider from
 * per-widget settings kept in PreferencesHelper. run is the entry point: it updates one widget, or
 * walks every bound id, deleting those not flagged alive. For each widget it checks configuration,
 * authorization and the refresh interval, draws cached profile, achievement and game data into one
 * RemoteViews, then, when online, refreshes stale data from the repositories and redraws. Each
 * section updater pushes the shared RemoteViews to AppWidgetManager itself, so partial progress
 * becomes visible, and images are fetched with blocking Glide submit().get() calls. The
 * refreshOnError flag is shared by all widgets this instance serves.
 */
package ar.com.lorvabex.xbox.services

import android.app.PendingIntent
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import ar.com.lorvabex.xbox.Constants
import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievements
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.db.entities.UserGames
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository
import ar.com.lorvabex.xbox.api.repositories.UserAchievementsRepository
import ar.com.lorvabex.xbox.api.repositories.UserGamesRepository
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.BigBitmapTransformation
import ar.com.lorvabex.xbox.helper.BlurImageTransformation
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.helper.RoundImageTransformation
import ar.com.lorvabex.xbox.utilities.AppUtilities
import ar.com.lorvabex.xbox.widgets.AchievementsWidget
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.util.concurrent.ExecutionException
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds no per-widget state of its own apart from refreshOnError, since every widget setting is
 * read from preferencesHelper by keys built from the widget id through AchievementsWidget helpers.
 */
class WidgetServiceHelper(private val context: Context,
                          private val authorizationRepository: AuthorizationRepository,
                          private val userAchievementsRepository: UserAchievementsRepository,
                          private val profileRepository: ProfileRepository,
                          private val userGamesRepository: UserGamesRepository,
                          private val preferencesHelper: PreferencesHelper,
                          private val appUtilities: AppUtilities,
                          private val analytics: Analytics) {

    /**
     * When true, the next widgetError call also fires a delayed-refresh broadcast. widgetError
     * clears it and a fully successful update sets it again, so a run of consecutive errors
     * triggers only one automatic retry.
     */
    private var refreshOnError = true

    /**
     * Entry for a single widget: a zero refresh interval or a zero xuId, which are also the
     * defaults for missing keys, means the widget was never configured and gets the enter-id
     * prompt instead of data.
     */
    private suspend fun updateWidget(appWidgetId: Int, redraw: Boolean, force: Boolean) {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_achievements)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val refresh = preferencesHelper[AchievementsWidget.getRefreshString(appWidgetId), 0]
        val userId = preferencesHelper[AchievementsWidget.getUserXuIdString(appWidgetId), 0L]

        if (refresh != 0 && userId != 0L) {
            // Switches to the message layout up front; the overload below makes the main layout
            // visible again, so this only sticks on the not-authenticated path.
            remoteViews.setViewVisibility(R.id.main_widget_layout, View.GONE)
            remoteViews.setViewVisibility(R.id.txtMessage, View.VISIBLE)
            // Without a valid token the widget only shows the sign-in message, but it still gets
            // its click targets so tapping it can trigger a refresh.
            if (!authorizationRepository.isTokenValid()) {
                remoteViews.setTextViewText(R.id.txtMessage, context.getString(R.string.no_authenticated_title))
                setClickIntent(appWidgetId, remoteViews)
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                return
            }
            updateWidget(userId, appWidgetId, appWidgetManager, remoteViews, redraw, force)
        } else {
            needsConfiguration(appWidgetManager, remoteViews, appWidgetId)
        }
    }

    /**
     * Gates on the refresh interval, draws cached data, then refreshes from the network. With
     * redraw false, suppose DateHelper.diffSeconds returns 600 for the stored timestamp and
     * refresh is 1800: 600 < 1800, so it returns and leaves the widget as it is.
     */
    private suspend fun updateWidget(xuId: Long, appWidgetId: Int, appWidgetManager: AppWidgetManager,
                                     remoteViews: RemoteViews, redraw: Boolean, force: Boolean) {
        Timber.i("Update Widget $appWidgetId for $xuId with redraw $redraw and force $force")
        if (!redraw) {
            val lastUpdate = preferencesHelper[AchievementsWidget.getLastUpdateString(appWidgetId), 0L]
            val refresh = preferencesHelper[AchievementsWidget.getRefreshString(appWidgetId), 0]
            val secondsSince = DateHelper.diffSeconds(lastUpdate)
            Timber.d("Do Not Redraw Widget $appWidgetId from $xuId, so check if it's old enough. $secondsSince")
            // This early return comes before the force check, so force alone does not bypass the
            // interval; only redraw does.
            if (secondsSince < refresh) {
                return
            } else {
                // The timestamp is stored before any fetch, so a refresh that later fails still
                // counts toward the interval.
                preferencesHelper[AchievementsWidget.getLastUpdateString(appWidgetId)] = System.currentTimeMillis()
            }
        }
        // Under redraw the timestamp is not touched above, so force is what makes a redraw count
        // as an update.
        if (force) {
            preferencesHelper[AchievementsWidget.getLastUpdateString(appWidgetId)] = System.currentTimeMillis()
        }
        // Show widget
        remoteViews.setViewVisibility(R.id.main_widget_layout, View.VISIBLE)
        // The location line temporarily shows the updating text and the bio is hidden. Both are
        // restored by updateProfileRemoteViews when the profile is valid.
        remoteViews.setViewVisibility(R.id.txtLocation, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.txtBio, View.INVISIBLE)
        remoteViews.setViewVisibility(R.id.txtMessage, View.GONE)
        remoteViews.setTextViewText(R.id.txtLocation, context.getString(R.string.widget_updating))
        // Pushed immediately so the updating state is visible while cached data and images load.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        // Update profile remote views
        val userProfile = profileRepository.buildProfile(xuId)
        // Draws whatever profile is stored before any network work, so a stale but valid profile
        // still appears when offline.
        updateProfileRemoteViews(userProfile, appWidgetId, appWidgetManager, remoteViews)
        // Update achievements remote views
        var userAchievements: LatestAchievements = userAchievementsRepository.buildLatestUserAchievements(xuId)
        // Shown unless the widget setting says otherwise, because the default is true.
        if (preferencesHelper[AchievementsWidget.getShowLatestAchievements(appWidgetId), true]) {
            remoteViews.setViewVisibility(R.id.latest_achievements, View.VISIBLE)
            updateLatestAchievementsRemoteViews(userAchievements, appWidgetId, appWidgetManager, remoteViews)
        } else {
            remoteViews.setViewVisibility(R.id.latest_achievements, View.GONE)
        }
        // Update games remote views
        var userGames: UserGames = userGamesRepository.buildUserGames(xuId)
        // Exceptions from building and drawing cached data happen before the try and reach the
        // caller instead of widgetError.
        updateUserGamesRemoteViews(userGames, appWidgetId, appWidgetManager, remoteViews)
        try {
            // Check network
            if (!appUtilities.online) {
                if (!userProfile.isValid()) {
                    analytics.logWidgetError("no_network")
                    Timber.i("Widget $appWidgetId No Network")
                    remoteViews.setViewVisibility(R.id.main_widget_layout, View.GONE)
                    remoteViews.setViewVisibility(R.id.txtMessage, View.VISIBLE)
                    remoteViews.setTextViewText(R.id.txtMessage, context.getString(R.string.widget_no_network))
                }
                setClickIntent(appWidgetId, remoteViews)
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                return
            }
            // Update new data
            if (force || userProfile.needsUpdate() || !userProfile.isValid()) {
                Timber.d("<<<<<<<<<<<<<<<<<<Widget Needs to Get User>>>>>>>>>>>>>>>>>>")
                profileRepository.refreshProfile(xuId)
                val refreshedProfile = profileRepository.buildProfile(xuId)
                // If the profile is still invalid after a refresh, the widget shows the error
                // state and games and achievements are not refreshed.
                if (refreshedProfile.isValid()) {
                    updateProfileRemoteViews(refreshedProfile, appWidgetId, appWidgetManager, remoteViews)
                } else {
                    analytics.logWidgetError("invalid_profile")
                    Timber.i("Widget $appWidgetId Invalid Profile")
                    widgetError(remoteViews, appWidgetId, appWidgetManager)
                    return
                }
            }
            // The stored game data is refetched only when its needsUpdate reports it stale;
            // otherwise the cached games drawn above stay.
            if (userGames.needsUpdate()) {
                Timber.d("<<<<<<<<<<<<<<<<<<Widget Needs to Update User Games>>>>>>>>>>>>>>>>>>")
                userGamesRepository.refreshUserGames(xuId)
                userGames = userGamesRepository.buildUserGames(xuId)
                updateUserGamesRemoteViews(userGames, appWidgetId, appWidgetManager, remoteViews)
            } else {
                Timber.d("<<<<<<<<<<<<<<<<<<Widget Games up to Date>>>>>>>>>>>>>>>>>>")
            }
            // Same setting as above; when achievements are hidden they are neither drawn nor
            // refetched.
            if (preferencesHelper[AchievementsWidget.getShowLatestAchievements(appWidgetId), true]) {
                if (userAchievements.needsUpdate()) {
                    Timber.d("<<<<<<<<<<<<<<<<<<Widget Needs to Update Latest Achievements>>>>>>>>>>>>>>>>>>")
                    userAchievementsRepository.refreshLatestUserAchievements(xuId)
                    userAchievements = userAchievementsRepository.buildLatestUserAchievements(xuId)
                    updateLatestAchievementsRemoteViews(userAchievements, appWidgetId, appWidgetManager, remoteViews)
                } else {
                    Timber.d("<<<<<<<<<<<<<<<<<<Widget Achievements up to Date>>>>>>>>>>>>>>>>>>")
                }
            }
            setClickIntent(appWidgetId, remoteViews)
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
            // Only a complete pass re-arms the automatic retry in widgetError.
            refreshOnError = true
        } catch (e: Exception) {
            Crashlytics.logException(e)
            e.message?.let { analytics.logWidgetError(it) }
            widgetError(remoteViews, appWidgetId, appWidgetManager)
        } finally {
            userGames.games.clear()
            userAchievements.achievements.clear()
        }
    }

    /**
     * Builds an explicit broadcast back to AchievementsWidget carrying the widget id and the
     * stored xuId (0 when unset).
     */
    private fun createIntent(action: String, appWidgetId: Int): Intent {
        return Intent(context, AchievementsWidget::class.java).apply {
            this.action = action
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            putExtra(Constants.ExtraKeys.USER, preferencesHelper.get(AchievementsWidget.getUserXuIdString(appWidgetId), 0L))
            // toUri runs after the action and extras are set, so the data URI encodes them.
            // PendingIntent matching compares data but not extras, so each action and widget pair
            // gets a distinct PendingIntent even though the request code is shared.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
    }

    private fun createPendingIntent(command: Intent): PendingIntent {
        // Every PendingIntent uses request code 0, so distinctness comes from the data URI.
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching one, and FLAG_IMMUTABLE satisfies
        // the explicit mutability requirement on newer Android versions.
        return PendingIntent.getBroadcast(context, 0, command, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Only the message text gets a click target, and it opens settings. The refresh and other
     * buttons are not wired here, unlike setClickIntent.
     */
    private fun needsConfiguration(appWidgetManager: AppWidgetManager, remoteViews: RemoteViews, appWidgetId: Int) {
        remoteViews.setViewVisibility(R.id.main_widget_layout, View.GONE)
        remoteViews.setViewVisibility(R.id.txtMessage, View.VISIBLE)
        remoteViews.setTextViewText(R.id.txtMessage, context.getString(R.string.achievements_widget_enter_id))
        val pendingIntent = createPendingIntent(createIntent("achievements_action_settings", appWidgetId))
        remoteViews.setOnClickPendingIntent(R.id.txtMessage, pendingIntent)
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * Truncates toward zero to two decimals rather than rounding: 87.456 becomes 8745.6, then
     * 8745, then 87.45. A value of -1.239 becomes -1.23.
     */
    private fun round(value: Double): Double {
        return (value * 100).toInt() / 100.0
    }

    /**
     * The default id 0 equals AppWidgetManager.INVALID_APPWIDGET_ID, so calling run() with no
     * arguments processes every widget of the provider, one after another in the same coroutine.
     */
    suspend fun run(appWidgetId: Int = 0, redraw: Boolean = false, force: Boolean = false) {
        Timber.d("========================> WidgetServiceHelper.run(appWidgetId = $appWidgetId, redraw = $redraw, force = $force)")
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            updateWidget(appWidgetId, redraw, force)
        } else {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // The host is created only to release ids. Host id 1 is used for the deletion calls.
            val appWidgetHost = AppWidgetHost(context, 1)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, AchievementsWidget::class.java))
            for (widgetId in appWidgetIds) {
                // Ids whose alive flag is missing or false are deleted instead of drawn.
                if (!preferencesHelper.get(AchievementsWidget.getAliveString(widgetId), false)) {
                    appWidgetHost.deleteAppWidgetId(widgetId)
                } else {
                    updateWidget(widgetId, redraw, force)
                }
            }
        }
    }

    /**
     * Wires the tap targets. The body sends the click action, the refresh button and the message
     * text both send refresh, and the settings and messages buttons send their own actions. Every
     * path that shows the message layout through here leaves the message tappable for a retry.
     */
    private fun setClickIntent(appWidgetId: Int, remoteViews: RemoteViews) {
        val pendingIntent = createPendingIntent(createIntent("achievements_action_click", appWidgetId))
        remoteViews.setOnClickPendingIntent(R.id.main_widget_layout, pendingIntent)
        val refreshIntent = createPendingIntent(createIntent("achievements_action_refresh", appWidgetId))
        remoteViews.setOnClickPendingIntent(R.id.refresh, refreshIntent)
        remoteViews.setOnClickPendingIntent(R.id.txtMessage, refreshIntent)
        val settingsIntent = createPendingIntent(createIntent("achievements_action_settings", appWidgetId))
        remoteViews.setOnClickPendingIntent(R.id.settings, settingsIntent)
        val messagesIntent = createPendingIntent(createIntent("achievements_action_messages", appWidgetId))
        remoteViews.setOnClickPendingIntent(R.id.messages, messagesIntent)
    }

    /**
     * Loads the game image as a square of tap_size with rounded corners, blocking the caller. On
     * InterruptedException or ExecutionException the slot keeps its previous bitmap, while any
     * other exception reaches the caller.
     */
    private fun showLatestGame(imageId: Int, userGame: UserGame, remoteViews: RemoteViews) {
        try {
            val largerDimension = context.resources.getDimensionPixelSize(R.dimen.tap_size)
            val smallerSpacing = context.resources.getDimensionPixelSize(R.dimen.medium_small_spacing)
            val game = Game.create(userGame)
            val imgBitmap = GlideApp.with(context).asBitmap().load(game.image)
                    .override(largerDimension, largerDimension)
                    .transform(RoundedCorners(smallerSpacing))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).submit().get()
            remoteViews.setImageViewBitmap(imageId, imgBitmap)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        }
    }

    /**
     * The avatar is drawn round with the profile's preferred primary color, falling back to the
     * app primary color. A missing picture or any load failure leaves the previous avatar in
     * place.
     */
    private fun updateAvatar(profile: Profile, remoteViews: RemoteViews) {
        val gamerPicSize = ResourcesHelper.getDimensionPixelSize(R.dimen.avatar_size)
        val primaryColor = profile.preferredColor?.primary ?: ResourcesHelper.getColor(context, R.color.primary)
        val displayPic = profile.displayPicRaw
        if (displayPic != null) {
            try {
                val bitmap = GlideApp.with(context).asBitmap().load(displayPic)
                        .override(gamerPicSize, gamerPicSize)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .transform(RoundImageTransformation(primaryColor)).submit().get()
                remoteViews.setImageViewBitmap(R.id.imgAvatar, bitmap)
            } catch (e: Exception) {
                //ignore
            }
        }
        // The status dot uses the inactive icon only for inactive profiles and the online icon
        // otherwise. It is hidden unless the profile is online, active or inactive.
        val drawableId = if (profile.isInactive) R.drawable.ic_inactive else R.drawable.ic_online
        val gamerScore = profile.gamerScore.toString()
        remoteViews.setTextViewText(R.id.txtScore, gamerScore)
        val visible = if (profile.isOnline || profile.isActive || profile.isInactive) View.VISIBLE else View.GONE
        remoteViews.setViewVisibility(R.id.avatar_online, visible)
        remoteViews.setImageViewResource(R.id.avatar_online, drawableId)
    }

    /**
     * Backgrounds are chosen by the stored option, default 5. Options 1 and 2 paint a solid color.
     * Options 0 and 3 to 5 try an image, and any other value returns without touching the
     * background.
     */
    private fun updateBackground(profile: Profile, appWidgetId: Int, remoteViews: RemoteViews) {
        val primaryColor = profile.preferredColor?.primary ?: ResourcesHelper.getColor(context, R.color.primary)
        var backgroundImage: Bitmap? = null
        val backgroundOption = preferencesHelper[AchievementsWidget.getBackgroundIndexString(appWidgetId), 5]
        when (backgroundOption) {
            0, 3, 4, 5 -> Unit
            1, 2 -> {
                val color = preferencesHelper[AchievementsWidget.getBackgroundColorString(appWidgetId), null]
                // The stored color string falls back to the profile primary color only when it is
                // null. A malformed string makes Color.parseColor throw outside any try, so the
                // exception leaves this method.
                val colorToApply = color?.let { Color.parseColor(color) } ?: primaryColor
                remoteViews.setInt(R.id.background, "setBackgroundColor", colorToApply)
                remoteViews.setImageViewBitmap(R.id.imgBackground, null)
                return
            }
            else -> return
        }
        try {
            // Saved background file, otherwise the theme card of the profile's color theme
            val theme = preferencesHelper.getBackgroundFile(profile.gamerTag)
                    ?: profile.colorTheme?.let { profileRepository.getThemeCard(it) }
            // The per-widget image comes first. It is scaled with BigBitmapTransformation to 0.6
            // of the screen width and loaded without the memory cache.
            backgroundImage = preferencesHelper[AchievementsWidget.getBackgroundImageString(appWidgetId), null]?.let {
                GlideApp.with(context).asBitmap().load(it)
                        .transform(BigBitmapTransformation(ResourcesHelper.getScreenSize().x * 0.6f))
                        .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(true).submit().get()
            }
            // Fallback chain after the widget image: the profile's background file, then the
            // theme. The theme "gamerpicblur" blurs the display picture and "basic" or a null
            // theme yields no image.
            if (backgroundImage == null) {
                val backgroundFile = preferencesHelper.getBackgroundFile(profile.gamerTag)
                backgroundImage = if (backgroundFile != null) {
                    GlideApp.with(context).asBitmap().load(backgroundFile)
                            .transform(BigBitmapTransformation(ResourcesHelper.getScreenSize().x * 0.6f))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .submit().get()
                } else null
                if (backgroundImage == null) {
                    if (theme != null) {
                        backgroundImage = if (theme == "gamerpicblur") {
                            GlideApp.with(context).asBitmap().load(profile.displayPicRaw)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .transform(BlurImageTransformation(4, 4)).submit().get()
                        } else if (theme != "basic") {
                            GlideApp.with(context).asBitmap().load(theme)
                                    .transform(BigBitmapTransformation(ResourcesHelper.getScreenSize().x * 0.6f))
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).submit().get()
                        } else null
                    }
                }
            }
        } catch (e: Exception) {
            // Any load failure drops to the solid-color branch below instead of keeping a partial
            // result.
            e.printStackTrace()
            backgroundImage = null
        }
        // With an image, the fragment background color sits behind it. Without one, the image is
        // cleared and the profile primary color fills the widget.
        if (backgroundImage != null) {
            remoteViews.setImageViewBitmap(R.id.imgBackground, backgroundImage)
            remoteViews.setInt(R.id.background, "setBackgroundColor", context.getColor(R.color.fragment_background))
        } else {
            remoteViews.setInt(R.id.background, "setBackgroundColor", primaryColor)
            remoteViews.setImageViewBitmap(R.id.imgBackground, null)
        }
    }

    /**
     * Sizes the achievement strip from the screen width. For example, with a 1080 px screen and a
     * slot width of 200 px, ceil(5.4) gives 6; with 4 achievements only 4 are shown, and there are
     * never more than the 8 slots.
     */
    private fun updateLatestAchievementsRemoteViews(userAchievements: LatestAchievements,
                                                    appWidgetId: Int, appWidgetManager: AppWidgetManager, remoteViews: RemoteViews) {
        val screenSize = ResourcesHelper.getScreenSize()
        val width = ResourcesHelper.getDimensionPixelSize(R.dimen.achievement_widget_width) +
                ResourcesHelper.getDimensionPixelSize(R.dimen.small_spacing) +
                ResourcesHelper.getDimensionPixelSize(R.dimen.large_spacing)
        val height = ResourcesHelper.getDimensionPixelSize(R.dimen.achievement_widget_height)
        val imagesToShow = ceil((screenSize.x.toDouble() / width)).toInt()
        val imageIds = intArrayOf(R.id.imgAchievement1, R.id.imgAchievement2, R.id.imgAchievement3,
                R.id.imgAchievement4, R.id.imgAchievement5, R.id.imgAchievement6, R.id.imgAchievement7, R.id.imgAchievement8)
        val smallerSpacing = context.resources.getDimensionPixelSize(R.dimen.small_spacing)
        val imagesActuallyToShow = min(imagesToShow, userAchievements.achievements.size)
        for (i in imageIds.indices) {
            // Every slot is hidden first, so slots beyond the current count do not keep images
            // from an earlier, longer list.
            remoteViews.setViewVisibility(imageIds[i], View.GONE)
            if (i < imagesActuallyToShow) {
                remoteViews.setViewVisibility(imageIds[i], View.VISIBLE)
                try {
                    val bitmap = GlideApp.with(context).asBitmap().load(userAchievements.achievements[i].imageUrl)
                            .override(width, height)
                            .transform(RoundedCorners(smallerSpacing))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).submit().get()
                    // A failed load leaves the slot visible with whatever bitmap it had before.
                    remoteViews.setImageViewBitmap(imageIds[i], bitmap)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }
            }
        }
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * An invalid profile changes nothing, leaving the previous drawing and the updating text in
     * place.
     */
    private fun updateProfileRemoteViews(profile: Profile, appWidgetId: Int, appWidgetManager: AppWidgetManager,
                                         remoteViews: RemoteViews) {
        Timber.d("<<<<<<<<<<<<<<<<<<Widget Updating $appWidgetId Remote Views User Profile>>>>>>>>>>>>>>>>>>")
        if (profile.isValid()) {
            remoteViews.setTextViewText(R.id.txtName, profile.displayName)
            // The gamer tag is shown as a second line only when a real name exists; otherwise that
            // line is blanked.
            if (profile.realName.isNotEmpty()) {
                val gamerTag = profile.gamerTag
                remoteViews.setTextViewText(R.id.txtUser, gamerTag)
            } else {
                remoteViews.setTextViewText(R.id.txtUser, "")
            }
            // A null bio or location hides its line with INVISIBLE, which keeps the layout space
            // reserved.
            profile.bio?.let {
                remoteViews.setTextViewText(R.id.txtBio, it)
                remoteViews.setViewVisibility(R.id.txtBio, View.VISIBLE)
            } ?: remoteViews.setViewVisibility(R.id.txtBio, View.INVISIBLE)
            profile.location?.let {
                remoteViews.setTextViewText(R.id.txtLocation, it)
                remoteViews.setViewVisibility(R.id.txtLocation, View.VISIBLE)
            } ?: remoteViews.setViewVisibility(R.id.txtLocation, View.INVISIBLE)
            // The messages button is hidden when the widget shows the signed-in user's own
            // profile.
            if (profile.userXuId == preferencesHelper.userXuId) {
                remoteViews.setViewVisibility(R.id.messages, View.GONE)
            } else {
                remoteViews.setViewVisibility(R.id.messages, View.VISIBLE)
            }
            updateAvatar(profile, remoteViews)
            updateBackground(profile, appWidgetId, remoteViews)
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    /**
     * Completion text appears only when there are games, and uses the truncating round above.
     */
    private fun updateUserGamesRemoteViews(userGames: UserGames, appWidgetId: Int, appWidgetManager: AppWidgetManager,
                                           remoteViews: RemoteViews) {
        Timber.d("<<<<<<<<<<<<<<<<<<Widget Updating $appWidgetId Remote Views User Games>>>>>>>>>>>>>>>>>>")
        val visibility = if (userGames.games.isEmpty()) View.INVISIBLE else View.VISIBLE
        if (visibility == View.VISIBLE) {
            remoteViews.setTextViewText(R.id.txtGameProgress,
                    String.format(context.getString(R.string.progress),
                            round(userGames.gameCompletion.toDouble())))
        }
        remoteViews.setViewVisibility(R.id.txtGameProgress, visibility)
        // Latest games are hidden unless the widget setting enables them, because the default is
        // false.
        val showLatestGame = preferencesHelper[AchievementsWidget.getShowLatestGame(appWidgetId), false]
        if (showLatestGame) {
            remoteViews.setViewVisibility(R.id.latest_games, View.VISIBLE)
            // The two most recently played games fill the two slots. If there is only one, the
            // second slot keeps whatever it showed before.
            val latest = userGames.games.values.sortedByDescending { it.lastPlayed }.take(2)
            latest.getOrNull(0)?.let {
                showLatestGame(R.id.imgGame1, it, remoteViews)
            }
            latest.getOrNull(1)?.let {
                showLatestGame(R.id.imgGame2, it, remoteViews)
            }
        } else {
            remoteViews.setViewVisibility(R.id.latest_games, View.GONE)
        }
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * Shows the generic error message with normal click targets. Only the first error since the
     * last successful update also sends the delay-refresh action at once.
     */
    private fun widgetError(remoteViews: RemoteViews, appWidgetId: Int, appWidgetManager: AppWidgetManager) {
        remoteViews.setViewVisibility(R.id.main_widget_layout, View.GONE)
        remoteViews.setViewVisibility(R.id.txtMessage, View.VISIBLE)
        remoteViews.setTextViewText(R.id.txtMessage, context.getString(R.string.widget_error))
        setClickIntent(appWidgetId, remoteViews)
        if (refreshOnError) {
            refreshOnError = false
            val pendingIntent = createPendingIntent(createIntent("achievements_action_delay_refresh", appWidgetId))
            pendingIntent.send()
        }
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * Schedules a refresh for every widget bound to the given xuId and returns right after
     * launching. Each launch is a new coroutine on Dispatchers.Default that waits 20 seconds, then
     * calls run with redraw and force false, so the refresh interval still applies.
     */
    suspend fun checkIfWidgetExistsAndRefreshFor(xuId: Long) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, AchievementsWidget::class.java))
        Timber.i("Checking if widget exists for account $xuId")
        for (i in appWidgetIds) {
            if (preferencesHelper.get(AchievementsWidget.getUserXuIdString(i), 0L) == xuId) {
                CoroutineScope(Dispatchers.Default).launch {
                    delay(20000L)
                    run(i)
                }
            }
        }
    }

}
