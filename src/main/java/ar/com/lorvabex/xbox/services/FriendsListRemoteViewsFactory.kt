/*
 * Feeds a home-screen collection widget with one row per friend. onDataSetChanged copies the
 * friends from the repository's current value into widgetItems, keeping only those flagged
 * isFriend, and sorts them in the default order. getCount and getViewAt read that list to build
 * each row: text colours for night mode, name, status icon, presence line, a round avatar and a
 * click fill-in intent. widgetItems is the only state shared between these calls.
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
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.model.Friends
import ar.com.lorvabex.xbox.api.repositories.FriendsRepository
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.helper.RoundImageTransformation
import ar.com.lorvabex.xbox.utilities.AppUtilities
import ar.com.lorvabex.xbox.utilities.Comparators

import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ExecutionException

import timber.log.Timber

class FriendsListRemoteViewsFactory(private val context: Context,
                                    private val friendsRepository: FriendsRepository,
                                    private val appUtilities: AppUtilities) : RemoteViewsService.RemoteViewsFactory {
    /**
     * Only onDataSetChanged fills this list and only onDestroy clears it. getCount and getViewAt
     * read it between those calls.
     */
    private val widgetItems: MutableList<Profile> = ArrayList()
    /**
     * Avatar edge in pixels, read once at construction and used for both width and height of the
     * Glide request.
     */
    private val size: Int = context.resources.getDimensionPixelSize(R.dimen.avatar_small_size)

    override fun onCreate() {

    }

    override fun onDataSetChanged() {
        Timber.d("OnDataSetChanged ${friendsRepository.friends.value}")
        // Takes the repository's value at this moment rather than observing it. Anything that is
        // not SUCCESS leaves the previous rows untouched.
        val result = friendsRepository.friends.value
        if (result is ResponseValue.SUCCESS) {
            val friends = result.value
            // Only a non-empty map replaces the rows. An empty one keeps whatever was shown
            // before.
            if (friends.friendsAccount.isNotEmpty()) {
                widgetItems.clear()
                widgetItems.addAll(friends.friendsAccount.values.filter { it.isFriend })
                // Sort with the default order, then restore the user's choice
                val sort: Int = Comparators.sortFriends
                // sortFriends lives in the shared Comparators object, so the temporary 0 must be
                // put back right after the sort.
                Comparators.sortFriends = 0
                Collections.sort(widgetItems, Comparators.comparatorFriends)
                Comparators.sortFriends = sort
            }
        }
    }

    override fun onDestroy() {
        widgetItems.clear()
    }

    override fun getCount(): Int {
        return widgetItems.size
    }

    override fun getViewAt(position: Int): RemoteViews {
        val view = RemoteViews(context.packageName, R.layout.widget_item_friend)
        // Returns an unfilled row when the position is past the end, for example if the list
        // shrank after getCount was read.
        if (position >= widgetItems.size) {
            return view
        }

        val friend = widgetItems[position]

        // All three text views get the same colour: the night variant in night mode, otherwise the
        // normal one.
        if (appUtilities.isNightMode()) {
            view.setTextColor(R.id.txtFriendTitle, ResourcesHelper.getColor(context, R.color.widget_night_primary_text))
            view.setTextColor(R.id.txtFriendUsername, ResourcesHelper.getColor(context, R.color.widget_night_primary_text))
            view.setTextColor(R.id.txtPlaying, ResourcesHelper.getColor(context, R.color.widget_night_primary_text))
        } else {
            view.setTextColor(R.id.txtFriendTitle, ResourcesHelper.getColor(context, R.color.widget_primary_text))
            view.setTextColor(R.id.txtFriendUsername, ResourcesHelper.getColor(context, R.color.widget_primary_text))
            view.setTextColor(R.id.txtPlaying, ResourcesHelper.getColor(context, R.color.widget_primary_text))
        }
        // With a real name, it becomes the title and the gamertag shows below. With an empty real
        // name, the gamertag becomes the title and the second line is hidden.
        if (!TextUtils.isEmpty(friend.realName)) {
            view.setTextViewText(R.id.txtFriendTitle, friend.realName)
            view.setViewVisibility(R.id.txtFriendUsername, View.VISIBLE)
            view.setTextViewText(R.id.txtFriendUsername, friend.gamerTag)
        } else {
            view.setViewVisibility(R.id.txtFriendUsername, View.GONE)
            view.setTextViewText(R.id.txtFriendTitle, friend.gamerTag)
        }

        // The line starts blank and is replaced at 298 only when presenceText is non-empty.
        view.setTextViewText(R.id.txtPlaying, "")

        // Checks run in order. A profile that is online or active gets the online icon even if
        // isInactive is also true. Only a profile that is none of the three gets the offline icon.
        if (friend.isOnline || friend.isActive) {
            view.setImageViewResource(R.id.imgStatusFriend, R.drawable.ic_online)
        } else if (friend.isInactive) {
            view.setImageViewResource(R.id.imgStatusFriend, R.drawable.ic_away)
        } else {
            view.setImageViewResource(R.id.imgStatusFriend, R.drawable.ic_offline)
        }

        val presenceText = friend.presenceText
        if (!TextUtils.isEmpty(presenceText)) {
            view.setTextViewText(R.id.txtPlaying, presenceText)
        }

        setAvatar(view, friend)

        // This intent is merged into the click template set on the widget's collection, adding the
        // friend's xuid under the USER key.
        val intent = Intent()
        intent.putExtra(Constants.ExtraKeys.USER, friend.userXuId)
        view.setOnClickFillInIntent(R.id.lItem, intent)

        return view
    }

    /**
     * Blocks until Glide returns a bitmap sized size × size, rounded with the preferred primary
     * colour, or 0 when there is none. An interrupted or failed load falls back to the bundled
     * avatar drawable.
     */
    private fun setAvatar(views: RemoteViews, friend: Profile) {
        val url = friend.displayPicRaw
        val color = friend.preferredColor

        var primary = 0
        if (color != null) {
            primary = color.primary
        }
        val bitmap: Bitmap? = try {
            GlideApp.with(context)
                .asBitmap()
                .load(url)
                .override(size, size)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(RoundImageTransformation(primary))
                .submit()
                .get()
        } catch (e: InterruptedException) {
            e.printStackTrace()
            null
        } catch (e: ExecutionException) {
            e.printStackTrace()
            null
        }

        if (bitmap != null) {
            views.setImageViewBitmap(R.id.imgAvatar, bitmap)
        } else {
            views.setImageViewResource(R.id.imgAvatar, R.drawable.avatar)
        }
    }

    /**
     * Returning null lets the host use its default loading row.
     */
    override fun getLoadingView(): RemoteViews? {
        return null
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Ids are list positions, so an item's id changes when the sorted order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}
