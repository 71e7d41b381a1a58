/*
 * Builds a game header that shows the game's artwork, platform badges and either the user's
 * progress or the game's totals, plus a strip of other players who have the game. Each data
 * constructor first delegates to the one-argument constructor, so the layout is inflated and every
 * view is looked up before the body stores the data and calls update. The UserGame constructor
 * sets isUserGame, which makes update show gamer score, achievement counts and a tinted progress
 * bar, while the Game constructor hides the progress and shows the game's points and achievement
 * count. setOthersWithGame fills the others strip, and clean and restore hide it and later bring
 * it back.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.api.db.entities.OtherWithGame
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.invisible
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.imageview.ShapeableImageView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
@Suppress("ConvertSecondaryConstructorToPrimary")
class GameHeaderOneView : Hilt_GameHeaderOneView {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Inflation happens here, before the findViewById properties that follow, because Kotlin runs
     * initializers in source order. The width is set to the full screen width.
     */
    init {
        inflate(context, R.layout.view_game_header_one, this)
        layoutParams = ViewGroup.LayoutParams(ResourcesHelper.getScreenSize().x, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private val size = ResourcesHelper.getDimensionPixelSize(R.dimen.avatar_small_size)

    private val xbox360: View = findViewById(R.id.platform_xbox_360)
    private val xboxOne: View = findViewById(R.id.platform_xbox_one)
    private val xboxX: View = findViewById(R.id.platform_xbox_x)
    private val pc: View = findViewById(R.id.platform_pc)

    private var cornerSize = ResourcesHelper.getDimensionPixelSize(R.dimen.medium_small_spacing)

    private val imageGame: ImageView = findViewById(R.id.image_game)
    private val score: TextView = findViewById(R.id.txtScore)
    private val achievements: TextView = findViewById(R.id.txtAchievements)
    private val progressValue: TextView = findViewById(R.id.txtProgress)
    private val progress: ProgressBar = findViewById(R.id.prProgress)
    private val othersWithGame: View = findViewById(R.id.others_with_game)
    private val otherWithGame1: ShapeableImageView = findViewById(R.id.other_with_game_1)
    private val otherWithGame2: ShapeableImageView = findViewById(R.id.other_with_game_2)
    private val otherWithGame3: ShapeableImageView = findViewById(R.id.other_with_game_3)
    private val otherWithGame4: ShapeableImageView = findViewById(R.id.other_with_game_4)
    private val otherWithGame5: TextView = findViewById(R.id.other_with_game_5)

    /**
     * Fixed slot order for other players' avatars. setOthersWithGame fills them from index 0, and
     * the array's size of four caps how many avatars are shown.
     */
    private var othersWithGameAvatars = arrayOf(
        otherWithGame1,
        otherWithGame2,
        otherWithGame3,
        otherWithGame4
    )

    /**
     * Both are lateinit and are set only by the two data constructors or by update(userGame,
     * game). A view built with the one-argument constructor throws on update until they are set.
     */
    private lateinit var game: Game
    private lateinit var userGame: UserGame
    private var preferredColor: PreferredColor? = null
    private var isUserGame = false

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        userGame: UserGame,
        preferredColor: PreferredColor?
    ) : this(context) {
        this.userGame = userGame
        game = Game.create(userGame)
        this.preferredColor = preferredColor
        isUserGame = true
        update()
    }

    constructor(
        context: Context,
        game: Game
    ) : this(context) {
        this.game = game
        userGame = game.toUserGame()
        preferredColor = null
        isUserGame = false
        update()
    }

    /**
     * Picks artwork in the order logo, then image, then the avatar drawable when both strings are
     * empty. In user mode the gamer score reads as current over total, so 350 and 1000 give
     * "350/1000". Achievements use the same form unless the total is 0, in which case only the
     * current count is shown.
     */
    fun update() {
        if (game.logo.isNotEmpty()) {
            GlideApp.with(context.applicationContext)
                .load(game.logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(RoundedCorners(cornerSize))
                .dontAnimate()
                .into(imageGame)
        } else {
            if (game.image.isNotEmpty()) {
                GlideApp.with(context.applicationContext)
                    .load(game.image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(RoundedCorners(cornerSize))
                    .dontAnimate()
                    .into(imageGame)
            } else {
                imageGame.setImageResource(R.drawable.avatar)
            }
        }

        if (isUserGame) {
            val achievement = userGame.achievement

            score.text = String.format(
                "%1\$s/%2\$s",
                achievement.currentGamerScore,
                achievement.totalGamerScore
            )

            if (achievement.totalAchievements > 0) {
                achievements.text = String.format(
                    "%1\$s/%2\$s",
                    achievement.currentAchievements,
                    achievement.totalAchievements
                )
            } else {
                achievements.text = achievement.currentAchievements.toString()
            }

            val progressDrawable = progress.progressDrawable
            ResourcesHelper.setDrawableColor(progressDrawable, preferredColor, false)

            // toInt truncates, so 42.9 percent shows 42. The text is built from progress.progress,
            // which ProgressBar clamps to its range, so the label matches the bar.
            progress.progress = achievement.progressPercentage.toInt()
            progressValue.text =
                String.format(context.getString(R.string.percent_complete), progress.progress.toString())
        } else {
            progressValue.invisible()
            progress.invisible()
            score.text = game.points.toString()
            achievements.text = game.achievements.toString()
        }

        xbox360.visibleOrGone(game.xbox360)
        xboxOne.visibleOrGone(game.xboxOne)
        xboxX.visibleOrGone(game.xboxX)
        pc.visibleOrGone(game.pc)
    }

    /**
     * Replaces both data objects but keeps the isUserGame mode and preferredColor chosen at
     * construction.
     */
    fun update(userGame: UserGame, game: Game) {
        this.userGame = userGame
        this.game = game

        update()
    }

    /**
     * Loads at the small avatar size through Glide tied to this view, and falls back to the avatar
     * drawable when there is no picture.
     */
    private fun setAvatar(avatar: ShapeableImageView, data: Profile) {
        avatar.visible()
        val displayPic = data.displayPicRaw
        if (displayPic != null) {
            GlideApp.with(this)
                .load(displayPic)
                .override(size, size)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(avatar)
        } else {
            avatar.setImageResource(R.drawable.avatar)
        }
    }

    private var othersWithGameVisible = false

    /**
     * Records whether the others strip was visible before hiding it, so restore can bring back
     * exactly that state. A restore without an earlier clean hides the strip, because the flag
     * starts false.
     */
    fun clean() {
        othersWithGameVisible = othersWithGame.visibility == View.VISIBLE
        othersWithGame.gone()
    }

    fun getImageView(): ImageView {
        return imageGame
    }

    fun getOthersView(): View {
        return othersWithGame
    }

    fun restore() {
        othersWithGame.visibleOrGone(othersWithGameVisible)
    }

    /**
     * With six players the four avatar slots are filled, index ends at 4 and the counter reads
     * "+2". With two players, slots three and four are hidden and no counter appears. An empty
     * list hides every slot and the whole strip.
     */
    fun setOthersWithGame(othersWithGame: ArrayList<OtherWithGame>) {
        var index = 0

        for (game in othersWithGame) {
            setAvatar(othersWithGameAvatars[index], game.profile)
            index++

            if (index == othersWithGameAvatars.size) {
                break
            }
        }

        for (unused in index until othersWithGameAvatars.size) {
            othersWithGameAvatars[unused].gone()
        }

        // Players that don't fit in the avatar slots are shown as a "+N" count
        if (othersWithGame.size > index) {
            otherWithGame5.text = String.format("+%s", othersWithGame.size - index)
            otherWithGame5.visible()
        } else {
            otherWithGame5.gone()
        }

        // The parameter shadows the field of the same name, so this. is needed to reach the strip
        // view.
        this.othersWithGame.visibleOrGone(othersWithGame.isNotEmpty())
    }
}
