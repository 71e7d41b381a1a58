/*
 * Fills a profile header from a Profile: names, bio, location, score, avatar, badge row, favorite
 * and follower markers, colors and an optional background. setProfile fills most of it, while
 * setFriends, setMessages, setFavorite and setGameCompletion fill the optional parts. The
 * has-flags record which optional parts are in use, so clean can hide them and restore can show
 * exactly those again. updateBackground chooses between a blurred gamer picture, no custom image
 * and an image loaded from a url. All clicks go to one UserActionsListener, attached by
 * setListener and removed by clearListeners.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.BadgesImagesAdapter
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.helper.BadgeItemDecoration
import ar.com.lorvabex.xbox.helper.BigBitmapTransformation
import ar.com.lorvabex.xbox.helper.BlurImageTransformation
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.pow
import timber.log.Timber


@AndroidEntryPoint
class HeaderProfileView (context: Context) : Hilt_HeaderProfileView(context) {

    private lateinit var txtProfileName : TextView
    private lateinit var txtProfileCustomName : TextView
    private lateinit var txtProfileBio : TextView
    private lateinit var txtProfileLocation : TextView
    private lateinit var imgBackground : ImageView
    private lateinit var txtScore : TextView
    private val avatarView : AvatarView

    private val newMessages : View
    private lateinit var txtFriends : TextView
    private lateinit var frameFriends : View
    private val txtGameProgress : TextView
    private lateinit var frameMessages : View

    private lateinit var favorite : View
    private lateinit var favoriteLayout : View
    private lateinit var followerLayout : View
    private lateinit var addButton : View

    private lateinit var badgesAdapter : BadgesImagesAdapter
    private lateinit var badgesGrid: RecyclerView
    /**
     * Working list rebuilt on each setProfile call; the adapter only ever receives copies of it.
     */
    private val badges = ArrayList<String>()

    /**
     * Remembered for restore; in this class hasFriends and hasMessages are only ever set to true.
     */
    private var hasBackground = false
    private var hasMessages = false
    private var hasFriends = false
    private var hasFavorites = false
    /**
     * True when the shown profile's userXuId matches the stored user id; it is passed to
     * avatarView.
     */
    private var isMe = false

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Truncates toward zero to two decimals instead of rounding: 87.456 becomes 8745.6, toInt
     * gives 8745, and dividing by 100 gives 87.45; -1.239 gives -1.23.
     */
    private fun round(number: Double): Double {
        val digits = 2
        return (number * 10.0.pow(digits)).toInt() / 10.0.pow(digits)
    }

    /**
     * A color falls back to the app resource when the profile has no preferred color. mutate()
     * gives each background its own drawable state, so recoloring does not spread to other views
     * that share the resource. Both backgrounds must be GradientDrawables or the cast throws.
     */
    private fun setColors(profile: Profile) {
        val primary = profile.preferredColor?.primary ?: ResourcesHelper.getColor(context,R.color.primary)
        val accent = profile.preferredColor?.accent ?: ResourcesHelper.getColor(context,R.color.accent)

        (frameMessages.background.mutate() as GradientDrawable)
            .setColor(accent)
        (frameFriends.background.mutate() as GradientDrawable)
            .setColor(accent)

        followerLayout.setBackgroundColor(primary)
        imgBackground.setBackgroundColor(primary)
    }

    /**
     * Hides only the three optional parts and leaves the flags unchanged, so restore can show them
     * again.
     */
    fun clean() {
        frameFriends.gone()
        frameMessages.gone()
        favoriteLayout.gone()
    }

    fun clearListeners() {
        favoriteLayout.setOnClickListener(null)
        addButton.setOnClickListener(null)
        frameFriends.setOnClickListener(null)
        frameMessages.setOnClickListener(null)
        avatarView.setOnClickListener(null)
    }

    /**
     * Clears the image and reapplies the colors, so the plain colored background shows.
     */
    fun removeCustomBackground(profile: Profile) {
        imgBackground.setImageDrawable(null)
        hasBackground = false
        setColors(profile)
    }

    fun restore() {
        frameFriends.visibleOrGone(hasFriends)
        frameMessages.visibleOrGone(hasMessages)
        favoriteLayout.visibleOrGone(hasFavorites)
    }

    /**
     * The favorite toggle is hidden on the user's own profile, and its selected state mirrors
     * profile.favorite.
     */
    fun setFavorite(profile: Profile) {
        hasFavorites = profile.userXuId != preferencesHelper.getUserXuId()
        favoriteLayout.visibleOrGone(hasFavorites)
        favorite.isSelected = profile.favorite
    }

    fun setFriends(friendsCount: Int) {
        hasFriends = true
        frameFriends.visible()
        txtFriends.text = friendsCount.toString()
    }

    /**
     * The completion is truncated by round before formatting, so 66.666 shows as 66.66.
     */
    fun setGameCompletion(gameCompletion: Float) {
        txtGameProgress.text =String.format(context.getString(R.string.progress),round(gameCompletion.toDouble()))
    }

    /**
     * Replaces any earlier handlers, and each click goes to one listener method. The avatar click
     * passes the avatar view itself.
     */
    fun setListener(listener : UserActionsListener) {
        favoriteLayout.setOnClickListener { listener.onFavorite() }
        frameFriends.setOnClickListener { listener.onFriends() }
        frameMessages.setOnClickListener { listener.onMessages() }
        avatarView.setOnClickListener { listener.onProfile(it) }
        addButton.setOnClickListener { listener.onAddAsFriend() }
    }

    /**
     * The messages frame always becomes visible; only the new-messages marker depends on
     * hasNewMessages.
     */
    fun setMessages(hasNewMessages: Boolean) {
        hasMessages = true
        frameMessages.visible()
        newMessages.visibleOrGone(hasNewMessages)
    }

    fun setProfile(profile: Profile) {
        isMe = profile.userXuId == preferencesHelper.getUserXuId()
        txtProfileName.text = profile.displayName
        // The gamer tag appears as a second name only when a real name exists; otherwise the text
        // is cleared.
        txtProfileCustomName.text = if (profile.realName.isNotEmpty()) profile.gamerTag else null
        avatarView.setData(profile, isMe)
        setFavorite(profile)
        followerLayout.visibleOrGone(profile.isFollower)
        txtScore.text =  "${profile.gamerScore}"
        txtProfileBio.text = profile.bio
        txtProfileBio.visibleOrGone(!profile.bio.isNullOrEmpty())
        txtProfileLocation.text = profile.location

        // Rebuilt from scratch: watermark badges come first, then one tenure badge unless the
        // level is null or "0".
        badges.clear()
        profile.watermarks?.let { watermarks ->
            badges.addAll( ResourcesHelper.getWatermarkBadges(watermarks))
        }
        profile.tenureLevel?.let { tenureLevel ->
            if (tenureLevel != "0") {
                badges.add(ResourcesHelper.getTenureBadge(tenureLevel))
            }
        }
        badgesGrid.visibleOrGone(badges.size > 0)
        // A fresh copy is submitted, so the next badges.clear() cannot change the list the adapter
        // was given.
        badgesAdapter.submitList(ArrayList(badges))

    }

    // "gamerpicblur" shows the blurred gamer picture, "basic" drops the custom background,
    // anything else is loaded as an image url
    fun updateBackground(profile: Profile, url: String) {
        // Set before the branching; the "basic" branch resets it to false through
        // removeCustomBackground.
        hasBackground = true
        setColors(profile)
        if (url == "gamerpicblur") {
            // On API 31 and later the view's RenderEffect does the blur and the bitmap is only
            // scaled to screen width; older versions blur the image itself with
            // BlurImageTransformation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Timber.d("this 1 $url")
                imgBackground.setRenderEffect(ResourcesHelper.blur)
                GlideApp.with(context)
                    .asBitmap()
                    .load(profile.displayPicRaw)
                    .transform(BigBitmapTransformation(ResourcesHelper.getScreenSize().x.toFloat()))
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgBackground)
            } else {
                Timber.d("this 2 $url")
                GlideApp.with(context)
                    .load(profile.displayPicRaw)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(BlurImageTransformation(4, 4)).dontAnimate().into(imgBackground)
            }
        } else if (url == "basic") {
            Timber.d("this 4 $url")
            removeCustomBackground(profile)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Clears any blur left by an earlier gamer-picture background, so the url image
                // shows sharp.
                imgBackground.setRenderEffect(null)
            }
            Timber.d("this 3 $url")
            GlideApp.with(context)
                .asBitmap()
                .load(url)
                .transform(BigBitmapTransformation(ResourcesHelper.getScreenSize().x.toFloat()))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imgBackground)
        }
    }

    init {
        // The layout must be inflated before any lookup, because every field below depends on
        // these view ids existing in it.
        inflate(context, R.layout.view_profile_header, this)
        avatarView = findViewById<AvatarView>(R.id.avatar_view)
        txtProfileName = findViewById<TextView>(R.id.txtName)
        txtProfileCustomName = findViewById<TextView>(R.id.txtUser)
        txtProfileBio = findViewById<TextView>(R.id.txtBio)
        txtProfileLocation = findViewById<TextView>(R.id.txtLocation)
        imgBackground = findViewById<ImageView>(R.id.imgBackground)
        txtScore = findViewById<TextView>(R.id.txtScore)
        newMessages = findViewById<View>(R.id.new_messages)
        txtFriends = findViewById<TextView>(R.id.txtFriends)
        frameFriends = findViewById<View>(R.id.frameFriends)
        txtGameProgress = findViewById<TextView>(R.id.txtGameProgress)
        frameMessages = findViewById<View>(R.id.frameMessages)
        favorite = findViewById<View>(R.id.favorite)
        favoriteLayout = findViewById<View>(R.id.favorite_layout)
        followerLayout = findViewById<View>(R.id.friend_follow_layout)
        addButton = findViewById<View>(R.id.add_friend)

        badgesAdapter = BadgesImagesAdapter()
        badgesGrid = findViewById(R.id.badges)
        // Badges scroll in a single horizontal row, spaced by BadgeItemDecoration.
        badgesGrid.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        badgesGrid.adapter = badgesAdapter
        badgesGrid.addItemDecoration(BadgeItemDecoration())

    }

    /**
     * Callbacks for the header's clickable parts, wired up by setListener.
     */
    interface UserActionsListener {
        fun onMessages()
        fun onFriends()
        fun onFavorite()
        fun onAddAsFriend()
        fun onProfile(view: View)
    }
}
