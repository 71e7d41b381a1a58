/*
 * Builds and posts Android system notifications for friend presence, achievement unlocks, private
 * messages and wall-group events, and creates the channels they post to. Each public show or fire
 * method first checks isDisabled and the matching PreferencesHelper switch, then starts from
 * getBuilder, fills title, text, large icon and an expanded style, attaches a tap target through
 * setIntent, picks a channel in getDefaultNotification and posts under an ID built from a constant
 * plus a hash code. Images are fetched with blocking Glide calls and wall senders and groups are
 * resolved through the repositories, so these methods must be called off the main thread.
 * createNotificationChannels has to run before any post, because getDefaultNotification reads the
 * target channel directly.
 */
package ar.com.lorvabex.xbox.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.util.Pair

import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievement
import ar.com.lorvabex.xbox.api.db.entities.Message
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository
import ar.com.lorvabex.xbox.api.repositories.WallRepository
import ar.com.lorvabex.xbox.model.FriendsStatus
import ar.com.lorvabex.xbox.model.WallGroupSettings
import ar.com.lorvabex.xbox.network.NetworkUtilities
import ar.com.lorvabex.xbox.services.MessagesServiceHelper

import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.concurrent.ExecutionException

import timber.log.Timber

/**
 * Keeps no per-notification state: the same builder defaults, channel choice and ID scheme serve
 * every posting method, and friend online state is stored in PreferencesHelper rather than here.
 */
