/*
 * Shows a game header: a square, blurred background image, the star rating and review count, a
 * favorite toggle, a last-played or release date, and a horizontally snapping pager of header
 * pages. The view keeps a UserGame and a Game in step by deriving each one from the other. It
 * passes them to the nested PagerAdapter, which owns page one and, for user games once stats
 * arrive, page two. One of the init overloads must run before any other public method, because
 * pagerAdapter is lateinit and is only created in setAdapter. Listeners reach only pages that
 * onCreateViewHolder has already built.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.api.db.entities.OtherWithGame
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.model.GameStats
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.helper.BlurImageTransformation
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.helper.Utilities
import ar.com.lorvabex.xbox.utilities.Extensions

import com.bumptech.glide.load.engine.DiskCacheStrategy

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt fills utilities and preferencesHelper; preferencesHelper is read later, in setAdapter, and
 * never during construction.
 */
@AndroidEntryPoint
class GameHeaderView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null
) : Hilt_GameHeaderView(context, attrs) {

	@Inject
	lateinit var utilities: Utilities

	@Inject
	lateinit var preferencesHelper: PreferencesHelper

	// The layout has to be inflated before the views below are looked up
	init {
		View.inflate(context, R.layout.view_game_header, this)
	}

	private val background = findViewById<ImageView>(R.id.background)
	private val timePlayed = findViewById<TextView>(R.id.txtTimePlayed)
	private val lastPlayed = findViewById<TextView>(R.id.txtLastPlayed)
	private val favoriteLayout = findViewById<FrameLayout>(R.id.favorite_game_layout)
	private val favorite = findViewById<View>(R.id.favorite_game)
	private val ratingGame = findViewById<RatingBar>(R.id.ratingGame)
	private val txtRating = findViewById<TextView>(R.id.txtRating)
	private val viewPager = findViewById<RecyclerView>(R.id.header_viewpager)
	private val ratingLayout = findViewById<LinearLayout>(R.id.rating_layout)
	/**
	 * When this is null, the stars take preferencesHelper.preferredColor, and the pages and the
	 * decorator receive null.
	 */
	private var preferredColor: PreferredColor? = null
	private lateinit var pagerAdapter: PagerAdapter

	private lateinit var userGame: UserGame
	private lateinit var game: Game

	/**
	 * This is read only by update and restore, so changing it shows no effect until one of them
	 * runs.
	 */
	var showFavorites: Boolean = false
	private var isUserGame = false

	/**
	 * This makes the background a square whose side is the screen width, for example 1080x1080 on
	 * a screen 1080 pixels wide. The favorite toggle starts hidden until update decides on it for
	 * a user game.
	 */
	init {
		background.layoutParams.width = ResourcesHelper.getScreenSize().x
		background.layoutParams.height = ResourcesHelper.getScreenSize().x
		background.requestLayout()

		favoriteLayout.visibility = View.GONE

		viewPager.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
		PagerSnapHelper().attachToRecyclerView(viewPager)
	}

	/**
	 * Unlike init, this leaves isUserGame and preferredColor as the last init set them.
	 */
	fun updateGame(userGame: UserGame) {
		this.userGame = userGame
		this.game = Game.create(userGame)
		pagerAdapter.update(userGame, this.game)
		update()
	}

	fun updateGame(game: Game) {
		this.game = game
		this.userGame = game.toUserGame()
		pagerAdapter.update(userGame, this.game)
		update()
	}

	/**
	 * Unlike init(Game), this does not call update, so the header fields stay unfilled until
	 * update or updateGame runs. isUserGame must be set before setAdapter, because PagerAdapter
	 * copies it.
	 */
	fun init(userGame: UserGame, preferredColor: PreferredColor?) {
		this.userGame = userGame
		this.game = Game.create(userGame)
		this.preferredColor = preferredColor
		isUserGame = true
		setAdapter()
	}

	fun init(game: Game) {
		userGame = game.toUserGame()
		this.game = game
		preferredColor = null
		isUserGame = false
		setAdapter()
		update()
	}

	/**
	 * Each call replaces the adapter, which drops earlier pages, stats and page listeners.
	 * Removing the decoration at index 0 before adding a new one keeps repeated init calls down to
	 * a single PagerDecorator.
	 */
	private fun setAdapter() {
		pagerAdapter = PagerAdapter(userGame, game, preferredColor, isUserGame)
		viewPager.adapter = pagerAdapter
		val stars = ratingGame.progressDrawable
		ResourcesHelper.setDrawableColor(stars, preferredColor ?: preferencesHelper.preferredColor)
		if (viewPager.itemDecorationCount > 0) viewPager.removeItemDecorationAt(0)
		viewPager.addItemDecoration(PagerDecorator(preferredColor))
	}

	fun update() {
		val bg = game.background
		// On Android 12 and later, the view blurs itself through a RenderEffect. Earlier versions
		// blur the bitmap with a Glide transformation instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			background.setRenderEffect(ResourcesHelper.blur)
			GlideApp.with(context.applicationContext).load(bg).diskCacheStrategy(DiskCacheStrategy.ALL)
				.dontAnimate().into(background)
		} else {
			GlideApp.with(context.applicationContext).load(bg).diskCacheStrategy(DiskCacheStrategy.ALL)
				.transform(BlurImageTransformation(4, 4)).dontAnimate().into(background)
		}
		ratingGame.rating = game.stars
		// With 42 reviews, the text reads "(42)".
		txtRating.text = String.format(REVIEWS, game.reviews)
		if (isUserGame) {
			if (showFavorites) {
				favorite.isSelected = userGame.favorite
				favoriteLayout.visibility = View.VISIBLE
			} else {
				favoriteLayout.visibility = View.GONE
			}
			if (userGame.lastPlayed != 0L) {
				lastPlayed.text =
					String.format(
						ResourcesHelper.getString(R.string.game_last_played),
						DateHelper.formatDateTime(userGame.lastPlayed)
					)
			} else {
				lastPlayed.visibility = View.GONE
			}
			// When the stats are null, the time played and page two keep whatever they showed
			// before.
			userGame.gameStats?.let {
				setGameStats(it)
			}
		} else {
			// For games that are not user games, the same text view shows the release date; a
			// value of 0 or less hides it.
			if (game.releaseDate > 0) {
				lastPlayed.text =
					String.format(context.getString(R.string.game_released), DateHelper.formatDate(game.releaseDate))
			} else {
				lastPlayed.visibility = View.GONE
			}
		}
	}

	/**
	 * Unlike updateGame, this does not pass the new data to pagerAdapter, so page one keeps its
	 * previous game.
	 */
	fun updateUserGame(userGame: UserGame) {
		this.userGame = userGame
		this.game = Game.create(userGame)
		update()
	}

	/**
	 * minutesPlayed is read as a Long (a value of 90 becomes 90L) and formatted by DateHelper.
	 */
	private fun setGameStats(gameStats: GameStats) {
		// The second page is only worth showing when there are stats besides the minutes played
		val hasOtherStats = gameStats.gameStats.any { it.name != "MinutesPlayed" }
		gameStats.minutesPlayed?.let { stat ->
			val minutes = stat.value.toLong()
			timePlayed.text =
				String.format(
					ResourcesHelper.getString(R.string.game_time_played),
					DateHelper.minutesToHoursMinutesSeconds(minutes)
				)
			timePlayed.visibility = View.VISIBLE
		}
		if (hasOtherStats) {
			pagerAdapter.update(gameStats)
		}
	}

	/**
	 * clean pairs with restore. clean hides the rating and the favorite toggle and removes the
	 * page decoration. restore shows them again and adds a decoration without removing one first.
	 */
	fun clean() {
		with(Extensions) {
			ratingLayout.gone()
			favoriteLayout.gone()
		}
		if (viewPager.itemDecorationCount > 0) viewPager.removeItemDecorationAt(0)
		pagerAdapter.clean()
	}

	/**
	 * This detaches every listener that setGameHeaderListener attached, including those on page
	 * one.
	 */
	fun clearListeners() {
		favoriteLayout.setOnClickListener(null)
		ratingLayout.setOnClickListener(null)
		pagerAdapter.clearListener()
	}

	fun restore() {
		with(Extensions) {
			ratingLayout.visible()
			favoriteLayout.visibleOrGone(showFavorites)
		}
		viewPager.addItemDecoration(PagerDecorator(preferredColor))
		pagerAdapter.restore()
	}

	/**
	 * If page one has not been created yet, pagerAdapter.setListener leaves the page views without
	 * listeners.
	 */
	fun setGameHeaderListener(listener: GameHeaderListener) {
		favoriteLayout.setOnClickListener {
			listener.onFavorite(it)
		}
		ratingLayout.setOnClickListener {
			listener.onReviews(it)
		}
		pagerAdapter.setListener(listener)
	}

	fun setOthersWithGame(othersWithGame: ArrayList<OtherWithGame>) {
		pagerAdapter.setOthersWithGame(othersWithGame)
	}

	interface GameHeaderListener {
		fun onFavorite(view: View)
		fun onReviews(view: View)
		fun onImageClicked(view: View)
		fun onOthersWithGame(view: View)
	}

	class PagerAdapter(
		private var userGame: UserGame,
		private var game: Game,
		private val preferredColor: PreferredColor? = null,
		private val isUserGame: Boolean
	) :
		RecyclerView.Adapter<RecyclerView.ViewHolder>() {

		/**
		 * Each onCreateViewHolder call overwrites these references, so the adapter updates only
		 * the most recently created page of each kind.
		 */
		private var pageOne: GameHeaderOneView? = null
		private var pageTwo: GameHeaderTwoView? = null
		private var gameStats: GameStats? = null

		fun update(userGame: UserGame, game: Game) {
			this.userGame = userGame
			this.game = game
			pageOne?.update(userGame, game)
		}

		/**
		 * added is computed before gameStats is assigned. The first stats for a user game raise
		 * the item count from 1 to 2 and insert position 1. Later calls only refresh page two.
		 */
		fun update(gameStats: GameStats) {
			// The first stats of a user game add the second page.
			val added = isUserGame && this.gameStats == null
			this.gameStats = gameStats
			pageTwo?.update(gameStats)
			if (added) notifyItemInserted(1)
		}

		fun clean() {
			pageOne?.clean()
		}

		fun clearListener() {
			pageOne?.getImageView()?.setOnClickListener(null)
			pageOne?.getOthersView()?.setOnClickListener(null)
		}

		/**
		 * A game that is not a user game always has one page. A user game has a second page once
		 * stats are stored.
		 */
		override fun getItemCount(): Int {
			return if (isUserGame) {
				if (gameStats != null) 2 else 1
			} else 1
		}

		/**
		 * The view type equals the position, so onCreateViewHolder can build page one for type 0
		 * and page two for type 1.
		 */
		override fun getItemViewType(position: Int): Int {
			return position
		}

		/**
		 * The holder is ignored, and the stored page instances are refreshed directly.
		 */
		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			if (position == 0) {
				pageOne?.update(userGame, game)
				// The empty listener makes page one clickable without attaching any action.
				pageOne?.setOnClickListener {}
			} else {
				pageTwo?.update(gameStats)
			}
		}

		/**
		 * A user game builds page one from the UserGame and preferredColor, while any other game
		 * builds it from the Game alone.
		 */
		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
			return if (viewType == 0) {
				if (isUserGame) {
					pageOne = GameHeaderOneView(parent.context, userGame, preferredColor)
					GameHeaderViewHolder(pageOne!!)
				} else {
					pageOne = GameHeaderOneView(parent.context, game)
					GameHeaderViewHolder(pageOne!!)
				}
			} else {
				pageTwo = GameHeaderTwoView(parent.context)
				GameHeaderViewHolder(pageTwo!!)
			}
		}

		fun restore() {
			pageOne?.restore()
		}

		fun setListener(listener: GameHeaderListener) {
			pageOne?.getImageView()?.setOnClickListener {
				listener.onImageClicked(it)
			}
			pageOne?.getOthersView()?.setOnClickListener {
				listener.onOthersWithGame(it)
			}
		}

		fun setOthersWithGame(othersWithGame: ArrayList<OtherWithGame>) {
			pageOne?.setOthersWithGame(othersWithGame)
		}

		class GameHeaderViewHolder(headerPage: View) : RecyclerView.ViewHolder(headerPage)
	}

	companion object {
		/**
		 * This is the format for the review count, with the count inside parentheses.
		 */
		private const val REVIEWS = "(%s)"
	}
}
