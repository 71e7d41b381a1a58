/*
 * Shows a profile's avatar, optionally with its display name, on a background tinted with the
 * profile's preferred accent color. The layout is inflated once in the constructor and setData
 * fills it in. onlyAvatar only takes effect if it is called before setData, because setData reads
 * the flag when it hides or fills the name.
 */
package ar.com.lorvabex.xbox.ui.views

import com.bumptech.glide.load.engine.DiskCacheStrategy

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone

class UserNameView(context: Context) : FrameLayout(context) {

    private val frame: View
    private val txtUser: TextView
    private val avatar: ImageView
    private var onlyAvatar = false
    private var size = 0
    lateinit var profile: Profile

    init {
        inflate(context, R.layout.view_user, this)
        frame = findViewById(R.id.frame_avatar)
        txtUser = findViewById(R.id.txtUser)
        avatar = findViewById(R.id.imgAvatar)
        size = resources.getDimensionPixelSize(R.dimen.avatar_small_size)
    }

    fun onlyAvatar() {
        onlyAvatar = true
    }

    fun setData(profile: Profile) {
        this.profile = profile
        txtUser.visibleOrGone(!onlyAvatar)
        if (!onlyAvatar) {
            txtUser.text = profile.displayName
        }

        val displayPic = profile.displayPicRaw
        // Loads the raw picture decoded at size by size pixels with no fade-in, and caches both
        // the source and the resized copy on disk.
        GlideApp.with(context).load(displayPic).override(size, size).dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(avatar)

        // mutate() gives this view its own drawable state, so recoloring does not spread to other
        // views that share the same background. The cast fails if the layout's background is not a
        // GradientDrawable.
        val drawableBackground = frame.background.mutate()
        val gradientDrawable = drawableBackground as GradientDrawable

        // Without a preferred color, the primary_00 color is used.
        val primaryColor = profile.preferredColor?.accent
            ?: ResourcesHelper.getColor(context, R.color.primary_00)
        txtUser.background.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(primaryColor, BlendModeCompat.SRC_ATOP)
        gradientDrawable.setColor(primaryColor)
    }
}
