/*
 * Supplies the rows of a home-screen widget's message list from the conversations currently held
 * by MessagesRepository. onDataSetChanged copies those conversations into a sorted local list and
 * caches the user profiles that came with them. getCount and getViewAt then read only that local
 * state, so a refresh has to run before rows are requested. Each row gets a subject and avatar
 * from the cached profiles, a body built from the last message, and a fill-in intent that carries
 * the conversation's primary key.
 */
package ar.com.lorvabex.xbox.services

import com.bumptech.glide.load.engine.DiskCacheStrategy

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import ar.com.lorvabex.xbox.Constants
import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.model.MessagesInbox
import ar.com.lorvabex.xbox.api.repositories.MessagesRepository
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.helper.RoundImageTransformation
import ar.com.lorvabex.xbox.network.NetworkUtilities
import ar.com.lorvabex.xbox.utilities.AppUtilities
import ar.com.lorvabex.xbox.utilities.Comparators

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ExecutionException

import timber.log.Timber

class MessagesListRemoteViewsFactory(
    private val context: Context,
    private val preferencesHelper: PreferencesHelper,
    private val messagesRepository: MessagesRepository,
    private val appUtilities: AppUtilities
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Sorted snapshot of the conversations. It is replaced only when the repository holds a
     * non-empty SUCCESS value, so a failed load or an empty inbox keeps the previous rows.
     */
    private val widgetItems: MutableList<MessageInbox> = ArrayList()
    /**
     * Profiles keyed by user id. Refreshes only add or overwrite entries, and only onDestroy
     * clears them, so ids seen in earlier loads stay resolvable.
     */
    private val profiles: HashMap<Long, Profile> = HashMap()
    /**
     * Pixel size used for both the width and the height of each avatar request.
     */
    private val size = context.resources.getDimensionPixelSize(R.dimen.avatar_small_size)

    override fun onCreate() {}

    override fun onDataSetChanged() {
        Timber.d("OnDataSetChanged " + messagesRepository.conversations.value)
        // A null value or any state other than SUCCESS skips the whole refresh.
        val responseValue = messagesRepository.conversations.value as ResponseValue<MessagesInbox, Int>?
        if (responseValue is ResponseValue.SUCCESS) {
            val messagesInbox = responseValue.value
            if (messagesInbox.messagesInbox.isNotEmpty()) {
                // Users with a null profile are dropped, so the map holds only non-null profiles.
                messagesInbox.users
                    .mapNotNull { (key, value) ->
                        if (value != null) {
                            Pair(key, value)
                        } else {
                            null
                        }
                    }.run {
                        profiles.putAll(this)
                    }
                // The list is refilled in place and sorted by comparatorConversations before
                // getCount or getViewAt read it again.
                widgetItems.apply {
                    clear()
                    addAll(messagesInbox.messagesInbox)
                    Collections.sort(this, Comparators.comparatorConversations)
                }
            }
        }
    }

    override fun onDestroy() {
        widgetItems.clear()
        profiles.clear()
    }

    override fun getCount(): Int {
        return widgetItems.size
    }

    override fun getViewAt(i: Int): RemoteViews {
        val row = RemoteViews(context.packageName, R.layout.widget_item_message)
        // An index past the end returns the unfilled layout instead of throwing.
        if (i >= widgetItems.size) {
            return row
        }
        widgetItems[i].run {
            val lastMessage = message?.lastMessage
            // A conversation with no last message yields a blank row with no click intent.
            if (lastMessage == null) {
                return row
            }
            // Every row is reset here because nothing else resets it. Views are made visible, text
            // colors follow night mode, and the body and subject are cleared.
            row.apply {
                setViewVisibility(R.id.txtBody, View.VISIBLE)
                setViewVisibility(R.id.txtSubject, View.VISIBLE)
                setViewVisibility(R.id.txtDate, View.VISIBLE)
                if (appUtilities.isNightMode()) {
                    setTextColor(R.id.txtSubject, ResourcesHelper.getColor(context, R.color.widget_night_primary_text))
                    setTextColor(R.id.txtBody, ResourcesHelper.getColor(context, R.color.widget_night_secondary_text))
                    setTextColor(R.id.txtDate, ResourcesHelper.getColor(context, R.color.widget_night_primary_text))
                } else {
                    setTextColor(R.id.txtSubject, ResourcesHelper.getColor(context, R.color.widget_primary_text))
                    setTextColor(R.id.txtBody, ResourcesHelper.getColor(context, R.color.widget_secondary_text))
                    setTextColor(R.id.txtDate, ResourcesHelper.getColor(context, R.color.widget_primary_text))
                }
                setViewVisibility(R.id.avatar, View.VISIBLE)
                setTextViewText(R.id.txtBody, "")
                setTextViewText(R.id.txtSubject, "")
            }
            // The subject lists each member found in profiles, using realName and falling back to
            // gamerTag. Members without a cached profile are skipped.
            if (isGroup) {
                var ret: Profile? = null
                var name: Profile?
                val names = StringBuilder()
                val profileList: MutableList<Profile> = mutableListOf()
                for (user in message!!.users) {
                    name = profiles[user]
                    if (name != null) {
                        profileList.add(name)
                        if (TextUtils.isEmpty(name.realName)) {
                            names
                                .append(", ")
                                .append(name.gamerTag)
                        } else {
                            names
                                .append(", ")
                                .append(name.realName)
                        }
                        // The first known member sets the avatar. Each later member who is not
                        // the current user overwrites it, so the last such member is the one
                        // shown.
                        if (ret == null) {
                            ret = name
                            row.setAvatar(name)
                        } else if (name.userXuId != preferencesHelper.userXuId) {
                            row.setAvatar(name)
                        }
                    }
                    // Drops the leading ", " separator
                    if (names.isNotEmpty()) {
                        // The subject is rewritten after each member, so a builder holding ", A,
                        // B" shows "A, B".
                        row.setTextViewText(R.id.txtSubject, names.substring(2))
                    }
                }
            } else {
                // A sender of 0 or a missing recipient is treated as a service message, built from
                // the service name and avatar strings. Otherwise the recipient's cached profile is
                // used. If that profile is absent, the subject stays empty and the avatar keeps
                // the layout's default.
                val recipient = messageConversation?.recipient ?: 0L
                val profile = if (lastMessage.from != 0L && recipient != 0L) {
                    profiles[recipient]
                } else {
                    Profile().apply {
                        gamerTag = context.getString(R.string.xbox_service_message)
                        displayPicRaw = context.getString(R.string.xbox_service_message_avatar)
                    }
                }
                profile?.apply {
                    if (!TextUtils.isEmpty(realName)) {
                        row.setTextViewText(R.id.txtSubject, realName)
                    } else {
                        row.setTextViewText(R.id.txtSubject, gamerTag)
                    }
                    row.setAvatar(this)
                }
            }
            // message cannot be null here, because lastMessage was read from it and checked above.
            row.setTextViewText(R.id.txtDate, DateHelper.getReceived(message!!.timestampDate))

            val messageContent = MessagesServiceHelper.getMessageContent(lastMessage, profiles)
            val txt = messageContent.text
            val resId = messageContent.activity

            // The body is chosen in this order: the text, wrapped in the my_message format when
            // the current user sent it; then the activity string; then the open-to-see prompt.
            // Whichever is chosen passes through NetworkUtilities.decode.
            row.setTextViewText(
                R.id.txtBody,
                NetworkUtilities.decode(
                    when {
                        txt != null -> {
                            if (lastMessage.from == preferencesHelper.userXuId) {
                                String.format(ResourcesHelper.getString(R.string.my_message), txt)
                            } else {
                                txt
                            }
                        }
                        resId != null -> resId
                        else -> ResourcesHelper.getString(R.string.message_open_to_see)
                    }
                )
            )

            val extras = Intent()
            // The fill-in intent only adds this extra. It takes effect when merged with the click
            // template that the widget sets on the collection view.
            extras.putExtra(Constants.ExtraKeys.CONVERSATION_ID, primaryKey)

            row.setOnClickFillInIntent(R.id.lItem, extras)
            return row
        }
    }

    /**
     * Returning null lets the host show its default loading view.
     */
    override fun getLoadingView() = null

    override fun getViewTypeCount() = 1

    /**
     * The row position doubles as the id, so with stable ids declared the ids follow position
     * rather than conversation.
     */
    override fun getItemId(i: Int) = i.toLong()

    override fun hasStableIds() = true

    /**
     * Blocks until Glide returns a rounded bitmap, cached on disk and tinted by the profile's
     * preferred primary color, with 0 when there is none. An interrupted or failed load falls back
     * to R.drawable.avatar.
     */
    private fun RemoteViews.setAvatar(profile: Profile) {
        Timber.d("Set Avatar " + profile.gamerTag)
        val url = profile.displayPicRaw
        val bp: Bitmap? = try {
            GlideApp.with(context)
                .asBitmap()
                .load(url)
                .override(size, size)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(RoundImageTransformation(profile.preferredColor?.primary ?: 0))
                .submit()
                .get()
        } catch (e: InterruptedException) {
            e.printStackTrace()
            null
        } catch (e: ExecutionException) {
            e.printStackTrace()
            null
        }

        if (bp != null) {
            setImageViewBitmap(R.id.avatar, bp)
        } else {
            setImageViewResource(R.id.avatar, R.drawable.avatar)
        }
    }

}
