/*
 * Renders one friend Profile as a list row. setData fills the text fields, game image, presence
 * line and avatar, and stores the profile that the click listeners and setSelected read later. The
 * listeners set by setFriendItemListener look up the friend field at click time, so a row rebound
 * with setData reports the newest profile without new listeners, and clearListeners removes all
 * four. setData must run before any click or setSelected call, because friend is lateinit and
 * reading it earlier throws.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.invisible
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrInvisible

import com.bumptech.glide.load.engine.DiskCacheStrategy

open class FriendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    /**
     * Kotlin runs init blocks and property initializers in source order, so inflating here puts
     * the layout's children in place before the findViewById properties below look them up. Moving
     * this block after them would make those lookups fail.
     */
    init {
        inflate(context, R.layout.view_friend_item, this)
    }

    private lateinit var friend: Profile

    private val selectedLayout: View = findViewById(R.id.selected_layout)
    private val gamerTag: TextView = findViewById(R.id.txtGamerTag)
    private val realName: TextView = findViewById(R.id.txtRealName)
    private val gamerScore: TextView = findViewById(R.id.txtScore)
    private val playing: TextView = findViewById(R.id.txtFriendPlaying)
    private val imgGame: ImageView = findViewById(R.id.imgGame)
    private val favoriteLayout: View = findViewById(R.id.favorite_layout)
    private val favorite: View = findViewById(R.id.favorite)
    private val avatarView: AvatarView = findViewById(R.id.avatar_view)

    fun clearListeners() {
        favoriteLayout.setOnClickListener(null)
        avatarView.setOnClickListener(null)

        setOnClickListener(null)
        setOnLongClickListener(null)
    }

    open fun setData(friend: Profile, onlyFavorites: Boolean = false) {
        this.friend = friend
        // The favorite toggle is shown only when onlyFavorites is true; otherwise it is made
        // invisible, which keeps its space in the row.
        favoriteLayout.visibleOrInvisible(onlyFavorites)
        favorite.isSelected = friend.favorite
        gamerTag.text = friend.displayName
        // Hidden first because a reused row may still show the previous friend's value; it becomes
        // visible again only for a non-empty realName.
        realName.gone()
        if (friend.realName.isNotEmpty()) {
            realName.visible()
            realName.text = friend.gamerTag
        }
        gamerScore.text = friend.gamerScore.toString()

        val game = friend.gamePlaying
        if (game != null) {
            imgGame.visible()
            GlideApp.with(context.applicationContext)
                .load(game.image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgGame)
        } else {
            // Invisible rather than gone, so the image slot keeps its space whichever friend is
            // bound.
            imgGame.invisible()
        }

        val presence = friend.presenceText
        if (presence != null) {
            playing.visible()
            playing.text = presence
        } else {
            playing.gone()
        }

        avatarView.setData(friend)
    }

    fun setFriendItemListener(friendItemListener: FriendItemListener) {
        favoriteLayout.setOnClickListener { view -> friendItemListener.onFavorite(view, friend) }
        avatarView.setOnClickListener { view -> friendItemListener.onImageClick(view, friend) }
        setOnClickListener { view -> friendItemListener.onItemClick(view, friend) }
        setOnLongClickListener { view -> friendItemListener.onLongItemClick(view, friend) }
    }

    /**
     * Reads the selected flag of the profile last passed to setData, so it must be called after
     * setData and again whenever that flag changes.
     */
    fun setSelected() {
        selectedLayout.visibleOrGone(friend.selected)
    }

    interface FriendItemListener {
        fun onFavorite(view: View, data: Profile)
        fun onImageClick(view: View, data: Profile)
        fun onItemClick(view: View, data: Profile)
        fun onLongItemClick(view: View, data: Profile): Boolean
    }
}
