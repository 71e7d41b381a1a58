/*
 * Renders one achievement as a card in one of three looks: earned, not earned, or hidden secret.
 * Each setData call first clears what an earlier bind left behind. It then picks a look from the
 * unlock date, the user id and the show flags, and calls the matching show method, which sets text
 * and colors and may call showImage to load the artwork with Glide. The canShowImage flag is set
 * only by showImage and cleared at the start of each full bind; it decides whether a tap on either
 * image reports an image click or an item click. Listeners are attached separately and read the
 * current achievement when they fire, so one set serves every later bind.
 */
package ar.com.lorvabex.xbox.ui.views

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Build
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Achievement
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

class AchievementItemView : FrameLayout {

    // The layout has to be inflated before the views below are looked up
    init {
        inflate(context, R.layout.view_achievement_item, this)
    }

    private val name: TextView = findViewById(R.id.txtName)
    private val score: TextView = findViewById(R.id.txtScore)
    private val description: TextView = findViewById(R.id.txtDescription)
    private val unlockedOn: TextView = findViewById(R.id.txtUnlockedOn)
    private val image: ImageView = findViewById(R.id.imgAchievement)
    private val favorite: View = findViewById(R.id.favorite_achievement)
    /**
     * Hidden at construction; setData shows it again only when showFavorite is true.
     */
    private val favoriteLayout: View = findViewById<View>(R.id.favorite_achievement_layout).apply {
        gone()
    }
    private val secret: View = findViewById(R.id.secret)
    private val imageSmall: ImageView = findViewById(R.id.imgAchievementSmall)
    private val card: CardView = findViewById(R.id.card_view)
    /**
     * Saturation-zero filter built once in the constructor and applied to the artwork of
     * achievements not yet earned.
     */
    private var grayScale: ColorMatrixColorFilter
    private val rarity: TextView = findViewById(R.id.txtRarity)
    private val rarityIcon: View = findViewById(R.id.rarityIcon)

    /**
     * Set by every setData before anything reads it; showAsNormal and showImage compare it
     * case-insensitively with "2" to choose the single large image layout.
     */
    private lateinit var version: String
    /**
     * setData must run before any listener fires, since the click lambdas read this at tap time.
     */
    private lateinit var achievement: Achievement

    /**
     * True only once showImage has started loading artwork; taps on either image then go to
     * onImageClicked instead of onItemClicked.
     */
    var canShowImage = false

    constructor(context: Context) : super(context) {
        val matrix = ColorMatrix()
        matrix.setSaturation(0.0f) // 0 means grayscale
        grayScale = ColorMatrixColorFilter(matrix)
    }

    interface AchievementItemListener {
        fun onItemClicked(itemView: View, achievement: Achievement)
        fun onImageClicked(itemView: View, achievement: Achievement)
        fun onFavorite(achievement: Achievement)
    }

    fun setData(version: String, achievement: Achievement, showSecret: Boolean, showNotEarned: Boolean, showFavorite: Boolean) {
        this.achievement = achievement
        this.version = version

        // Clears everything a previous bind may have set, because each branch below only sets what
        // it needs.
        unlockedOn.text = null
        unlockedOn.gone()
        image.setImageDrawable(null)
        image.clearColorFilter()
        imageSmall.setImageDrawable(null)
        imageSmall.clearColorFilter()
        canShowImage = false

        secret.visibleOrGone(achievement.isSecret)

        // A zero percentage hides both rarity views; otherwise the text is formatted with RARITY,
        // e.g. 7.5 gives "7.50%", and the icon is hidden for common and shown for rare.
        if (achievement.rarityPercentage == 0f) {
            rarity.gone()
            rarityIcon.gone()
        } else {
            rarity.visible()
            rarity.text = String.format(Locale.US, RARITY, achievement.rarityPercentage)
            if (achievement.rarity.isCommon) {
                rarityIcon.gone()
            } else if (achievement.rarity.isRare) {
                rarityIcon.visible()
            }
        }

        favoriteLayout.visibleOrGone(showFavorite)
        favorite.isSelected = achievement.favorite

        // Restored to full opacity here because showAsNormal may have dimmed it on an earlier
        // bind.
        image.alpha = 1f
        // Not earned means a user is set but there is no unlock date; a zero user id falls through
        // to the earned look with an empty date line.
        if (achievement.unlockedDate == 0L && achievement.userXuId != 0L) {
            // Artwork is loaded, in grayscale, only if not-earned items are shown and the item is
            // either not secret or secrets are allowed; e.g. a secret item with showSecret false
            // keeps the missing drawable.
            showAsNotEarned(showNotEarned && (showSecret || !achievement.isSecret))
            // Runs after showAsNotEarned so the locked drawable and the placeholder texts
            // overwrite the real name, description and score.
            if (achievement.isSecret && !showSecret) {
                showAsHidden()
            }
        } else {
            unlockedOn.visible()
            when {
                achievement.userXuId != 0L -> {
                    // A positive date is formatted into the earned text; a negative one, which
                    // also reaches this branch, gets the generic older-earned text.
                    unlockedOn.text = if (achievement.unlockedDate > 0) {
                        String.format(context.getString(R.string.achievement_earned), DateHelper.formatDateTime(achievement.unlockedDate))
                    } else {
                        context.getString(R.string.achievement_earned_old)
                    }
                }

                else -> {
                    unlockedOn.text = null
                }
            }
            showAsNormal()
            showImage(true)
        }
    }

