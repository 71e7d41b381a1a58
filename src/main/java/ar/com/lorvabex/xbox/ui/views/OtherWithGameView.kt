/*
 * Shows one row for a profile: the name, the avatar and, when there is game data, gamerscore,
 * achievement count, completion progress and last-played time. One setData overload takes a
 * Profile with a UserGame and swaps the stats group for a no-game label when the title id is
 * empty. The other takes an OtherWithGame and always fills the stats. Both overloads use
 * setProfile for the name and avatar. setProfileItemListener sends row and avatar clicks to a
 * ProfileItemListener using the stored OtherWithGame, and clearListeners removes both handlers.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.OtherWithGame
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrInvisible

class OtherWithGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Assigned only by the Profile/UserGame overload of setData; reading profile before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _profile: Profile
    val profile: Profile
        get() = _profile
    /**
     * Assigned only by setData(OtherWithGame); the click lambdas read it when a click arrives, so
     * that overload must have run first.
     */
    private lateinit var otherWithGame: OtherWithGame
    private var preferredColor: PreferredColor? = null

    // The layout must be inflated before the child views are looked up
    init {
        inflate(context, R.layout.view_other_with_game, this)
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so these lookups must
     * stay below the init block.
     */
    private val gamerTag: TextView = findViewById(R.id.txtGamerTag)
    private val realName: TextView = findViewById(R.id.txtRealName)
    private val avatarView: AvatarView = findViewById(R.id.avatar_view)
    private val score: TextView = findViewById(R.id.txtScore)
    private val achievements: TextView = findViewById(R.id.txtAchievements)
    private val lastPlayed: TextView = findViewById(R.id.txtLastPlayed)
    private val progressValue: TextView = findViewById(R.id.txtProgress)
    private val progress: ProgressBar = findViewById(R.id.prProgress)
    private val userGameGroup: View = findViewById(R.id.user_game_group)
    private val txtHasGame: View = findViewById(R.id.txtHasGame)
    private var textColor: Int = ContextCompat.getColor(context, R.color.primary_text)
    private var accentColor: Int = ResourcesHelper.getAccentColor(context)

    fun setData(profile: Profile, userGame: UserGame) {
        this._profile = profile
        this.setProfile(profile)
        // An empty titleId counts as no game. INVISIBLE rather than GONE keeps the stats group's
        // space, so the row keeps its size either way.
        if (userGame.titleId.isEmpty()) {
            this.userGameGroup.visibility = INVISIBLE
            this.txtHasGame.visibility = VISIBLE
        } else {
            this.userGameGroup.visibility = VISIBLE
            this.txtHasGame.visibility = INVISIBLE
            val achievements = userGame.achievement
            // When the achievement's totalAchievements is -1, the bar and its percentage are
            // hidden with visibleOrInvisible while keeping their space.
            progress.visibleOrInvisible(achievements.totalAchievements != -1)
            progressValue.visibleOrInvisible(achievements.totalAchievements != -1)
            // Example: currentGamerScore 350 and totalGamerScore 1000 give "350/1000".
            score.text = String.format(
                "%1\$s/%2\$s",
                achievements.currentGamerScore,
                achievements.totalGamerScore
            )
            // The condition and the denominator come from userGame.totalAchievements. Example: 12
            // earned of 40 shows "12/40", and a total of 0 shows just "12".
            if (userGame.totalAchievements > 0) {
                this.achievements.text = String.format(
                    "%1\$s/%2\$s",
                    achievements.currentAchievements,
                    userGame.totalAchievements
                )
            } else {
                this.achievements.text = achievements.currentAchievements.toString()
            }
            ResourcesHelper.setDrawableColor(
                this.progress.progressDrawable,
                this.preferredColor
            )
            // toInt truncates, so 37.9 becomes 37. The percent text below is built from the bar's
            // progress value, so the label follows the bar.
            this.progress.progress = achievements.progressPercentage.toInt()
            progressValue.text = String.format(
                context.getString(R.string.percent_complete),
                progress.progress.toString()
            )
            // A lastPlayed of 0 means no time is shown.
            if (0L != userGame.lastPlayed) {
                lastPlayed.text = String.format(
                    ResourcesHelper.getString(R.string.game_played),
                    DateHelper.formatDateTime(userGame.lastPlayed)
                )
            } else {
                // Setting the text to null clears any date left from an earlier setData call on
                // this view.
                lastPlayed.text = null
            }
        }
    }

    /**
     * Fills the same fields as the other overload, but takes both totals from data.achievements.
     * It leaves _profile and the visibility of the stats group and the no-game label unchanged.
     */
    fun setData(data: OtherWithGame) {
        this.otherWithGame = data
        setProfile(data.profile)
        val achievements = data.achievements
        this.progress.visibleOrInvisible(achievements.totalAchievements != -1)
        this.progressValue.visibleOrInvisible(achievements.totalAchievements != -1)
        this.score.text = String.format(
            "%1\$s/%2\$s",
            achievements.currentGamerScore,
            achievements.totalGamerScore
        )
        if (achievements.totalAchievements > 0) {
            this.achievements.text = String.format(
                "%1\$s/%2\$s",
                achievements.currentAchievements,
                achievements.totalAchievements
            )
        } else {
            this.achievements.text = achievements.currentAchievements.toString()
        }
        ResourcesHelper.setDrawableColor(
            this.progress.progressDrawable,
            this.preferredColor
        )
        this.progress.progress = achievements.progressPercentage.toInt()
        this.progressValue.text = String.format(
            context.getString(R.string.percent_complete),
            progress.progress.toString()
        )
        if (0L != data.lastPlayed) {
            this.lastPlayed.text = String.format(
                ResourcesHelper.getString(R.string.game_played),
                DateHelper.formatDateTime(data.lastPlayed)
            )
        } else {
            this.lastPlayed.text = null
        }
    }

    /**
     * realName is hidden first and shown only for a non-empty realName, so a reused view does not
     * keep an earlier visibility.
     */
    private fun setProfile(profile: Profile) {
        gamerTag.text = profile.displayName
        realName.gone()
        if (profile.realName.isNotEmpty()) {
            realName.visible()
            realName.text = profile.gamerTag
        }
        avatarView.setData(profile)
    }

    /**
     * Removes both handlers that setProfileItemListener installs.
     */
    fun clearListeners() {
        this.setOnClickListener(null)
        avatarView.setOnClickListener(null)
    }

    /**
     * Each call replaces the previous handlers. The row click reports the stored OtherWithGame and
     * the avatar click reports its profile.
     */
    fun setProfileItemListener(listener: ProfileItemListener) {
        this.setOnClickListener { listener.onItemClick(it, otherWithGame) }
        avatarView.setOnClickListener {
            listener.onImageClicked(
                it,
                otherWithGame.profile
            )
        }
    }

    /**
     * Callbacks for this row: onImageClicked for the avatar, and onItemClick for the rest of the
     * row.
     */
    interface ProfileItemListener {
        fun onImageClicked(view: View, profile: Profile)
        fun onItemClick(view: View, item: OtherWithGame)
    }
}
