/*
 * Shows one game's achievements in a list with a game header, a sort submenu, a settings dialog
 * and a bottom sheet of guide and video links for each achievement. onCreate takes the game from
 * the navigation arguments and builds the adapter, onCreateCustomView wires up the list, the ad
 * and the header, and onViewCreated collects two view model flows while the view is started and
 * then requests the achievements. Each successful result goes through renderAchievements into
 * filterAndSort, which sorts a copy by the shared Comparators sort key and submits it to the
 * adapter. Listeners are attached in onResume and removed in onPause, and sort and settings
 * choices are saved through preferencesHelper.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.AchievementsAdapter
import ar.com.lorvabex.xbox.api.db.entities.Achievement
import ar.com.lorvabex.xbox.api.db.entities.Achievements
import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.api.db.entities.OthersWithGame
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.GamesViewModel
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.UserAchievementsViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.model.BottomSheetItem
import ar.com.lorvabex.xbox.model.Settings
import ar.com.lorvabex.xbox.ui.decorators.ItemDecorator
import ar.com.lorvabex.xbox.ui.views.AchievementItemView
import ar.com.lorvabex.xbox.ui.views.AchievementsSettingsView
import ar.com.lorvabex.xbox.ui.views.GameHeaderView
import ar.com.lorvabex.xbox.utilities.Comparators
import ar.com.lorvabex.xbox.utilities.DialogHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import java.util.Collections
import kotlinx.coroutines.launch
import timber.log.Timber

class GameFragment : BaseFragment() {
    companion object {
        /**
         * Ids that route callbacks: the settings menu item and sort group go to
         * onOptionsItemSelected, the action id to onActionItemClicked, and the dialog id to
         * getCustomDialogView and onPositiveClick.
         */
        private const val SETTINGS_MENU = 2000
        private const val SORT_SUB_MENU_GROUP = 2001
        private const val ACHIEVEMENTS_ACTIONS = 5006
        private const val SETTINGS_DIALOG = 5004
    }

    private val args: GameFragmentArgs by navArgs()
    private lateinit var game: Game
    private lateinit var headerView: GameHeaderView
    /**
     * Set only by renderAchievements after a successful load, so filterAndSort checks
     * isInitialized before reading it.
     */
    private lateinit var achievements: Achievements
    private val achievementActions = ArrayList<BottomSheetItem>()
    private lateinit var adView: AdView
    /**
     * Assigned in onItemClicked before the bottom sheet opens and read back in onActionItemClicked
     * when an action is chosen.
     */
    private lateinit var selectedAchievement: Achievement
    private lateinit var achievementsSettings: Settings

    private lateinit var adapter: AchievementsAdapter

    private var hasOthers: Boolean = false

    private lateinit var recyclerView: RecyclerView
    private lateinit var shimmer: ShimmerFrameLayout
    private lateinit var swipeLayout: SwipeRefreshLayout
    /**
     * Reusable buffer that is cleared and refilled on every sort; the adapter always receives a
     * separate copy of it.
     */
    private val achievementsList = ArrayList<Achievement>()
    internal val gamesViewModel: GamesViewModel by viewModels()
    internal val userAchievementsViewModel: UserAchievementsViewModel by viewModels()

    /**
     * Hands the adapter the header built in onCreateCustomView, so the adapter must not ask for it
     * before the view exists.
     */
    private val achievementGameHeaderRequestedListener =
        object : AchievementsAdapter.AchievementGameHeaderRequestedListener {
            override fun onGameHeaderRequested(): GameHeaderView {
                return headerView
            }
        }
    /**
     * Null until the settings dialog first asks for its custom view; each new dialog replaces it.
     */
    private var achievementsSettingsView: AchievementsSettingsView? = null

    private val gameHeaderListener = object : GameHeaderView.GameHeaderListener {
        override fun onFavorite(view: View) {
        }

        override fun onImageClicked(view: View) {
            showImage(game.image, game.name, source = Analytics.Screen.GAME)
        }

        override fun onOthersWithGame(view: View) {
            this@GameFragment.onOthersWithGame()
        }

        override fun onReviews(view: View) {
            analytics.logNavigation(Analytics.Screen.REVIEWS, Analytics.Screen.GAME)
            navController.navigateSafely(
                GameFragmentDirections.actionGameFragmentToGameReviewsFragment(
                    game
                )
            )
        }
    }

    private val achievementItemListener = object : AchievementItemView.AchievementItemListener {
        override fun onFavorite(achievement: Achievement) {
        }

        override fun onImageClicked(view: View, achievement: Achievement) {
            showImage(
                achievement.imageUrl,
                achievement.name,
                source = Analytics.Screen.GAME
            )
        }

        // Remembers the tapped achievement and offers two actions whose ids, 1 and 2, are matched
        // in onActionItemClicked.
        override fun onItemClicked(view: View, achievement: Achievement) {
            selectedAchievement = achievement
            // Cleared first so repeated taps do not pile up duplicate entries.
            achievementActions.clear()
            achievementActions.add(
                BottomSheetItem(
                    1,
                    R.drawable.ic_guide,
                    getString(R.string.menu_guides)
                )
            )
            achievementActions.add(
                BottomSheetItem(
                    2,
                    R.drawable.ic_play,
                    getString(R.string.menu_videos)
                )
            )
            showBottomSheet(achievement.name, achievementActions, ACHIEVEMENTS_ACTIONS)
        }
    }

    private fun clearListeners() {
        swipeLayout.setOnRefreshListener(null)
        headerView.clearListeners()
        achievementsSettingsView?.clearListeners()
    }

    private fun filterAndSort() {
        // Does nothing before the first successful load or when the data is invalid; a sort chosen
        // during loading is still saved and applies once data arrives.
        if (!::achievements.isInitialized || !achievements.isValid()) return
        // The comparator reads this shared static key, so it has to be set before Collections.sort
        // runs.
        Comparators.sortAchievements = achievementsSettings.sortAchievements
        achievementsList.clear()
        achievementsList.addAll(achievements.achievements)
        Collections.sort(achievementsList, Comparators.comparatorAchievements)
        // A new list is passed so later clearing of achievementsList cannot change what the
        // adapter holds.
        adapter.submitList(ArrayList(achievementsList))
        // The loading placeholder is stopped and hidden only once a sorted list has been
        // submitted.
        shimmer.stopShimmer()
        shimmer.gone()
    }

    private fun getOthersWithGame() {
        // Others-with-game data is requested only for the full version, so the header is never
        // updated with it otherwise.
        if (preferencesHelper.isFullVersion) {
            userAchievementsViewModel.getOthersWithGame(game.titleId, false)
        }
    }

    internal fun handleAchievements(value: ResponseValue<Achievements, Int>) {
        Timber.d("Handle Achievements $value")
        when (value) {
            is ResponseValue.IDLE -> {
                // no-op
            }

            is ResponseValue.ERROR -> {
                // The error is consumed in the view model before it is reported; SUCCESS and IDLE
                // are not consumed here.
                gamesViewModel.consumeAchievements()
                handleError(value.error)
            }

            is ResponseValue.SUCCESS -> {
                renderAchievements(value.value)
            }
        }
    }

    internal fun handleOthersWithGame(value: ResponseValue<OthersWithGame, Int>) {
        Timber.d("Handle Others With Game $value ")
        // Every value is consumed up front, including successes, before it is handled.
        userAchievementsViewModel.consumeOthersWithGame()
        when (value) {
            is ResponseValue.IDLE -> {
                // no-op
            }

            is ResponseValue.ERROR -> {
                handleError(value.error)
            }

            is ResponseValue.SUCCESS -> {
                val others = value.value.othersWithGame
                Timber.i("Others With Game ${others.size}")
                headerView.setOthersWithGame(others)
                // Records whether any other player has the game and rebuilds the options menu.
                hasOthers = others.isNotEmpty()
                invalidateOptionsMenu()
                // The stale list stays in the header while a refresh is requested; the refreshed
                // value comes back through the same handler.
                if (value.value.needsUpdate()) {
                    userAchievementsViewModel.refreshOthersWithGame(game.titleId, false)
                }
            }
        }
    }

    private fun onOthersWithGame() {
        val directions = GameFragmentDirections.actionGameFragmentToOthersWithGameFragment(
            game.titleId,
            game.name
        )
        analytics.logNavigation(Analytics.Screen.OTHERS_WITH_GAME, Analytics.Screen.GAME)
        navController.navigateSafely(directions)
    }

    private fun renderAchievements(achievs: Achievements) {
        achievements = achievs
        // Stale data triggers a refresh and postpones the others-with-game request. For example, a
        // stale first emission only refreshes, and the fresh emission that follows calls
        // getOthersWithGame.
        if (achievs.needsUpdate()) {
            gamesViewModel.refreshAchievements(game.titleId, game.version)
        } else {
            getOthersWithGame()
        }
        // The header is updated on every emission, stale or fresh, before the list is re-sorted.
        headerView.update()
        filterAndSort()
    }

    private fun setListeners() {
        headerView.setGameHeaderListener(gameHeaderListener)
        achievementsSettingsView?.setListeners()
        // The spinner is dismissed at once; new data arrives through the achievements flow and
        // handleAchievements.
        swipeLayout.setOnRefreshListener {
            with(swipeLayout) {
                isRefreshing = false
            }
            gamesViewModel.refreshAchievements(game.titleId, game.version)
        }
    }

    /**
     * Builds a new settings view each time the dialog is shown, after detaching the old view's
     * listeners. Listeners are attached only if the fragment is resumed; otherwise the next
     * onResume attaches them through the stored reference.
     */
    override fun getCustomDialogView(dialogId: Int): View? {
        if (dialogId == SETTINGS_DIALOG) {
            achievementsSettingsView?.clearListeners()
            val settingsView = AchievementsSettingsView(requireContext())
            achievementsSettingsView = settingsView
            if (isResumed) settingsView.setListeners()
            return settingsView
        }
        return null
    }

    /**
     * Achievement actions use the achievement picked in onItemClicked: id 1 opens a guide link and
     * id 2 opens a YouTube link, both built from the game and achievement names.
     */
    override fun onActionItemClicked(item: BottomSheetItem, actionId: Int) {
        super.onActionItemClicked(item, actionId)
        when (actionId) {
            ACHIEVEMENTS_ACTIONS -> when (item.id) {
                1 -> {
                    analytics.logNavigation(Analytics.Screen.GUIDES, Analytics.Screen.GAME)
                    startActivity(
                        IntentFactory.getWebIntent(
                            ResourcesHelper.getAchievementGuide(game.name, selectedAchievement.name)
                        )
                    )
                }

                2 -> {
                    analytics.logNavigation(Analytics.Screen.YOUTUBE, Analytics.Screen.GAME)
                    startActivity(
                        IntentFactory.getWebIntent(
                            ResourcesHelper.getAchievementYouTube(game.name, selectedAchievement.name)
                        )
                    )
                }
            }
        }
    }

    override fun onActionbarClicked() {
        super.onActionbarClicked()
        // Posted so the scroll runs after any pending layout pass of the list.
        recyclerView.post {
            recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        game = args.game

        achievementsSettings = preferencesHelper.achievementsSettings
        adapter = AchievementsAdapter(
            game.version,
            achievementGameHeaderRequestedListener,
            achievementItemListener
        )
        // The hidden-achievements flag comes from the saved settings; onPositiveClick applies it
        // again after the settings change.
        adapter.setProperties(achievementsSettings.isShowHidden, true, false)
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_game, container, false)
        shimmer = view.findViewById(R.id.shimmer_view_container)
        swipeLayout = view.findViewById(R.id.srl_container)

        recyclerView = view.findViewById(R.id.items)
        // Fixed size lets the list skip re-measuring itself when its adapter contents change.
        recyclerView.setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        recyclerView.setLayoutManager(layoutManager)

        val spacing = resources.getDimensionPixelSize(R.dimen.xsmall_spacing)
        recyclerView.addItemDecoration(ItemDecorator(spacing))
        recyclerView.setAdapter(adapter)

        val animator = recyclerView.itemAnimator
        // Turning off change animations stops rows from cross-fading when items are updated in
        // place.
        if (animator is SimpleItemAnimator)
            animator.supportsChangeAnimations = false

        adView = view.findViewById(R.id.adView)
        // The ad is shown and loaded only when the app is not the full version.
        adView.visibleOrGone(!preferencesHelper.isFullVersion)
        if (!preferencesHelper.isFullVersion) {
            adView.loadAd(AdRequest.Builder().build())
        }

        (shimmer.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ResourcesHelper.getScreenSize().x

        /* Header Action Bar */
        headerView = GameHeaderView(requireContext())
        // The header is built here and returned to the adapter through
        // achievementGameHeaderRequestedListener.
        headerView.init(game)

        setTitle(game.name)

        // The subtitle is cleared so only the game name appears in the action bar.
        setSubtitle(null)
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.game, menu)

        // Sort item ids 0, 1, 4 and 5 double as the sort keys stored in sortAchievements and read
        // by Comparators.
        val sortMenuItem = menu.addSubMenu(Menu.NONE, Menu.NONE, Menu.NONE, R.string.sort_games)
        sortMenuItem.item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        sortMenuItem.item.setIcon(R.drawable.ic_sort)
        sortMenuItem.add(
            SORT_SUB_MENU_GROUP,
            0,
            Menu.FIRST,
            getString(R.string.sort_original)
        )
        sortMenuItem.add(
            SORT_SUB_MENU_GROUP,
            1,
            Menu.FIRST,
            getString(R.string.sort_title)
        )
        sortMenuItem.add(
            SORT_SUB_MENU_GROUP,
            4,
            Menu.FIRST,
            getString(R.string.sort_points)
        )
        sortMenuItem.add(
            SORT_SUB_MENU_GROUP,
            5,
            Menu.FIRST,
            getString(R.string.sort_rarity)
        )
        // The group is exclusive, so checking one sort option unchecks the others.
        sortMenuItem.setGroupCheckable(SORT_SUB_MENU_GROUP, true, true)
        // Relies on the saved sort key matching one of the item ids added above.
        sortMenuItem.findItem(achievementsSettings.sortAchievements).setChecked(true)

        val settingsMenuItem = menu.add(
            Menu.NONE,
            SETTINGS_MENU,
            Menu.FIRST,
            R.string.menu_settings
        )
        settingsMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        settingsMenuItem.setIcon(R.drawable.ic_settings)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The dialog's body comes from getCustomDialogView when it is asked for
            // SETTINGS_DIALOG.
            item.itemId == SETTINGS_MENU -> {
                DialogHelper.showWithCustomView(
                    activity, getString(R.string.achievements_settings), R.string.ok, 0, 0,
                    SETTINGS_DIALOG
                )
                true
            }

            // The chosen item id becomes the sort key, is saved, and the list is re-sorted;
            // invalidating the menu rebuilds it so the check mark follows the new choice.
            item.groupId == SORT_SUB_MENU_GROUP -> {
                achievementsSettings.sortAchievements = item.itemId
                preferencesHelper.achievementsSettings = achievementsSettings
                filterAndSort()
                invalidateOptionsMenu()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Listeners are detached while paused and restored by setListeners in onResume.
        clearListeners()
        shimmer.stopShimmer()
    }

    override fun onDestroyView() {
        // The ad view is destroyed before the base class tears down the view.
        adView.destroy()
        super.onDestroyView()
    }

    override fun onPositiveClick(dialogId: Int) {
        super.onPositiveClick(dialogId)
        when (dialogId) {
            SETTINGS_DIALOG -> {
                // Falls back to a default Settings when no settings view exists; the result is
                // saved, applied to the adapter and the list is re-sorted.
                achievementsSettings = achievementsSettingsView?.settings ?: Settings()
                preferencesHelper.achievementsSettings = achievementsSettings
                adapter.setProperties(achievementsSettings.isShowHidden, true, false)
                filterAndSort()
            }

            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        adView.visibleOrGone(!preferencesHelper.isFullVersion)
        // The shimmer restarts only while it is still visible, that is, before filterAndSort has
        // hidden it.
        if (shimmer.visibility == View.VISIBLE) shimmer.startShimmer()
        setListeners()
    }

    override fun onShow(dialog: DialogInterface, dialogId: Int, color: Int) {
        // A saved preferred color replaces the color passed in for the dialog.
        val settings = preferencesHelper.preferredColor
        if (settings != null) {
            super.onShow(dialog, dialogId, settings.primary)
        } else {
            super.onShow(dialog, dialogId, color)
        }
    }

    override fun onStart() {
        super.onStart()
        // The ad resumes only outside the full version, while onStop pauses it in every case.
        if (!preferencesHelper.isFullVersion) {
            adView.resume()
        }
    }

    override fun onStop() {
        super.onStop()
        adView.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors run only while the view is at least STARTED and are restarted after each
        // stop and start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    gamesViewModel.achievements.collect { handleAchievements(it) }
                }
                launch {
                    userAchievementsViewModel.getOthersWithGame().collect { handleOthersWithGame(it) }
                }
            }
        }
        // Starts the load; its results reach handleAchievements through the collector above.
        gamesViewModel.getAchievements(game.titleId, game.version)
    }
}