    fun setData(latestAchievement: LatestAchievement) {
        // Without a userGame there is no version to bind with, so the view is left as it was.
        val userGame = latestAchievement.userGame ?: return
        this.achievement = latestAchievement
        this.setData(userGame.version, this.achievement, true, true, false)
    }

    private fun setAchievementHidden() {
        card.setCardBackgroundColor(ResourcesHelper.getColor(context, R.color.card_background_achievement_hidden))
    }

    private fun setAchievementNormal() {
        name.setTextColor(ResourcesHelper.getColor(context, R.color.primary_text))
        description.setTextColor(ResourcesHelper.getColor(context, R.color.primary_text))
        card.setCardBackgroundColor(ResourcesHelper.getColor(context, R.color.card_background))
    }

    private fun setAchievementNotEarned() {
        name.setTextColor(ResourcesHelper.getColor(context, R.color.secondary_text))
        description.setTextColor(ResourcesHelper.getColor(context, R.color.secondary_text))
        card.setCardBackgroundColor(ResourcesHelper.getColor(context, R.color.card_background_achievement_not_earned))
    }

    private fun setBasicInformation() {
        name.text = NetworkUtilities.decode(achievement.name)
        description.text = NetworkUtilities.decode(achievement.description)
        score.text = achievement.points.toString()
    }

    private fun showAsHidden() {
        image.setImageResource(R.drawable.achievement_locked)
        imageSmall.setImageResource(R.drawable.achievement_locked)
        setAchievementHidden()
        name.text = context.getString(R.string.secret_achievement)
        description.text = context.getString(R.string.secret_achievement_description)
        score.text = ""
        canShowImage = false
    }

    private fun showAsNormal() {
        image.visible()
        imageSmall.visible()
        setAchievementNormal()
        setBasicInformation()

        // Version "2" artwork is fully opaque; other versions show a blurred copy dimmed to 45%
        // behind the small icon.
        val opacity = if (version.equals("2", true)) 1f else 0.45f
        image.alpha = opacity
    }

    private fun showAsNotEarned(withImage: Boolean) {
        image.visible()
        imageSmall.visible()
        setAchievementNotEarned()
        imageSmall.setImageResource(R.drawable.achievement_missing)
        image.setImageResource(R.drawable.achievement_missing)
        setBasicInformation()
        if (withImage) {
            showImage(false)
        }
    }

    private fun showImage(colored: Boolean) {
        canShowImage = true
        val version2 = version.equals("2", true)
        // Version 2 shows one large image from the "1080" URL and hides the small icon; the render
        // effect is cleared because an earlier bind of another version may have set the blur.
        if (version2) {
            imageSmall.gone()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                image.setRenderEffect(null)
            }
            GlideApp.with(this).load(achievement.getImageUrl("1080"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(image)
        } else {
            // Other versions show the sharp image as the small icon and a blurred copy in the
            // large view, using a RenderEffect on Android 12 and later and a Glide transformation
            // before that.
            imageSmall.visible()
            GlideApp.with(this).load(achievement.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(imageSmall)

            // Check if the device is running Android 12 (API level 31) or later
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Apply the RenderEffect to the target view
                image.setRenderEffect(ResourcesHelper.blur)
                // Load the image into the blurred image view using Glide
                GlideApp.with(this).load(achievement.imageUrl).dontAnimate().into(image)
            } else {
                GlideApp.with(this).load(achievement.imageUrl)
                    .transform(BlurImageTransformation(16, 6)).dontAnimate().into(image)
            }
        }
        // colored is true only for earned items, so not-earned artwork gets the grayscale filter
        // on both views.
        if (colored) {
            image.clearColorFilter()
            imageSmall.clearColorFilter()
        } else {
            image.colorFilter = grayScale
            imageSmall.colorFilter = grayScale
        }
    }

    /**
     * Detaches every listener set by setAchievementItemListener, as well as any long-click
     * listener on the view.
     */
    fun clearListeners() {
        favoriteLayout.setOnClickListener(null)
        image.setOnClickListener(null)
        imageSmall.setOnClickListener(null)
        setOnClickListener(null)
        setOnLongClickListener(null)
    }

    fun glow() {
        // Fades the card from full to 30% opacity and back; repeatCount 5 with REVERSE gives six
        // runs, so three dim-and-restore cycles ending at full opacity, after a long-animation
        // delay.
        val fadeIn = ObjectAnimator.ofFloat(card, "alpha", 1f, .3f)
        fadeIn.interpolator = DecelerateInterpolator()
        fadeIn.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        fadeIn.repeatMode = ObjectAnimator.REVERSE
        fadeIn.repeatCount = 5
        fadeIn.startDelay = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        fadeIn.start()
    }

    fun setAchievementItemListener(listener: AchievementItemListener) {
        // Each lambda reads achievement when tapped, so the same listener stays correct across
        // rebinds.
        favoriteLayout.setOnClickListener {
            listener.onFavorite(achievement)
        }
        image.setOnClickListener {
            if (canShowImage) {
                listener.onImageClicked(it, achievement)
            } else {
                listener.onItemClicked(it, achievement)
            }
        }
        imageSmall.setOnClickListener {
            if (canShowImage) {
                listener.onImageClicked(it, achievement)
            } else {
                listener.onItemClicked(it, achievement)
            }
        }
        setOnClickListener {
            listener.onItemClicked(it, achievement)
        }
    }

    companion object {
        /**
         * Two decimals followed by a literal percent sign.
         */
        private const val RARITY = "%.2f%%"
    }
}
