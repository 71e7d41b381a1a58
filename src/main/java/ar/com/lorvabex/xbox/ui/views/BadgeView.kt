/*
 * Shows one badge image, which Glide loads from a URL into the inflated thumbnail.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import com.bumptech.glide.load.engine.DiskCacheStrategy

class BadgeView(context: Context) : FrameLayout(context) {

    private val thumbnail: ImageView

    init {
        inflate(context, R.layout.view_badge_image, this)
        thumbnail = findViewById(R.id.thumbnail)
    }

    /**
     * Each call issues a new Glide load into the same thumbnail, which replaces any earlier
     * request on it.
     */
    fun setData(url: String) {
        GlideApp.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(thumbnail)
    }
}
