/*
 * Renders one wall group as a square card with its name, image, a favorite marker and a
 * new-messages marker, sized so three cards share the screen width. Construction runs initialize
 * and initializeViews, both open so that subclasses can inflate another layout and resize the
 * card. setData then fills the card and compares the group's last message time with the one stored
 * in PreferencesHelper. Only favorite taps are routed to the listener from this view.
 */
package ar.com.lorvabex.xbox.ui.views

import com.bumptech.glide.load.engine.DiskCacheStrategy

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
open class WallGroupItemView(context: Context) : Hilt_WallGroupItemView(context) {

    @Inject
    lateinit var serverParameters: ServerParameters

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Null until setData runs, so a favorite tap before then does nothing.
     */
    private var wallGroup: WallGroup? = null
    private lateinit var groupName: TextView
    private lateinit var groupImage: ImageView
    private lateinit var groupCard: CardView
    private lateinit var favorite: View
    private lateinit var newMessages: View
    private lateinit var favoriteLayout: View

    init {
        // Runs during base construction, before any subclass property initializers, so overrides
        // must only assign lateinit properties.
        initialize()
    }

    fun clearListeners() {
        favoriteLayout.setOnClickListener(null)
    }

    open fun initialize() {
        inflate(context, R.layout.view_wall_group_item, this)
        initializeViews()
    }

    open fun initializeViews() {
        groupName = findViewById(R.id.group_name)
        groupImage = findViewById(R.id.group_image)
        groupCard = findViewById(R.id.group_card)
        favorite = findViewById(R.id.favorite)
        newMessages = findViewById(R.id.new_messages)
        favoriteLayout = findViewById(R.id.favorite_layout)

        // Three cards fit across the screen width
        val spacing = ResourcesHelper.getDimensionPixelSize(R.dimen.xlarge_spacing)
        // For example, a 1080 px wide screen with 48 px spacing gives (1080 - 48) / 3 = 344 px per
        // card.
        val size: Int = (ResourcesHelper.getScreenSize().x - spacing) / 3
        setSize(size)
    }

    open fun setData(wallGroup: WallGroup) {
        // Read before the group is stored. The marker shows only when the group's lastMessage is
        // strictly newer than this stored value.
        val latestLocalMessageDate = preferencesHelper.getLatestGroupMessage(wallGroup.groupId)
        this.wallGroup = wallGroup
        groupName.text = wallGroup.name
        val color = ResourcesHelper.getColor(wallGroup.color, ResourcesHelper.getAccentColor(context))
        groupCard.setBackgroundTintList(ColorStateList.valueOf(color))
        // General groups hide the favorite marker; other groups show it as selected when the group
        // is a favorite.
        favorite.visibleOrGone(!wallGroup.isGeneral)
        favorite.isSelected = wallGroup.favorite
        newMessages.visibleOrGone(wallGroup.lastMessage > latestLocalMessageDate)
        if (wallGroup.image.isNullOrEmpty()) {
            groupImage.setImageResource(R.drawable.ic_wall)
        } else {
            GlideApp.with(context).asBitmap().load(wallGroup.image).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(groupImage)
        }
    }

    fun setSize(size: Int) {
        groupCard.layoutParams.height = size
        groupImage.layoutParams.height = size
    }

    fun setWallGroupListener(listener: WallGroupItemListener) {
        favoriteLayout.setOnClickListener {
            wallGroup?.let { listener.onFavorite(wallGroup = it) }
        }
    }

    interface WallGroupItemListener {
        fun onClick(wallGroup: WallGroup)
        fun onLongClick(wallGroup: WallGroup): Boolean
        fun onFavorite(wallGroup: WallGroup)
    }
}
