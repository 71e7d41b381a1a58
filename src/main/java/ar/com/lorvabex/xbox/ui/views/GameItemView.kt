/*
 * Renders one game row by inflating a fixed layout once, caching its child views, then filling
 * them from either a catalog Game or a player's UserGame. Both setData overloads store the color
 * and game first, then call setCommonData, which draws the name, rating, artwork and platform
 * badges. The UserGame path adds gamerscore, achievement progress, last-played time and an
 * optional favorite toggle. The updateGame overloads refresh only the achievement text. Listeners
 * from setGameItemListener read the game and userGame fields at click time, so they see whatever
 * was bound last; clearListeners detaches them.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.invisible
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrInvisible
import com.bumptech.glide.load.engine.DiskCacheStrategy
import javax.inject.Inject

class GameItemView(context: Context) : Hilt_GameItemView(context) {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Because this is lateinit, a setData call must happen before setCommonData, setRating or any
     * click handler reads it.
     */
    private lateinit var game: Game
    /**
     * This stays null until the UserGame overload of setData runs, and listeners pass it on as is.
     */
    private var userGame: UserGame? = null

    private val name: TextView
    private val score: TextView
    private val achievementsGroup: View
    private val achievements: TextView
    private val lastPlayed: TextView
    private val progressValue: TextView
    private val progress: ProgressBar
    private val artBox: ImageView
    private val ratingGame: RatingBar
    private val txtRating: TextView
    private val xbox360: View
    private val xboxOne: View
    private val xboxX: View
    private val pc: View
    private val ratingLayout: View
    private val favorite: View
    private val favoriteLayout: View
    /**
     * The rating and progress drawables are tinted with this color, so both setData overloads
     * assign it before setCommonData runs.
     */
    private var preferredColor: PreferredColor? = null
    private var cornerSize: Int
    private var textColor: Int
    private var accentColor: Int

    init {
        // Inflating into this view makes the layout's children searchable by the findViewById
        // calls below.
        View.inflate(context, R.layout.view_game_item, this)
        name = findViewById(R.id.txtGame)
        score = findViewById(R.id.txtScore)
        achievementsGroup = findViewById(R.id.achievements_group)
        achievements = findViewById(R.id.txtAchievements)
        lastPlayed = findViewById(R.id.txtLastPlayed)
        progressValue = findViewById(R.id.txtProgress)
        progress = findViewById(R.id.prProgress)
        artBox = findViewById(R.id.imgGame)
        ratingGame = findViewById(R.id.ratingGame)
        txtRating = findViewById(R.id.txtRating)
        xbox360 = findViewById(R.id.platform_xbox_360)
        xboxOne = findViewById(R.id.platform_xbox_one)
        xboxX = findViewById(R.id.platform_xbox_x)
        pc = findViewById(R.id.platform_pc)
        ratingLayout = findViewById(R.id.rating_layout)
        favorite = findViewById(R.id.favorite_game)
        favoriteLayout = findViewById(R.id.favorite_game_layout)
        // The favorite toggle stays hidden until the UserGame overload of setData asks for it.
        favoriteLayout.visibility = View.GONE
        cornerSize = ResourcesHelper.getDimensionPixelSize(R.dimen.medium_small_spacing)
        textColor = ContextCompat.getColor(context, R.color.primary_text)
        accentColor = ResourcesHelper.getAccentColor(context)
    }

    fun setData(game: Game, preferredColor: PreferredColor?) {
        this.preferredColor = preferredColor
        this.game = game
        setCommonData()
        // A release date of zero or less counts as unknown, and the text is cleared so a reused
        // row does not keep an earlier date.
        if (game.releaseDate > 0) {
            lastPlayed.text =
                String.format(context.getString(R.string.game_released), DateHelper.formatDate(game.releaseDate))
        } else {
            lastPlayed.text = null
        }
        favoriteLayout.gone()
        score.text = game.points.toString()
        achievements.text = game.achievements.toString()
        // Catalog games have no progress, and invisible keeps the space reserved so rows stay
        // aligned.
        progressValue.invisible()
        progress.invisible()
    }

    fun updateGame(game: UserGame) {
        // Only the achievement text changes here; the score, progress bar and dates keep their
        // earlier values.
        this.game = Game.create(game)
        val achievement = game.achievement
        // For example, 12 unlocked out of 50 gives "12/50".
        achievements.text = String.format(FORMAT, achievement.currentAchievements, achievement.totalAchievements)
    }

    fun updateGame(game: Game) {
        this.game = game
        achievements.text = game.achievements.toString()
    }

    fun setData(game: UserGame, preferredColor: PreferredColor?, displayFavorite: Boolean) {
        this.preferredColor = preferredColor
        this.game = Game.create(game)
        userGame = game
        setCommonData()
        val achievement = game.achievement
        // A total of -1 means there is no achievement data, so the group is removed and the
        // progress views are hidden but keep their space.
        achievementsGroup.visibleOrGone(achievement.totalAchievements != -1)
        progress.visibleOrInvisible(achievement.totalAchievements != -1)
        progressValue.visibleOrInvisible(achievement.totalAchievements != -1)
        score.text = String.format(FORMAT, achievement.currentGamerScore, achievement.totalGamerScore)
        // This check uses the game's own total rather than achievement.totalAchievements: 7 of 40
        // shows "7/40", and a total of 0 shows just "7".
        if (game.totalAchievements > 0) {
            achievements.text =
                String.format(FORMAT, achievement.currentAchievements, game.totalAchievements)
        } else {
            achievements.text = achievement.currentAchievements.toString()
        }
        val progressDrawable = progress.progressDrawable
        ResourcesHelper.setDrawableColor(progressDrawable, preferredColor)
        // toInt truncates the percentage, so 66.9 becomes 66. The text below reads the value back
        // from the bar, so it shows the number after ProgressBar clamps it to its range.
        progress.progress = achievement.progressPercentage.toInt()
        progressValue.text =
            String.format(context.getString(R.string.percent_complete), progress.progress.toString())
        // A last-played time of 0 means the game was never played, so the text is cleared.
        if (game.lastPlayed != 0L) {
            lastPlayed.text =
                String.format(
                    ResourcesHelper.getString(R.string.game_played),
                    DateHelper.formatDateTime(game.lastPlayed)
                )
        } else {
            lastPlayed.text = null
        }
        if (displayFavorite) {
            // The selected state of the favorite view reflects the stored favorite flag.
            favorite.isSelected = game.favorite
            favoriteLayout.visibility = View.VISIBLE
        } else {
            favoriteLayout.visibility = View.GONE
        }
    }

    private fun setCommonData() {
        setRating()
        name.text = game.name
        // Owned games use the accent color and all others use the primary text color.
        name.setTextColor(if (game.owned) accentColor else textColor)
        // Prefer the logo, then the image, then the placeholder avatar
        if (game.logo.isNotEmpty()) {
            // Loading with the application context keeps the request independent of any Activity
            // lifecycle, and DiskCacheStrategy.ALL caches both the original and the transformed
            // image.
            GlideApp
                .with(context.applicationContext)
                .load(game.logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(artBox)
        } else if (game.image.isNotEmpty()) {
            GlideApp
                .with(context.applicationContext)
                .load(game.image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(artBox)
        } else {
            // The avatar resource replaces any artwork left from an earlier bind of this view.
            artBox.setImageResource(R.drawable.avatar)
        }
        xbox360.visibleOrGone(game.xbox360)
        xboxOne.visibleOrGone(game.xboxOne)
        xboxX.visibleOrGone(game.xboxX)
        pc.visibleOrGone(game.pc)
    }

    private fun setRating() {
        val progressDrawable = ratingGame.progressDrawable
        ResourcesHelper.setDrawableColor(progressDrawable, preferredColor)
        ratingGame.rating = game.stars
        // For example, 42 reviews shows as "(42)".
        txtRating.text = java.lang.String.format(REVIEWS, game.reviews)
    }

    /**
     * Removes all five handlers that setGameItemListener installs, including the ones on the row
     * itself.
     */
    fun clearListeners() {
        ratingLayout.setOnClickListener(null)
        favoriteLayout.setOnClickListener(null)
        artBox.setOnClickListener(null)
        setOnClickListener(null)
        setOnLongClickListener(null)
    }

    val transitionView: View
        get() = artBox

    fun setGameItemListener(listener: GameItemListener) {
        // The lambdas read game and userGame when clicked, not when they are registered.
        favoriteLayout.setOnClickListener { v: View -> listener.onFavorite(v, userGame) }
        artBox.setOnClickListener { v: View -> listener.onImageClicked(v, game) }
        ratingLayout.setOnClickListener { v: View -> listener.onReviews(v, userGame, game) }
        setOnClickListener { v: View -> listener.onItemClick(v, userGame, game) }
        setOnLongClickListener { v: View -> listener.onLongItemClick(v, userGame, game) }
    }

    /**
     * Only stores the color and redraws nothing.
     */
    fun setPreferredColor(preferredColor: PreferredColor?) {
        this.preferredColor = preferredColor
    }

    /**
     * userGame is null for rows bound from a catalog Game. Returning true from onLongItemClick
     * consumes the long press.
     */
    interface GameItemListener {
        fun onItemClick(view: View, userGame: UserGame?, game: Game)
        fun onLongItemClick(view: View, userGame: UserGame?, game: Game): Boolean
        fun onReviews(view: View, userGame: UserGame?, game: Game)
        fun onFavorite(view: View, userGame: UserGame?)
        fun onImageClicked(view: View, game: Game)
    }

    companion object {

        private const val REVIEWS = "(%1\$s)"

        /**
         * The positional arguments fill the pattern, for example 350 and 1000 give "350/1000".
         */
        const val FORMAT = "%1\$s/%2\$s"
    }
}
