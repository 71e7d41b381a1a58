/*
 * Shows a profile picture on a circular background, with a small online-state badge and an edit
 * marker. The init block inflates the layout and looks up the four child views. Each layout pass
 * with a real width sizes the picture and overlay to that width and the badge to a sixth of it. It
 * also stores the width in size, which setData then uses as the Glide target size. setDefault
 * returns the picture, badge and edit marker to their empty state.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView

class AvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val avatar: ShapeableImageView
    private val overlay: View
    private val online: ImageView
    private val edit: View

    /**
     * Last non-zero width seen in onLayout, used as the width and height Glide loads at; it stays
     * 0 until such a pass has run.
     */
    private var size = 0

    init {
        inflate(context, R.layout.view_avatar, this)
        setBackgroundResource(R.drawable.circle_background)
        avatar = findViewById(R.id.avatar_avatar)
        overlay = findViewById(R.id.avatar_overlay)
        online = findViewById(R.id.avatar_online)
        edit = findViewById(R.id.avatar_edit)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A zero width means the view has no size yet, so the earlier size and child dimensions
        // are kept.
        if (width == 0) {
            return
        }
        size = width
        avatar.layoutParams.height = size
        avatar.layoutParams.width = size
        overlay.layoutParams.height = size
        overlay.layoutParams.width = size
        // Integer division: a width of 125 gives a 20 px badge.
        online.layoutParams.width = size / 6
        online.layoutParams.height = size / 6
    }

    fun setData(profile: Profile, editable: Boolean = false) {
        edit.visibleOrGone(editable)
        // Without a raw picture the bundled placeholder replaces whatever image this view showed
        // before.
        profile.displayPicRaw?.let {
            GlideApp.with(context)
                .load(it)
                .override(size, size)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(avatar)
        } ?: avatar.setImageResource(R.drawable.avatar)
        // The inactive icon is used only when the profile is inactive; the other visible states
        // share the online icon.
        online.setImageResource(if (profile.isInactive) R.drawable.ic_inactive else R.drawable.ic_online)
        online.visibleOrGone(profile.isOnline || profile.isActive || profile.isInactive)
        // mutate() gives this view its own copy of the background, so the recolor does not reach
        // other views that share the drawable; without a preferred color the earlier color stays.
        profile.preferredColor?.let {
            (background.mutate() as GradientDrawable).setColor(it.primary)
        }
    }

    /**
     * The background color is not reset here.
     */
    fun setDefault() {
        avatar.setImageResource(R.drawable.avatar)
        online.gone()
        edit.gone()
    }
}
