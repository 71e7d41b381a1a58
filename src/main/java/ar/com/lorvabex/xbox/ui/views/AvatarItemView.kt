/*
 * Shows one avatar cell. When the avatar id is set, the cell shows the image loaded from the
 * server's avatar URL template formatted with that id; when the id is empty, it shows an add
 * image. The constructor sizes both image views to the same square, a quarter of the screen width
 * less one spacing.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView

import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.AvatarPicture
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone

import com.bumptech.glide.load.engine.DiskCacheStrategy

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
class AvatarItemView : Hilt_AvatarItemView {

    // The layout has to be inflated before the views below are looked up
    init {
        inflate(context, R.layout.view_avatar_item, this)
    }

    private val avatar: ImageView = findViewById(R.id.image)
    private val avatarAdd: ImageView = findViewById(R.id.image_add)

    /**
     * Integer division; e.g. a 1080 px wide screen with 64 px spacing gives 254 px per side.
     */
    private val size = (ResourcesHelper.getScreenSize().x -
            ResourcesHelper.getDimensionPixelSize(R.dimen.xxxlarge_spacing)) / 4

    /**
     * Must be injected before setData, which formats its avatars template.
     */
    @Inject
    lateinit var serverParameters: ServerParameters

    constructor(context: Context) : super(context) {
        avatar.layoutParams = FrameLayout.LayoutParams(size, size)
        avatarAdd.layoutParams = FrameLayout.LayoutParams(size, size)
    }

    interface AvatarItemListener {
        fun onClick(avatarPicture: AvatarPicture)
    }

    fun setData(avatarPicture: AvatarPicture) {
        // Exactly one of the two images is visible, chosen by whether the id is empty.
        avatar.visibleOrGone(avatarPicture.id.isNotEmpty())
        avatarAdd.visibleOrGone(avatarPicture.id.isEmpty())

        if (avatarPicture.id.isNotEmpty()) {
            val url = String.format(
                Locale.US,
                serverParameters.avatars,
                avatarPicture.id
            )
            // Requests the image at the cell size in pixels and caches it on disk.
            GlideApp.with(context).load(url)
                .override(size, size)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(avatar)
        }
    }
}
