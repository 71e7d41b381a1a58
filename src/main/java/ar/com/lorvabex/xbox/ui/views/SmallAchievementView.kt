/*
 * Shows one achievement image in a framed view and loads it with Glide into a square of a pixel
 * size the caller chooses. setData turns the size code into a dimension and passes it to
 * setDataWithSize, which stores the achievement and starts the image load. The click listener
 * reads the stored achievement only when a click happens, so setData or setDataWithSize must run
 * before any click reaches it.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievement
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView

class SmallAchievementView @JvmOverloads constructor(context: Context) : FrameLayout(context) {


    private lateinit var achievement: LatestAchievement
    private val imgAchievement: ShapeableImageView

    init {
        inflate(context, R.layout.view_small_achievement, this)
        imgAchievement = findViewById(R.id.imgAchievement)
    }

    companion object {
        private const val SMALL: Int = 0
        const val LARGE: Int = 1

        /**
         * Both sizes are read once, when the companion object is first used.
         */
        private val sizeSmall: Int =
            ResourcesHelper.getDimensionPixelSize(R.dimen.achievement_latest)
        private val sizeLarge: Int =
            ResourcesHelper.getDimensionPixelSize(R.dimen.achievement_latest_large)
    }

    fun clearListeners() {
        setOnClickListener(null)
    }

    fun setAchievementItemListener(listener: AchievementItemListener) {
        setOnClickListener { v -> listener.onItemClick(v, achievement) }
    }

    fun setData(achievement: LatestAchievement, size: Int = SMALL) {
        // Any size code other than SMALL picks sizeLarge, not just LARGE; for example, setData(a,
        // 7) loads at sizeLarge.
        setDataWithSize(achievement, if (size == SMALL) sizeSmall else sizeLarge)
    }

    fun setDataWithSize(achievement: LatestAchievement, size: Int) {
        this.achievement = achievement

        GlideApp.with(context)
            .load(achievement.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(size, size)
            .into(imgAchievement)
    }

    interface AchievementItemListener {
        fun onItemClick(view: View, achievement: LatestAchievement?)
    }
}
