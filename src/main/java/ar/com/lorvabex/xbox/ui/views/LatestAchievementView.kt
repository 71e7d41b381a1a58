/*
 * Shows one recently unlocked achievement as a card with a large image, a smaller secondary image,
 * title, description, points, unlock date, rarity and platform badges. The layout is inflated
 * first, then the child views are looked up, then a one-shot layout listener sizes the large
 * image. setData fills everything from a LatestAchievement and can be called again on the same
 * instance, so its branches reset state that an earlier call may have set. The game's version
 * string decides which picture goes in which image slot and whether the large one is blurred.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievement
import ar.com.lorvabex.xbox.helper.BlurImageTransformation
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.network.NetworkUtilities
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.Locale

class LatestAchievementView(context: Context) : FrameLayout(context) {

    init {
        // Property initializers and init blocks run in declaration order, so the layout must be
        // inflated here, before the findViewById calls below, or they would find no children.
        View.inflate(context, R.layout.view_latest_achievement_item, this)
    }

    private val name: TextView = findViewById(R.id.txtTitle)
    private val description: TextView = findViewById(R.id.txtDescription)
    private val score: TextView = findViewById(R.id.txtScore)
    private val unlockedOn: TextView = findViewById(R.id.txtUnlockedOn)
    private val image: ImageView = findViewById(R.id.imgAchievement)
    private val image360: ImageView = findViewById(R.id.imgAchievement360)
    private val xbox360: View = findViewById(R.id.platform_xbox_360)
    private val xboxOne: View = findViewById(R.id.platform_xbox_one)
    private val xboxX: View = findViewById(R.id.platform_xbox_x)
    private val pc: View = findViewById(R.id.platform_pc)
    private val secret: View = findViewById(R.id.secret)
    private val rarity: TextView = findViewById(R.id.txtRarity)
    private val rarityIcon: View = findViewById(R.id.rarityIcon)

    init {
        // Runs on the first layout pass only, when the real width is known, and then removes
        // itself.
        image.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Keeps the image at roughly a 16:9 ratio
                image.layoutParams.height = (right / 1.77f).toInt()
                image.removeOnLayoutChangeListener(this)
            }
        })
    }

    fun setData(latestAchievement: LatestAchievement) {
        unlockedOn.text = String.format(
            ResourcesHelper.getString(R.string.achievement_earned),
            DateHelper.formatDateTime(latestAchievement.unlockedDate)
        )

        secret.visibleOrGone(latestAchievement.isSecret)

        // A rarity of exactly 0.0 hides both the percentage and its icon.
        if (latestAchievement.rarityPercentage == 0.0f) {
            rarity.gone()
            rarityIcon.gone()
        } else {
            rarity.visible()
            // Locale.US keeps a dot as the decimal separator, so 4.5 becomes "4.50%".
            rarity.text = String.format(Locale.US, RARITY, latestAchievement.rarityPercentage)
            if (latestAchievement.rarity.isCommon) {
                rarityIcon.gone()
            } else if (latestAchievement.rarity.isRare) {
                rarityIcon.visible()
            }
        }
        name.text = NetworkUtilities.decode(latestAchievement.name)
        description.text = latestAchievement.description
        score.text = latestAchievement.points.toString()
        latestAchievement.userGame?.let { userGame ->
            if (userGame.version.equals("2", true)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Clears a blur left on this view by an earlier setData call for a game with
                    // another version.
                    image.setRenderEffect(null)
                }
                GlideApp.with(this)
                    .load(latestAchievement.getImageUrl("1080"))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(image)
                GlideApp.with(this)
                    .load(userGame.logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(image360)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On API 31 and up the blur is a RenderEffect on the view itself; below that,
                    // BlurImageTransformation blurs the loaded bitmap instead.
                    image.setRenderEffect(ResourcesHelper.blur)
                    GlideApp.with(context.applicationContext)
                        .load(userGame.logo)
                        .into(image)
                } else {
                    GlideApp.with(context.applicationContext)
                        .load(userGame.logo)
                        .transform(BlurImageTransformation(8, 4))
                        .into(image)
                }
                GlideApp.with(this)
                    .load(latestAchievement.getImageUrl("1080"))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(image360)
            }

            // Platform badges are updated only when userGame is present.
            xbox360.visibleOrGone(userGame.isXbox360)
            xboxOne.visibleOrGone(userGame.isXboxOne)
            xboxX.visibleOrGone(userGame.isXboxX)
            pc.visibleOrGone(userGame.isPC)
        }
    }

    companion object {
        private const val RARITY = "%.2f%%"
    }
}