class NotificationHelper(
        private val context: Context,
        private val preferencesHelper: PreferencesHelper,
        private val profileRepository: ProfileRepository,
        private val wallRepository: WallRepository,
        private val serverParameters: ServerParameters) {

    /**
     * System service used to post, cancel and list active notifications and to create, read and
     * delete channels.
     */
    private val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Pixel edge of the square avatar large icons; getSmallRoundedBitmap resizes every avatar and
     * wall image to this before rounding it.
     */
    private val avatarSize = context.resources.getDimensionPixelSize(R.dimen.avatar_medium_size)

    /**
     * Base notification IDs are added to the hash code of a game, achievement, user or message
     * key, so each distinct key gets its own slot and reposting the same key replaces the earlier
     * notification; Int addition wraps silently on overflow. For example WALL_REQUESTS plus the
     * hash of a gamer tag "abc" (96354) gives 14107337.
     */
    companion object {
        private const val LATEST_ACHIEVEMENTS = 14011982
        private const val MESSAGES = 14011983

        private const val FRIENDS = 14012983
        private const val WALL_INVITE = 13013985
        private const val WALL = 13013983
        const val WALL_REQUESTS = 14010983
        private const val FRIENDS_GROUP = 14016983

        private const val MESSAGE_SENDER = "%s %s"

        // These channel IDs are referenced only by createNotificationChannels, which deletes them
        // when present.
        private const val NOTIFICATION_CHANNEL_FRIENDS_OLD = "notificationChannelFriends"
        private const val NOTIFICATION_CHANNEL_ACHIEVEMENTS_OLD =
                "notificationChannelAchievements"
        private const val NOTIFICATION_CHANNEL_MESSAGES_OLD = "notificationChannelMessages"
        private const val NOTIFICATION_CHANNEL_WALL_OLD = "notificationChannelWall"

        // Current channel IDs; the muted channel is created at low importance, the other four at
        // default importance with sound, vibration and lights.
        const val NOTIFICATION_CHANNEL_FRIENDS = "notificationChannelFriends_"
        const val NOTIFICATION_CHANNEL_MESSAGES = "notificationChannelMessages_"
        const val NOTIFICATION_CHANNEL_MUTED = "notificationChannelMuted"
        const val NOTIFICATION_CHANNEL_ACHIEVEMENTS = "notificationChannelAchievements_"
        const val NOTIFICATION_CHANNEL_WALL = "notificationChannelWall_"
    }

    /**
     * Sets a rounded avatar tinted with the profile's preferred primary color (0 when absent) as
     * the large icon; on any load failure it uses the bundled hi_res_icon instead and logs the
     * picture URL, or "empty" when it is null, together with the exception.
     */
    private fun setUserAvatar(builder: NotificationCompat.Builder, profile: Profile) {
        val picture = profile.displayPicRaw
        try {
            builder.setLargeIcon(getSmallRoundedBitmap(picture, profile.preferredColor?.primary ?: 0))
        } catch (e: Exception) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.hi_res_icon))
            Crashlytics.logCustomValue("profile_url", if (picture != null) picture else "empty")
            Crashlytics.logException(e)
        }
    }

    /**
     * Entry point for a batch of unlocks grouped by game: returns early when the achievements
     * channel is disabled or the preference is off, otherwise posts each game's list separately.
     * Games whose list is null are skipped.
     */
    fun showLatestAchievementsNotification(profile: Profile,
                                           achievements: HashMap<UserGame, ArrayList<LatestAchievement>>) {
        if (isDisabled(NOTIFICATION_CHANNEL_ACHIEVEMENTS)) return

        if (!preferencesHelper.isLatestAchievementsNotificationsEnabled) {
            Timber.w("Achievements Notifications Disabled")
            return
        }

        for (game in achievements.keys) {
            val userAchievements = achievements[game]
            if (userAchievements != null)
                showLatestAchievementsNotification(profile, game, userAchievements)
        }
    }

    /**
     * Same fallback as the builder overload, but sets the icon shown in the expanded big-picture
     * view; no URL is logged here.
     */
    private fun setUserAvatar(bigPicture: NotificationCompat.BigPictureStyle, profile: Profile) {
        val picture = profile.displayPicRaw
        try {
            bigPicture.bigLargeIcon(getSmallRoundedBitmap(picture, profile.preferredColor?.primary ?: 0))
        } catch (e: Exception) {
            bigPicture.bigLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.hi_res_icon))
            Crashlytics.logException(e)
        }
    }

    /**
     * Posts one notification per achievement and, when the list holds more than one, a group
     * summary keyed by the game's title ID. Nothing is posted when the profile is not valid.
     */
    private fun showLatestAchievementsNotification(profile: Profile, game: UserGame,
                                                   userAchievements: ArrayList<LatestAchievement>) {
        if (!profile.isValid()) return

        // One builder is reused for every achievement in the loop, so each iteration overwrites
        // icon, style, intent and texts before building.
        val builder = getBuilder()

        for (achievement in userAchievements) {
            var bitmap: Bitmap? = null
            try {
                // The Glide get() call blocks until the achievement image is decoded; on failure
                // the app icon is used and bitmap stays null for the big picture below.
                bitmap = GlideApp.with(context).asBitmap()
                        .load(achievement.imageUrl).submit().get()
                builder.setLargeIcon(bitmap)
            } catch (e: Exception) {
                builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.hi_res_icon))
                Crashlytics.logException(e)
            }

            // Expanded view shows the achievement image as the picture and the game image as the
            // expanded large icon; if the game image fails, setStyle is skipped for this
            // iteration.
            val bigPicture = NotificationCompat.BigPictureStyle()
            bigPicture.setBigContentTitle(achievement.name)
            bigPicture.setSummaryText(achievement.description)
            try {
                val gameImage = GlideApp.with(context).asBitmap().load(game.displayImage)
                        .submit().get()
                bigPicture.bigLargeIcon(gameImage)
                bigPicture.bigPicture(bitmap)
                builder.setStyle(bigPicture)
            } catch (e: Exception) {
                Crashlytics.logException(e)
            }

            val intent = IntentFactory.getLatestAchievementsIntent(
                    context, profile, game, achievement.id)
            setIntent(builder, Intent(intent))

            // Grouping by the game's title ID lets Android bundle several unlocks of one game
            // under the summary posted after the loop.
            builder.setGroup(game.titleId)
            // With several unlocks, children go to the muted channel and carry the game as
            // subtext, so only the summary can sound; a lone unlock puts the game in the title and
            // uses the achievements channel directly. Both post under LATEST_ACHIEVEMENTS plus the
            // achievement name's hash, so an unlock with the same name replaces the earlier
            // notification.
            if (userAchievements.size > 1) {
                builder.setSubText(game.name)
                builder.setContentTitle(achievement.name)
                builder.setContentText(achievement.description)
                val notification = getDefaultNotification(builder, NOTIFICATION_CHANNEL_MUTED)
                notificationManager.notify(LATEST_ACHIEVEMENTS + achievement.name.hashCode(), notification)
            } else {
                builder.setContentTitle(game.name)
                builder.setContentText(achievement.name)
                val notification = getDefaultNotification(builder, NOTIFICATION_CHANNEL_ACHIEVEMENTS)
                notificationManager.notify(LATEST_ACHIEVEMENTS + achievement.name.hashCode(), notification)
            }
        }

        // The summary sets no title or text of its own; it only groups the children and opens the
        // game's achievement list without a selected achievement.
        if (userAchievements.size > 1) {
            val summaryBuilder = getBuilder()
            summaryBuilder.setGroup(game.titleId)
            summaryBuilder.setGroupSummary(true)

            val intent = IntentFactory.getLatestAchievementsIntent(
                    context, profile, game)
            setIntent(summaryBuilder, Intent(intent))

            val notification = getDefaultNotification(summaryBuilder, NOTIFICATION_CHANNEL_ACHIEVEMENTS)
            notificationManager.notify(LATEST_ACHIEVEMENTS + game.titleId.hashCode(), notification)

        }
    }

    /**
     * Deletes the channel only when it exists.
     */
    private fun deleteOldNotificationChannels(channel: String) {
        if (notificationManager.getNotificationChannel(channel) != null)
            notificationManager.deleteNotificationChannel(channel)
    }

    /**
     * Removes the four earlier channel IDs, then creates each current channel only when it is
     * missing, so its properties are set once and an existing channel keeps the settings it has.
     * Must run before any show method, since getDefaultNotification reads the channel it looks up.
     */
    fun createNotificationChannels() {
        deleteOldNotificationChannels(NOTIFICATION_CHANNEL_FRIENDS_OLD)
        deleteOldNotificationChannels(NOTIFICATION_CHANNEL_ACHIEVEMENTS_OLD)
        deleteOldNotificationChannels(NOTIFICATION_CHANNEL_MESSAGES_OLD)
        deleteOldNotificationChannels(NOTIFICATION_CHANNEL_WALL_OLD)

        if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_FRIENDS) == null)
            setNotificationChannelProperties(NotificationChannel(
                    NOTIFICATION_CHANNEL_FRIENDS,
                    getString(R.string.friends_notifications),
                    NotificationManager.IMPORTANCE_DEFAULT))

        if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_MESSAGES) == null)
            setNotificationChannelProperties(NotificationChannel(NOTIFICATION_CHANNEL_MESSAGES,
                    getString(R.string.messages_notifications), NotificationManager.IMPORTANCE_DEFAULT))

        if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ACHIEVEMENTS) == null)
            setNotificationChannelProperties(NotificationChannel(NOTIFICATION_CHANNEL_ACHIEVEMENTS,
                    getString(R.string.achievements_notifications), NotificationManager.IMPORTANCE_DEFAULT))

        if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_WALL) == null)
            setNotificationChannelProperties(NotificationChannel(NOTIFICATION_CHANNEL_WALL,
                    getString(R.string.wall_notifications), NotificationManager.IMPORTANCE_DEFAULT))

        // The muted channel is the fallback of getDefaultNotification and the default of
        // getBuilder: low importance, no badge, vibration or lights, yet still visible on the lock
        // screen.
        if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_MUTED) == null) {
            val mutedChannel = NotificationChannel(NOTIFICATION_CHANNEL_MUTED,
                    getString(R.string.muted_notifications), NotificationManager.IMPORTANCE_LOW)
            mutedChannel.setShowBadge(false)
            mutedChannel.enableVibration(false)
            mutedChannel.enableLights(false)
            mutedChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(mutedChannel)
        }
    }

    /**
     * Rasterizes a drawable resource at its intrinsic size onto an ARGB_8888 bitmap so a vector
     * icon can serve as a notification large icon; returns null when the resource cannot be
     * loaded.
     */
    private fun getBitmapFromVectorDrawable(drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        if (drawable != null) {
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth,
                    drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
        return null
    }

    /**
     * Reconciles friend presence notifications with the latest friend list. When the channel or
     * the preference is off, only the group summary is cancelled and individual friend
     * notifications stay. With forceAll every friend is shown; otherwise online or active friends
     * are filtered and compared with the stored status, and the rest are cleared. first marks the
     * only friend whose notification may use the sounding channel in this run.
     */
    fun fireFriendsNotifications(friends: Collection<Profile>, forceAll: Boolean = false) {
        if (isDisabled(NOTIFICATION_CHANNEL_FRIENDS)) {
            this.removeFriendGroupNotification()
            return
        }

        if (!preferencesHelper.isFriendsNotificationsEnabled) {
            this.removeFriendGroupNotification()
            Timber.w("Friends Notifications Disabled")
            return
        }

        // An empty list only removes the group summary and leaves stored status unchanged.
        if (friends.isNotEmpty()) {
            // Copied into a HashSet so notify can test membership by xuid string.
            val whichFriends = HashSet(preferencesHelper.whichFriends)
            val friendsStatus = preferencesHelper.friendsStatus
            var first = true

            for (friend in friends) {
                // forceAll bypasses both the selected-friends filter and the status comparison.
                if (forceAll) {
                    showFriendNotification(friend, first)
                    first = false
                } else if (friend.isOnline || friend.isActive) {
                    // Only friends chosen in preferences pass, unless notifyAllFriends is set.
                    if (notify(whichFriends, friend.userXuId.toString())) {
                        // STATUS posts a fresh notification, GAME posts only under the conditions
                        // in updateFriendNotification, and any other result skips the friend
                        // without consuming first.
                        when (friendsStatus.getOnlineStatusChange(friend.userXuId,
                                friend.presenceText)) {
                            FriendsStatus.OnlineStatusChange.STATUS ->
                                showFriendNotification(friend, first)
                            FriendsStatus.OnlineStatusChange.GAME ->
                                updateFriendNotification(friend, first)
                            else -> continue
                        }
                        // Set after either posting branch, even when updateFriendNotification
                        // chose not to post, so later friends in this run go to the muted channel.
                        first = false
                    }
                } else {
                    // An offline, inactive friend is dropped from the stored status and their
                    // notification is cancelled with the same tag and ID that
                    // showFriendNotification posts under.
                    friendsStatus.removeFriend(friend.userXuId)

                    notificationManager.cancel(FRIENDS.toString(),
                            FRIENDS + friend.userXuId.hashCode())
                }
            }

            // Show the group summary only while more than one friend notification is active
            val notifications = notificationManager.activeNotifications
                    .filter { it.tag == FRIENDS.toString() }
            // Counts rely on the tag set in showFriendNotification; with exactly one, a summary
            // already posted is left as it is.
            when (notifications.size) {
                0 -> this.removeFriendGroupNotification()
                1 -> {
                }
                else -> showFriendsGroup()
            }

            // Writes the status object back so the next call compares against what this run
            // recorded and removed.
            preferencesHelper.friendsStatus = friendsStatus
        } else
            removeFriendGroupNotification()
    }

    /**
     * Returns true for every friend when notifyAllFriends is set; otherwise only for xuids present
     * in whichFriends, and false when that set is null.
     */
    private fun notify(whichFriends: HashSet<String>?, userXuid: String): Boolean {
        if (preferencesHelper.notifyAllFriends) return true

        return if (whichFriends != null)
            whichFriends.contains(userXuid)
        else false
    }

    /**
     * Cancels the notification posted by showPinnedWall, which uses the same groupId hash as its
     * ID.
     */
    fun removePinnedWall(groupId: String) {
        notificationManager.cancel(groupId.hashCode())
    }

    /**
     * Posts one notification under MESSAGES, replacing any earlier one, with a layout chosen by
     * message count. Checks run in order: empty list, messages preference, then channel state.
     */
    fun showLatestMessagesNotification(latestMessages: ArrayList<Message>,
                                       users: HashMap<Long, Profile>) {
        Timber.d("Show Latest Messages Notifications ${latestMessages.size} ${users.size}")
        if (latestMessages.isEmpty()) return

        if (!preferencesHelper.isMessagesNotificationsEnabled) {
            Timber.w("Messages Notifications Disabled")
            return
        }

        if (isDisabled(NOTIFICATION_CHANNEL_MESSAGES)) return

        val builder = getBuilder()
        // Ticker text is the plural resource selected by the message count.
        builder.setTicker(ResourcesHelper.getString(R.plurals.ticker_messages, latestMessages.size))

        var intent: Intent

        when (latestMessages.size) {
            1 -> {
                val message = latestMessages[0]

                // A from value of 0 is rendered as a service message with a built-in name and
                // avatar; any other sender missing from users ends the call without posting.
                val sender = if (message.from == 0L) {
                    Profile().apply {
                        realName = ResourcesHelper.getString(R.string.xbox_service_message)
                        displayPicRaw = getString(R.string.xbox_service_message_avatar)
                    }
                } else users[message.from] ?: return

                intent = Intent(IntentFactory.getMessagesIntent(context, message.primaryKey))

                builder.setContentTitle(sender.displayName)

                setUserAvatar(builder, sender)

                val messageContent = MessagesServiceHelper.getMessageContent(message, users)

                // Text choice for a single message: audio placeholder first, then text, then
                // activity, else null.
                val messageText = when {
                    messageContent.audio -> context.getString(R.string.user_xbox_for_message_audio)
                    messageContent.text != null -> messageContent.text
                    messageContent.activity != null -> messageContent.activity
                    else -> null
                }

                Timber.d("Message Details: ${messageContent.contentUrl} ${messageContent.smallThumbnailUrl} " +
                        "${messageContent.largeThumbnailUrl} ${messageContent.gameImageUrl}")

                val smallThumbnailUrl = messageContent.smallThumbnailUrl
                // A message with a thumbnail never shows its text: with media enabled the picture
                // is loaded, scaled by BigBitmapTransformation with 80% of screen width (864 for a
                // 1080-pixel-wide screen), and used as both large icon and big picture; otherwise
                // a prompt to open the app is shown.
                if (smallThumbnailUrl != null) {
                    if (preferencesHelper.isMessagesNotificationMediaEnabled) {
                        builder.setContentText(getString(R.string.message_expand_to_see))
                        val bigPicture = NotificationCompat.BigPictureStyle()
                        bigPicture.setBigContentTitle(sender.displayName)

                        try {
                            val image = GlideApp.with(context).asBitmap()
                                    .transform(BigBitmapTransformation(ResourcesHelper.getScreenSize().x * .8f))
                                    .load(smallThumbnailUrl).submit().get()
                            bigPicture.bigPicture(image)
                            builder.setLargeIcon(image)
                            builder.setStyle(bigPicture)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        } catch (e: ExecutionException) {
                            e.printStackTrace()
                        }
                    } else
                        builder.setContentText(getString(R.string.message_open_to_see))
                } else {
                    // Without a thumbnail, the text appears in an expanded BigTextStyle only when
                    // message previews are enabled; in that case no collapsed content text is set.
                    if (messageText != null && preferencesHelper.isMessagesNotificationMessageEnabled) {
                        val bigTextStyle = NotificationCompat.BigTextStyle()
                        bigTextStyle.bigText(messageText)
                        bigTextStyle.setBigContentTitle(sender.displayName)
                        builder.setStyle(bigTextStyle)
                    } else {
                        builder.setContentText(getString(R.string.message_open_to_see))
                    }
                }
            }

            else -> {
                // Several messages open the conversation list and show an InboxStyle capped at
                // seven lines. For 10 messages sizeMore is 3, seven lines are added and the
                // summary reports three more; for 5 messages sizeMore is -2, so the summary is
                // cleared and all five lines are shown.
                intent = Intent(IntentFactory.getConversationsIntent(context))

                val size = latestMessages.size
                val sizeMore = latestMessages.size - 7

                builder.setNumber(latestMessages.size)
                builder.setContentTitle(String.format(getString(R.string.notification_new_messages), size))
                builder.setContentText(getString(R.string.notification_touch_messages))

                val inboxStyle = NotificationCompat.InboxStyle()
                inboxStyle.setBigContentTitle(String.format(getString(R.string.notification_new_messages), size))

                if (sizeMore > 0)
                    inboxStyle.setSummaryText(ResourcesHelper.getString(R.plurals.more_messages, sizeMore))
                else
                    inboxStyle.setSummaryText(null)

                val preferredMessageQuantity = Math.min(size, 7)
                // With previews disabled, one placeholder line replaces all message lines.
                if (!preferencesHelper.isMessagesNotificationMessageEnabled)
                    inboxStyle.addLine(getString(R.string.message_open_to_see))
                else
                    for (i in 0 until preferredMessageQuantity) {
                        val message = latestMessages[i]

                        val messageContent = MessagesServiceHelper.getMessageContent(message, users)

                        // Line text priority differs from the single case: text, then activity,
                        // then audio, video or picture placeholders, else null.
                        val messageText = messageContent.text ?: messageContent.activity ?: when {
                            messageContent.audio -> context.getString(R.string.user_sent_you_audio)
                            messageContent.video -> context.getString(R.string.user_sent_you_video)
                            messageContent.smallThumbnailUrl != null -> context.getString(R.string.user_sent_you_picture)
                            else -> null
                        }

                        val sender = if (message.from == 0L) {
                            Profile().apply {
                                realName = ResourcesHelper.getString(R.string.xbox_service_message)
                                displayPicRaw = getString(R.string.xbox_service_message_avatar)
                            }
                        } else users[message.from]

                        // Messages from unknown senders add no line, although they still count
                        // toward the title and sizeMore. Each formatted line passes through
                        // NetworkUtilities.decode.
                        if (sender != null) {
                            inboxStyle.addLine(NetworkUtilities.decode(String.format(
                                    context.getString(R.string.notification_new_messages_line),
                                    sender.displayName, messageText)))
                        }
                    }

                builder.setStyle(inboxStyle)
            }
        }

        // Shared tail for both layouts: tap target, channel choice and a fixed ID, so each call
        // replaces the previous message notification.
        setIntent(builder, intent)
        val notification = getDefaultNotification(builder, NOTIFICATION_CHANNEL_MESSAGES)
        notificationManager.notify(MESSAGES, notification)
    }

    /**
     * Posts an ongoing, non-dismissible shortcut into a wall group under the groupId hash that
     * removePinnedWall cancels. It skips isDisabled and getDefaultNotification, so it stays on the
     * muted channel set by getBuilder.
     */
    fun showPinnedWall(wallGroup: WallGroup) {
        val builder = getBuilder()
        builder.setOngoing(true).setAutoCancel(false)

        builder.setSmallIcon(R.drawable.ic_wall)
        val title = getString(R.string.wall_access)
        val message = String.format(getString(R.string.wall_touch_access), wallGroup.name)
        builder.setContentTitle(getString(R.string.wall_access))
        builder.setContentText(message)

        // The group image becomes a rounded avatar; a missing, empty or failing image falls back
        // to the rasterized wall icon.
        val image = wallGroup.image
        if (image != null && !image.isEmpty()) {
            try {
                builder.setLargeIcon(getSmallRoundedBitmap(wallGroup.image))
            } catch (e: Exception) {
                builder.setLargeIcon(getBitmapFromVectorDrawable(R.drawable.ic_wall))
                Crashlytics.logException(e)
            }
        } else {
            builder.setLargeIcon(getBitmapFromVectorDrawable(R.drawable.ic_wall))
        }

        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.setBigContentTitle(title)
        bigTextStyle.bigText(NetworkUtilities.decode(message))
        builder.setStyle(bigTextStyle)
        builder.setGroup(wallGroup.name)

        val intent = IntentFactory.getWallIntent(context, wallGroup)
        setIntent(builder, Intent(intent))

        notificationManager.notify(wallGroup.groupId.hashCode(), builder.build())
    }

    /**
     * Posts an invite from a wall-group member. data must carry groupId, userXuId and sender for
     * validation; name, color and image are optional. The ID is WALL_INVITE plus the sender's xuid
     * hash, so a newer invite from the same sender replaces the older one.
     */
    suspend fun showWallInviteNotification(data: Map<String, String>) {
        if (isDisabled(NOTIFICATION_CHANNEL_WALL)) return

        val result = validateWallNotification(data["groupId"],
                data["userXuId"], data["sender"] ?: "") ?: return
        val wallGroup = result.first
        val sender = result.second

        val builder = getBuilder()
        val image = data["image"]

        val message = String.format(getString(R.string.wall_invite_ticker), data["name"])

        builder.setTicker(message)

        val color = data["color"]
        // color is parsed with Color.parseColor and applied only when present and non-empty.
        if (color != null && color.isNotEmpty()) builder.setColor(Color.parseColor(color))

        setUserAvatar(builder, sender)

        builder.setContentTitle(sender.displayName)
        builder.setContentText(message)
        // When an image URL is supplied, the expanded view shows it scaled to 80% of screen width
        // with the sender's avatar; any failure leaves the collapsed text-only layout.
        if (image != null && image.isNotEmpty()) {
            val bigTextStyle = NotificationCompat.BigPictureStyle()
            bigTextStyle.setBigContentTitle(sender.displayName)

            try {
                val largeBitmap = getLargeBitmap(image)
                setUserAvatar(bigTextStyle, sender)
                bigTextStyle.bigPicture(largeBitmap)
                builder.setStyle(bigTextStyle)

                bigTextStyle.setBigContentTitle(sender.displayName)
                bigTextStyle.setSummaryText(message)
            } catch (e: Exception) {
                Crashlytics.logException(e)
            }
        }

        val intent = IntentFactory.getWallIntent(context, wallGroup)
        setIntent(builder, Intent(intent))

        val notification = getDefaultNotification(builder, NOTIFICATION_CHANNEL_WALL)
        notificationManager.notify(WALL_INVITE + sender.userXuId.hashCode(), notification)
    }

    /**
     * Posts a join request with accept and deny actions; tapping opens the group's member list. A
     * missing groupId or sender becomes an empty string, which validateWallNotification rejects.
     */
    suspend fun showWallRequestNotification(data: Map<String, String>) {
        if (isDisabled(NOTIFICATION_CHANNEL_WALL)) return

        val groupId = data["groupId"] ?: ""
        val gamerTag = data["sender"] ?: ""
        val result = validateWallNotification(groupId,
                data["userXuId"], gamerTag) ?: return
        val wallGroup = result.first
        val sender = result.second

        val builder = getBuilder()
        val message = String.format(getString(R.string.wall_request_ticker), data["name"])

        builder.setTicker(message)

        val color = data["color"]
        if (color != null && color.isNotEmpty()) builder.setColor(Color.parseColor(color))

        setUserAvatar(builder, sender)

        builder.setContentTitle(sender.displayName)
        builder.setContentText(message)

        val intent = IntentFactory.getWallMembersIntent(context, wallGroup)
        setIntent(builder, Intent(intent))

        // Accept and deny use request codes hash and hash plus one of the gamer tag so the two
        // PendingIntents stay distinct; for gamer tag "abc" these are 96354 and 96355.
        // FLAG_UPDATE_CURRENT refreshes the extras when a request from the same tag is shown
        // again.
        val acceptRequest = PendingIntent.getService(context,
                gamerTag.hashCode(),
                IntentFactory.getWallRequestService(context, groupId,
                        gamerTag, sender.userXuId, true), PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE))
        builder.addAction(R.drawable.ic_profile_yes, getString(R.string.accept_wall_request),
                acceptRequest)

        val denyRequest = PendingIntent.getService(context,
                gamerTag.hashCode() + 1,
                IntentFactory.getWallRequestService(context, groupId,
                        gamerTag, sender.userXuId, false), PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE))
        builder.addAction(R.drawable.ic_profile_no, getString(R.string.deny_wall_request),
                denyRequest)

        val notification = getDefaultNotification(builder, NOTIFICATION_CHANNEL_WALL)
        // WALL_REQUESTS plus the gamer tag hash, so each requester has one request notification.
        notificationManager.notify(WALL_REQUESTS + gamerTag.hashCode(), notification)
    }

    /**
     * Posts a wall message from another member unless WallGroupSettings reports the group active
     * or muted; both checks run after validation. Content depends on two preferences: message
     * text, and media, which is shown only when text is also enabled.
     */
    suspend fun showWallMessageNotification(data: Map<String, String>) {
        if (isDisabled(NOTIFICATION_CHANNEL_WALL)) return

        val groupId = data["groupId"] ?: return
        val result = validateWallNotification(groupId,
                data["userXuId"], data["sender"] ?: "") ?: return

        val wallGroupSettings = WallGroupSettings.getInstance(preferencesHelper)
        if (wallGroupSettings.isActive(groupId)) {
            Timber.i("Wall Active for $groupId")
            return
        }

        if (wallGroupSettings.isMuted(groupId)) {
            Timber.i("Wall Muted for $groupId")
            return
        }

        val wallGroup = result.first
        val sender = result.second
        val name = sender.displayName
        val builder = getBuilder()
        val message = String.format(getString(R.string.wall_public_message_notification), name)

        builder.setTicker(message)

        setUserAvatar(builder, sender)

        builder.setContentTitle(name)
        builder.setContentText(getString(R.string.user_sent_you_message))

        // Without the message preference the generic sent-you-a-message text stays.
        if (preferencesHelper.isWallNotificationMessageEnabled) {
            builder.setContentText(data["message"])
            val url = data["url"]
            if (url != null && url.isNotEmpty() &&
                    preferencesHelper.isWallNotificationMediaEnabled) {

                // The url value is inserted into serverParameters.wallUploadsUrl with
                // String.format to build the image address.
                val largeThumbnailUrl = String.format(serverParameters.wallUploadsUrl, url)
                val bigTextStyle = NotificationCompat.BigPictureStyle()
                bigTextStyle.setBigContentTitle(name)
                bigTextStyle.setSummaryText(data["message"])

                try {
                    val largeBitmap = getLargeBitmap(largeThumbnailUrl)
                    setUserAvatar(bigTextStyle, sender)
                    bigTextStyle.bigPicture(largeBitmap)
                    builder.setStyle(bigTextStyle)
                } catch (e: Exception) {
                    Crashlytics.logException(e)
                }

            } else {
                val bigTextStyle = NotificationCompat.BigTextStyle()
                bigTextStyle.setBigContentTitle(name)
                // data must carry message here and messageId below; a missing key throws
                // NullPointerException from the non-null assertion.
                bigTextStyle.bigText(NetworkUtilities.decode(data["message"]!!))
                builder.setStyle(bigTextStyle)
            }
        }

        val intent = IntentFactory.getWallMessageIntent(context, wallGroup, data["messageId"]!!)
        setIntent(builder, Intent(intent))

        val notification = getDefaultNotification(builder, NOTIFICATION_CHANNEL_WALL)
        // Keyed by the sender's xuid hash, so each sender keeps only their latest wall message
        // notification.
        notificationManager.notify(WALL + sender.userXuId.hashCode(), notification)
    }

    /**
     * Tells the current user their wall message got votes. Validation resolves the current user
     * from preferences instead of a sender in data, and nothing is posted unless both votes and
     * messageId are present.
     */
    suspend fun showWallVoteNotification(data: Map<String, String>) {
        if (isDisabled(NOTIFICATION_CHANNEL_WALL)) return

        val result = validateWallNotification(data["groupId"], preferencesHelper.userXuId.toString(),
                preferencesHelper.gamerTag) ?: return

        val votes = data["votes"]
        val messageId = data["messageId"]

        if (votes != null && messageId != null) {
            // votes must be a decimal integer, since toInt throws on anything else. A count of 1
            // selects the first-vote text, every other count the generic one.
            val numberVotes = votes.toInt()
            val wallGroup = result.first
            val sender = result.second
            val name = sender.displayName
            val builder = getBuilder()
            val title = String.format(getString(R.string.new_wall_vote_title), name)
            builder.setTicker(title)

            val image = wallGroup.image
            if (image != null && image.isNotEmpty()) {
                try {
                    builder.setLargeIcon(getSmallRoundedBitmap(wallGroup.image))
                } catch (e: Exception) {
                    builder.setLargeIcon(getBitmapFromVectorDrawable(R.drawable.ic_wall))
                    Crashlytics.logException(e)
                }
            } else {
                builder.setLargeIcon(getBitmapFromVectorDrawable(R.drawable.ic_wall))
            }

            builder.setContentTitle(title)

            val message = when (numberVotes) {
                1 -> String.format(getString(R.string.new_wall_vote_description_first), wallGroup.name)
                else -> String.format(getString(R.string.new_wall_vote_description_other), wallGroup.name)
            }
            builder.setContentText(message)

            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.setBigContentTitle(title)
            bigTextStyle.bigText(NetworkUtilities.decode(message))
            builder.setStyle(bigTextStyle)

            val intent = IntentFactory.getWallMessageIntent(context, wallGroup, messageId)
            setIntent(builder, Intent(intent))

            val notification = getDefaultNotification(builder, NOTIFICATION_CHANNEL_WALL)
            // The ID depends only on messageId, so later votes on the same message replace this
            // notification, as does a reaction notification for that message.
            notificationManager.notify(WALL + messageId.hashCode(), notification)
        }
    }

    /**
     * Reaction counterpart of showWallVoteNotification: same validation against the current user,
     * same group-image icon and ID scheme, posted only when messageId is present. The text names
     * the resolved profile and the group.
     */
    suspend fun showWallReactionNotification(data: Map<String, String>) {
        if (isDisabled(NOTIFICATION_CHANNEL_WALL)) return

        val result = validateWallNotification(data["groupId"], preferencesHelper.userXuId.toString(),
                preferencesHelper.gamerTag) ?: return

        val messageId = data["messageId"]

        if (messageId != null) {
            val wallGroup = result.first
            val sender = result.second
            val builder = getBuilder()
            val title = context.getString(R.string.menu_wall)

            val image = wallGroup.image
            if (image != null && image.isNotEmpty()) {
                try {
                    builder.setLargeIcon(getSmallRoundedBitmap(wallGroup.image))
                } catch (e: Exception) {
                    builder.setLargeIcon(getBitmapFromVectorDrawable(R.drawable.ic_wall))
                    Crashlytics.logException(e)
                }
            } else {
                builder.setLargeIcon(getBitmapFromVectorDrawable(R.drawable.ic_wall))
            }

            builder.setContentTitle(title)

            val message = String.format(getString(R.string.wall_reaction_description),
                    sender.displayName, wallGroup.name)
            builder.setContentText(message)

            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.setBigContentTitle(title)
            bigTextStyle.bigText(NetworkUtilities.decode(message))
            builder.setStyle(bigTextStyle)

            val intent = IntentFactory.getWallMessageIntent(context, wallGroup, messageId)
            setIntent(builder, Intent(intent))

            val notification = getDefaultNotification(builder, NOTIFICATION_CHANNEL_WALL)
            notificationManager.notify(WALL + messageId.hashCode(), notification)
        }
    }

    /**
     * A game change is shown when the game-change preference is on, or when this friend already
     * has a visible notification that would otherwise keep showing the old game.
     */
    private fun updateFriendNotification(friend: Profile, first: Boolean = false) {
        val id = FRIENDS + friend.userXuId.hashCode()
        if (preferencesHelper.isFriendsNotificationsGameChange ||
                notificationManager.activeNotifications.any { it.id == id })
            showFriendNotification(friend, first)
    }

    /**
     * Builds one friend's presence notification: title from the ticker format, presence text,
     * rounded avatar and, while a game is being played, the game logo or image as big picture.
     * Posted under tag FRIENDS and ID FRIENDS plus xuid hash, the pair that
     * fireFriendsNotifications filters and cancels on.
     */
    private fun showFriendNotification(friend: Profile, first: Boolean = false) {
        val builder = getBuilder()
        val message = String.format(getString(R.string.notification_ticker_friend),
                friend.displayName)
        builder.setTicker(message)
        builder.setContentTitle(message)
        builder.setGroup(FRIENDS_GROUP.toString())

        val presence = friend.presenceText

        if (presence != null)
            builder.setContentText(presence)

        setUserAvatar(builder, friend)

        val gamePlaying = friend.gamePlaying
        if (gamePlaying != null) {
            val gameLogo = gamePlaying.logo
            // An empty logo falls back to the game's image.
            val image = if (gameLogo.isEmpty()) gamePlaying.image else gameLogo

            try {
                val bigTextStyle = NotificationCompat.BigPictureStyle()
                bigTextStyle.setBigContentTitle(friend.displayName)

                val largeBitmap = GlideApp.with(context).asBitmap().load(image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .submit().get()

                if (largeBitmap != null) {
                    // Images wider than the screen are halved once in each dimension; a 2400x1350
                    // image on a 1080-wide screen becomes 1200x675.
                    if (largeBitmap.width > ResourcesHelper.getScreenSize().x) {
                        val largeImage = Bitmap.createScaledBitmap(largeBitmap, largeBitmap.width / 2,
                                largeBitmap.height / 2, true)
                        bigTextStyle.bigPicture(largeImage)
                    } else
                        bigTextStyle.bigPicture(largeBitmap)

                    setUserAvatar(bigTextStyle, friend)

                    builder.setStyle(bigTextStyle)
                }
            } catch (e: Exception) {
                Crashlytics.logException(e)
            }
        }

        val intent = IntentFactory.getFriendIntent(context, friend)
        setIntent(builder, intent)

        // Only the first friend of a run goes through getDefaultNotification; the rest go to the
        // muted channel at high priority, so a batch of friends makes at most one sound.
        val notification: Notification = if (first)
            getDefaultNotification(builder, NOTIFICATION_CHANNEL_FRIENDS)
        else
            builder.setChannelId(NOTIFICATION_CHANNEL_MUTED)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .build()

        notificationManager.notify(FRIENDS.toString(), FRIENDS + friend.userXuId.hashCode(), notification)
    }

    /**
     * Group summary for friend notifications, posted without a tag under FRIENDS_GROUP on the
     * muted channel from getBuilder; tapping it opens the friends list.
     */
    private fun showFriendsGroup() {
        val builder = getBuilder()
        builder.setGroup(FRIENDS_GROUP.toString())
        builder.setSubText(getString(R.string.ticker_friends))
        builder.setGroupSummary(true)

        setIntent(builder, Intent(IntentFactory.getFriendsIntent(context)))

        notificationManager.notify(FRIENDS_GROUP, builder.build())
    }

    /**
     * Cancels by ID with no tag, matching how showFriendsGroup posts the summary.
     */
    private fun removeFriendGroupNotification() {
        notificationManager.cancel(FRIENDS_GROUP)
    }

    /**
     * Routes to the requested channel only when it has default importance and either may bypass Do
     * Not Disturb or the interruption filter currently lets everything through; otherwise to the
     * muted channel. The channel must exist, since a missing one makes the importance lookup
     * throw. Every result is built with high priority.
     */
    private fun getDefaultNotification(
            builder: NotificationCompat.Builder, channelId: String): Notification {
        if (notificationManager.getNotificationChannel(channelId).importance == NotificationManager.IMPORTANCE_DEFAULT) {
            if (notificationManager.getNotificationChannel(channelId)
                            .canBypassDnd()) {
                builder.setChannelId(channelId)
            } else if (notificationManager
                            .currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_ALL) {
                builder.setChannelId(channelId)
            } else {
                builder.setChannelId(NOTIFICATION_CHANNEL_MUTED)
            }
        } else {
            builder.setChannelId(NOTIFICATION_CHANNEL_MUTED)
        }
        return builder.setPriority(Notification.PRIORITY_HIGH).build()
    }

    private fun getString(resId: Int): String {
        return context.getString(resId)
    }

    /**
     * Applies the shared settings of the four default-importance channels and registers the
     * channel: badge, vibration, lights, public lock-screen visibility, a bundled sound from
     * res/raw and a blue light.
     */
    private fun setNotificationChannelProperties(notificationChannel: NotificationChannel) {
        notificationChannel.setShowBadge(true)
        notificationChannel.enableVibration(true)
        notificationChannel.enableLights(true)
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
        notificationChannel.setSound(Uri.parse("android.resource://" + context.packageName + "/" +
                R.raw.sound), audioAttributes)
        // Android reads this as wait 0 ms, vibrate 500, pause 250, vibrate 500.
        notificationChannel.vibrationPattern = longArrayOf(0, 500, 250, 500)
        notificationChannel.lightColor = Color.BLUE

        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Wraps the target in a TaskStackBuilder with its declared parent activities, so Back from the
     * opened screen walks up the app hierarchy. The immutable PendingIntent uses request code 0
     * and updates extras of a matching existing one.
     */
    private fun setIntent(builder: NotificationCompat.Builder, intent: Intent) {
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(intent)
        builder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)))
    }

    /**
     * Common start for every notification: status icon, shown timestamp, dismissed on tap, muted
     * channel, social category and the app's dark primary color. Callers override channel, ongoing
     * flag, icon or color as needed.
     */
    private fun getBuilder(): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_MUTED)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setOngoing(false)
                .setAutoCancel(true)
                .setColor(ResourcesHelper.getColor(context, R.color.primary_dark))
                .setCategory(Notification.CATEGORY_SOCIAL)
    }

    /**
     * Resolves the wall group and profile a wall push refers to; returns null when xuIdOrScope is
     * empty, groupId is null or empty, wall notifications are off, or either object cannot be made
     * valid. Callers take the group from first and the profile from second.
     */
    private suspend fun validateWallNotification(groupId: String?, gamerTagOrTag: String?,
                                                 xuIdOrScope: String):
            Pair<WallGroup, Profile>? {
        if (xuIdOrScope.isEmpty())
            return null

        if (groupId == null || groupId.isEmpty())
            return null

        if (!preferencesHelper.isWallNotificationsEnabled) {
            Timber.w("Wall Notifications Disabled")
            return null
        }

        // With gamerTagOrTag null the profile is looked up from xuIdOrScope through
        // getUserByGamerTag; otherwise gamerTagOrTag is parsed as a Long, the profile is built
        // locally, refreshed once from the repository when invalid, then rebuilt. A refresh
        // failure is logged and ends validation.
        val profile = if (gamerTagOrTag == null)
            profileRepository.getUserByGamerTag(xuIdOrScope)
        else {
            val xuId = java.lang.Long.parseLong(gamerTagOrTag)

            val buildProfile = profileRepository.buildProfile(xuId)
            if (!buildProfile.isValid()) {
                try {
                    profileRepository.refreshProfile(xuId)
                } catch (e: Exception) {
                    Crashlytics.logException(e)
                    return null
                }

                profileRepository.buildProfile(xuId)
            } else
                buildProfile
        }

        if (profile == null || !profile.isValid()) return null

        // An invalid group triggers one refresh of all wall groups and a second lookup; a refresh
        // failure is logged and the still-invalid group yields null below.
        var wallGroup = wallRepository.getWallGroup(groupId)
        if (!wallGroup.isValid) {
            try {
                wallRepository.refreshWallGroups()
                wallGroup = wallRepository.getWallGroup(groupId)
            } catch (e: Exception) {
                Crashlytics.logException(e)
            }

        }

        return if (wallGroup.isValid) Pair(wallGroup, profile) else null
    }

    /**
     * Blocking Glide load scaled to 80% of screen width; a null result throws from the non-null
     * assertion, which callers catch.
     */
    private fun getLargeBitmap(largeThumbnailUrl: String) = GlideApp.with(context).asBitmap().load(largeThumbnailUrl)
            .transform(BigBitmapTransformation(ResourcesHelper.getScreenSize().x * .8f)).submit().get()!!

    /**
     * Blocking Glide load resized to an avatarSize square and rounded with the given color;
     * callers wrap it in try/catch for load failures, and like every submit().get() here it must
     * run off the main thread.
     */
    private fun getSmallRoundedBitmap(picture: String?, preferredColor: Int = 0): Bitmap? =
            GlideApp.with(context).asBitmap().load(picture).override(avatarSize, avatarSize)
                    .transform(RoundImageTransformation(preferredColor)).submit().get()

    /**
     * True when the app's notifications are off entirely, or when the channel is missing or set to
     * no importance.
     */
    private fun isDisabled(channel: String) =
            if (notificationManager.areNotificationsEnabled()) {
                val notificationChannel: NotificationChannel? =
                        notificationManager.getNotificationChannel(channel)
                notificationChannel == null || notificationChannel.importance == NotificationManager.IMPORTANCE_NONE
            } else true
}
