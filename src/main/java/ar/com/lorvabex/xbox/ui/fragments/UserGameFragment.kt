/*
 * Shows one player's achievements for a single game under a game header, with sort, filter,
 * favorite, share and navigation actions. onCreate reads the profile, the game and an optional
 * achievement id from the arguments and stored settings, and builds the adapter.
 * onCreateCustomView builds the list and the header. onViewCreated starts collectors on four
 * view-model flows and then runs LoadUserGame and LoadUserAchievements. Each handler calls the
 * view model's consume method and, on success, updates the header or the local Achievements before
 * calling filterAndSort, which rebuilds the list the adapter shows. Listeners are attached in
 * onResume and removed in onPause, and menu, bottom-sheet and dialog callbacks are matched by the
 * ids in the companion object.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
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
import ar.com.lorvabex.xbox.api.db.entities.AchievementFavorite
import ar.com.lorvabex.xbox.api.db.entities.Achievements
import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.api.db.entities.GameFavorite
import ar.com.lorvabex.xbox.api.db.entities.OthersWithGame
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.ProfileViewModel
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.UserAchievementsViewModel
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.UserGamesViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.ErrorHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.model.BottomSheetItem
import ar.com.lorvabex.xbox.model.Settings
import ar.com.lorvabex.xbox.ui.decorators.ItemDecorator
import ar.com.lorvabex.xbox.ui.views.AchievementItemView
import ar.com.lorvabex.xbox.ui.views.GameHeaderView
import ar.com.lorvabex.xbox.ui.views.UserAchievementsSettingsView
import ar.com.lorvabex.xbox.utilities.Comparators
import ar.com.lorvabex.xbox.utilities.DialogHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdView

import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class UserGameFragment : BaseFragment() {
    /**
     * The view models are scoped to this fragment through viewModels(). They are internal, so code
     * elsewhere in the module that is handed this fragment can reach them.
     */
    internal val profileViewModel: ProfileViewModel by viewModels()

    internal val userGamesViewModel: UserGamesViewModel by viewModels()

    internal val userAchievementsViewModel: UserAchievementsViewModel by viewModels()

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeLayout: SwipeRefreshLayout
    private lateinit var headerView: GameHeaderView
    /**
     * Nullable because it is created only when the settings dialog asks getCustomDialogView for
     * its content, so every use goes through a safe call.
     */
    private var userAchievementsSettingsView: UserAchievementsSettingsView? = null
    private lateinit var shimmer: ShimmerFrameLayout
    private lateinit var adapter: AchievementsAdapter
    private lateinit var adView: AdView

    /**
     * Holds the same order last submitted to the adapter, without the header. positionList
     * searches it to turn an achievement id into a list index.
     */
    private val achievementsList = arrayListOf<Achievement>()
    /**
     * A reused buffer of bottom-sheet entries, cleared and refilled on every achievement click.
     */
    private val userAchievementActions = arrayListOf<BottomSheetItem>()

    /**
     * Set in onCreate from the navigation arguments. userGame is later replaced in handleUserGame.
     */
    internal lateinit var profile: Profile
    internal lateinit var userGame: UserGame
    /**
     * Starts as an empty Achievements in onCreate, so filterAndSort can run before data arrives.
     * renderUserAchievements replaces it.
     */
    private lateinit var userAchievements: Achievements
    private lateinit var userAchievementsSettings: Settings
    private val args: UserGameFragmentArgs by navArgs()

    /**
     * True when the shown profile's id equals the stored user id. It gates the favorite controls,
     * the others-with-game fetch and the others menu item.
     */
    private var isMe = false
    /**
     * Filled only from a successful handleProfile result, which is requested only when viewing
     * someone else's game, so it stays empty on the user's own games.
     */
    private var myName = ""
    internal var analyticsSource = Analytics.Screen.MY_USER_GAME
    private var selectedUserAchievement: Achievement? = null
    /**
     * -1 means there is no target achievement. It is set once in onCreate and reset to -1 after
     * the first list commit that scrolls to it.
     */
    private var argsAchievementId = -1
    /**
     * Read by onPrepareOptionsMenu to show or hide the others item.
     */
    private var hasOthers = false

    /**
     * Paired with setListeners: this runs in onPause and setListeners runs in onResume, so
     * callbacks fire only while the fragment is resumed.
     */
    private fun clearListeners() {
        headerView.clearListeners()
        swipeLayout.setOnRefreshListener(null)
        userAchievementsSettingsView?.clearListeners()
    }

    /**
     * Favorites are kept whatever the filters say. The other achievements pass only if the
     * earned/pending switches allow them. Both groups are sorted, favorites go first, and the
     * result goes to the adapter. The default scrollToTop is used for user-driven sort and
     * settings changes; data updates pass false to keep the scroll position.
     */
    private fun filterAndSort(scrollToTop: Boolean = true) {
        invalidateOptionsMenu()
        // Comparators.sortAchievements is a shared property, so it is set from the current
        // settings before the two sorts below use comparatorAchievements.
        Comparators.sortAchievements = userAchievementsSettings.sortUserAchievements
        val isShowPending = userAchievementsSettings.isShowPending
        val isShowEarned = userAchievementsSettings.isShowEarned
        val achievements = mutableListOf<Achievement>()
        val favorites = mutableListOf<Achievement>()
        // Example with isShowPending true and isShowEarned false: a favorite earned item is kept,
        // a non-favorite earned item is dropped, and a non-favorite pending item is kept. With
        // both switches false, only favorites remain.
        for (achievement in userAchievements.achievements) {
            if (achievement.favorite)
                favorites.add(achievement)
            else if (isShowPending && isShowEarned)
                achievements.add(achievement)
            else if (isShowPending || isShowEarned){
                if (isShowEarned) {
                    if (achievement.isAchieved)
                        achievements.add(achievement)
                } else if (!achievement.isAchieved)
                    achievements.add(achievement)
            }
        }

        // Both groups use the same comparator before favorites are inserted at index 0. With 2
        // favorites and 5 others, positions 0–1 are favorites and 2–6 are the rest.
        Collections.sort(achievements, Comparators.comparatorAchievements)
        Collections.sort(favorites, Comparators.comparatorAchievements)
        achievements.addAll(0, favorites)

        // Updated before submitting so that positionList, which runs in the commit callback, sees
        // the same order the adapter will show.
        achievementsList.clear()
        achievementsList.addAll(achievements)
        // The adapter gets its own copy. The callback runs after the new list is committed, so the
        // scroll and the positioning act on the new contents.
        adapter.submitList(achievements.toMutableList()) {
            if (scrollToTop)
                recyclerView.scrollToPosition(0)
            // Position on achievement, consider headerView
            if (argsAchievementId != -1) {
                positionList(argsAchievementId)
                // Cleared so that later refreshes, which also call filterAndSort, do not jump back
                // to the argument's achievement.
                argsAchievementId = -1
            }
        }

        // The loading placeholder is stopped and hidden at the first submission, even when that
        // list is empty.
        shimmer.stopShimmer()
        shimmer.gone()
    }

    private fun getOthersWithGame() {
        // Fetched only for the user's own profile in the full version. Otherwise the others menu
        // stays hidden, because hasOthers stays false.
        if (isMe && preferencesHelper.isFullVersion)
            userAchievementsViewModel.getOthersWithGame(userGame.titleId, false)
    }

    /**
     * Follows the same pattern as the other handlers: call consume, return on IDLE, pass errors to
     * handleError, and apply the data on SUCCESS.
     */
    internal fun handleOthersWithGame(value: ResponseValue<OthersWithGame, Int>) {
        Timber.d("Handle Others With Game $value ")
        userAchievementsViewModel.consumeOthersWithGame()
        when (value) {
            is ResponseValue.ERROR -> handleError(value.error)
            ResponseValue.IDLE -> return
            is ResponseValue.SUCCESS -> {
                val othersWithGameResponse = value.value
                val othersWithGame = othersWithGameResponse.othersWithGame
                Timber.d("Others With Game ${othersWithGame.size}")
                headerView.setOthersWithGame(othersWithGame)
                hasOthers = othersWithGame.isNotEmpty()
                invalidateOptionsMenu()
                // The result on hand is shown first. If needsUpdate reports it stale, a refresh of
                // the same title is requested.
                if (value.value.needsUpdate())
                    userAchievementsViewModel.refreshOthersWithGame(userGame.titleId, false)
            }
        }
    }

    internal fun handleProfile(value: ResponseValue<Profile, Int>) {
        Timber.d("Handle My Profile $value")
        profileViewModel.consumeProfile()
        when (value) {
            is ResponseValue.ERROR -> handleError(value.error)
            ResponseValue.IDLE -> return
            is ResponseValue.SUCCESS -> myName = value.value.displayName
        }
    }

    internal fun handleUserAchievements(value: ResponseValue<Achievements, Int>) {
        Timber.d("Handle User Achievements $value")
        userAchievementsViewModel.consumeUserAchievements()
        when (value) {
            is ResponseValue.ERROR -> {
                // ILLEGAL_STATE is shown as a specific "no achievements" message. Every other
                // error code goes to the generic handleError.
                if (value.error == ErrorHelper.ILLEGAL_STATE)
                    showError(getString(R.string.error_no_achievements))
                else
                    handleError(value.error)
            }
            ResponseValue.IDLE -> return
            is ResponseValue.SUCCESS -> renderUserAchievements(value.value)
        }
    }

    internal fun handleUserGame(value: ResponseValue<UserGame, Int>) {
        Timber.d("Handle User Game $value")
        userGamesViewModel.consumeUserGame()

        when (value) {
            is ResponseValue.ERROR -> handleError(value.error)
            ResponseValue.IDLE -> return
            is ResponseValue.SUCCESS -> {
                userGame = value.value
                headerView.updateUserGame(userGame)
                // false keeps the current scroll position while the refreshed game stats redraw
                // the list.
                filterAndSort(false)
            }
        }
    }

    /**
     * The adapter gets the header view through this callback. positionList offsets indexes by one
     * to allow for the header, which sits at adapter position 0.
     */
    private val userAchievementGameHeaderRequestedListener = object: AchievementsAdapter.AchievementGameHeaderRequestedListener {
        override fun onGameHeaderRequested(): GameHeaderView = headerView
    }

    /**
     * Navigates with the game's title id and name. The log always records MY_USER_GAME as the
     * source, which matches the only path that reaches here, since the others item exists only
     * when isMe.
     */
    private fun onOthersWithGame() {
        val ownerTitleId = userGame.titleId
        val directions = UserGameFragmentDirections.actionUserGameFragmentToOthersWithGameFragment(ownerTitleId, userGame.name)
        analytics.logNavigation(Analytics.Screen.OTHERS_WITH_GAME, Analytics.Screen.MY_USER_GAME)
        navController.navigateSafely(directions)
    }

    private val userGameHeaderListener = object: GameHeaderView.GameHeaderListener {
        // The toggle direction depends on the current userGame.favorite flag. The success message
        // is shown before the view-model call, and the flag is not changed here.
        override fun onFavorite(view: View) {
            val gameFavorite = GameFavorite(userGame.titleId)
            if (userGame.favorite) {
                // Unfavorite
                showSuccess(String.format(getString(R.string.game_removed_favorites), userGame.name))
                userGamesViewModel.deleteUserGameFavorite(gameFavorite)
            } else {
                // Favorite
                showSuccess(String.format(getString(R.string.game_added_favorites), userGame.name))
                userGamesViewModel.insertUserGameFavorite(gameFavorite)
            }
        }

        override fun onImageClicked(view: View) {
            // The image viewer opens only when the game has a non-empty logo URL.
            if (userGame.logo.isNotEmpty())
                showImage(userGame.logo, userGame.name, null, null, null, false, analyticsSource)
        }

        override fun onOthersWithGame(view: View) {
            onOthersWithGame()
        }

        override fun onReviews(view: View) {
            analytics.logNavigation(Analytics.Screen.REVIEWS, analyticsSource)
            val directions = UserGameFragmentDirections.actionUserGameFragmentToGameReviewsFragment(Game.create(userGame))
            navController.navigateSafely(directions)
        }
    }

    private val achievementItemListener = object: AchievementItemView.AchievementItemListener {
        // The favorite is keyed by title id and achievement id and stored under the shown
        // profile's id. The direction depends on the achievement's current flag.
        override fun onFavorite(achievement: Achievement) {
            val achievementFavorite = AchievementFavorite(achievement.titleId, achievement.id)
            if (achievement.favorite) {
                // Unfavorite
                showSuccess(getString(R.string.achievement_removed_favorites))
                userAchievementsViewModel.deleteUserAchievementFavorite(profile.userXuId, achievementFavorite)
            } else {
                // Favorite
                showSuccess(getString(R.string.achievement_added_favorites))
                userAchievementsViewModel.insertUserAchievementFavorite(profile.userXuId, achievementFavorite)
            }
        }

        override fun onImageClicked(view: View, achievement: Achievement) {
            showImage(achievement.imageUrl, achievement.name, null, null, null, false, analyticsSource)
        }

        override fun onItemClicked(view: View, achievement: Achievement) {
            // Kept so that onActionItemClicked knows which achievement the sheet was opened for.
            // Entry ids 1 and 2 are the guide and video choices matched there.
            selectedUserAchievement = achievement

            userAchievementActions.clear()
            userAchievementActions.add(BottomSheetItem(1, R.drawable.ic_guide, getString(R.string.menu_guides)))
            userAchievementActions.add(BottomSheetItem(2, R.drawable.ic_play, getString(R.string.menu_videos)))
            showBottomSheet(achievement.name, userAchievementActions, USER_ACHIEVEMENTS_ACTIONS)
        }
    }

    /**
     * Renders the header into a bitmap of the same size. Bitmap.createBitmap throws if the header
     * has zero width or height, so the header must already be laid out. clean and restore wrap the
     * draw call so the captured image differs from the on-screen state only during capture.
     */
    private fun onShareGame() {
        val bitmap = Bitmap.createBitmap(
            headerView.width,
            headerView.height,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        headerView.clean()
        headerView.draw(canvas)
        headerView.restore()

        val tempFile = filesHelper.getTempFile(false)
        // Saving runs on the IO dispatcher inside the view's lifecycle scope, so it is cancelled
        // if the view is destroyed. Sharing then switches back to Main.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            imagesHelper.saveBitmap(bitmap, tempFile, Bitmap.CompressFormat.JPEG, true)
            withContext(Dispatchers.Main) { ShareGameAction(this@UserGameFragment, tempFile).run() }
        }
    }

    /**
     * Adapter positions are list index plus one because of the header, so an achievement at index
     * 3 scrolls to position 4. The outer post scrolls after the pending layout. The inner post
     * waits for that scroll's layout so findViewByPosition can return the view, and only an
     * AchievementItemView is told to glow.
     */
    private fun positionList(achievementId: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        for ((index, achievement) in achievementsList.withIndex()) {
            if (achievement.id == achievementId) {
                recyclerView.post {
                    layoutManager.scrollToPositionWithOffset(index + 1, 0)
                    recyclerView.post {
                        val achievementItemView = layoutManager.findViewByPosition(index + 1)
                        if (achievementItemView is AchievementItemView)
                            achievementItemView.glow()
                    }
                }
            }
        }
    }

    private fun renderUserAchievements(userAchievements: Achievements) {
        this.userAchievements = userAchievements
        // The header's total is overwritten only for a non-empty response, so an empty result
        // leaves the count from the game arguments.
        if (userAchievements.achievements.size > 0) {
            userGame.achievement.totalAchievements = userAchievements.achievements.size
            headerView.updateGame(userGame)
        }

        // A stale result triggers a refresh. Others-with-game is requested only once the
        // achievements are not stale, so it waits for the refreshed response.
        if (userAchievements.needsUpdate())
            userAchievementsViewModel.refreshUserAchievements(profile.userXuId, userGame.titleId)
        else
            getOthersWithGame()

        filterAndSort(false)
    }

    private fun setListeners() {
        headerView.setGameHeaderListener(userGameHeaderListener)

        swipeLayout.setOnRefreshListener {
            // The spinner is cleared at once rather than tracking the two requests. Achievements
            // and game stats are refreshed together.
            swipeLayout.isRefreshing = false
            userAchievementsViewModel.refreshUserAchievements(profile.userXuId, userGame.titleId)
            userGamesViewModel.refreshUserGameStats(profile.userXuId, userGame.titleId)
        }

        userAchievementsSettingsView?.setListeners()
    }

    override fun getCustomDialogView(dialogId: Int): View? {
        // A new settings view is built each time the dialog asks. The old view's listeners are
        // cleared first, and onPositiveClick reads the settings from the newest view.
        if (dialogId == SETTINGS_DIALOG) {
            userAchievementsSettingsView?.clearListeners()
            userAchievementsSettingsView =
                UserAchievementsSettingsView(requireContext(), isMe)
            return userAchievementsSettingsView
        }
        return null
    }

    override fun onActionItemClicked(item: BottomSheetItem, requesCode: Int) {
        super.onActionItemClicked(item, requesCode)
        // Both actions need the bottom-sheet request code and a remembered achievement. The web
        // URL is built from the game name and the achievement name.
        if (USER_ACHIEVEMENTS_ACTIONS == requesCode && selectedUserAchievement != null) {
            if (item.id == 1) {
                analytics.logNavigation(Analytics.Screen.GUIDES, analyticsSource)
                startActivity(IntentFactory.getWebIntent(ResourcesHelper.getAchievementGuide(userGame.name, selectedUserAchievement!!.name)))
            } else if (item.id == 2) {
                analytics.logNavigation(Analytics.Screen.YOUTUBE, analyticsSource)
                startActivity(IntentFactory.getWebIntent(ResourcesHelper.getAchievementYouTube(userGame.name, selectedUserAchievement!!.name)))
            }
        }
    }

    override fun onActionbarClicked() {
        super.onActionbarClicked()
        // Posted so the smooth scroll starts after any pending layout pass.
        recyclerView.post { recyclerView.smoothScrollToPosition(0) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        userAchievementsSettings = preferencesHelper.userAchievementsSettings
        profile = args.profile
        userGame = args.userGame
        // Read straight from the arguments bundle with a default of -1, then removed, so a
        // recreated fragment does not scroll to it again.
        argsAchievementId = arguments?.getInt("achievementId", -1) ?: -1
        arguments?.remove("achievementId")

        // The empty placeholder already carries the user and title ids of this screen.
        userAchievements = Achievements()
        userAchievements.userXuId = profile.userXuId
        userAchievements.titleId = args.userGame.titleId

        isMe = profile.userXuId == preferencesHelper.userXuId
        analyticsSource = if (isMe) Analytics.Screen.MY_USER_GAME else Analytics.Screen.OTHER_USER_GAME

        // Created in onCreate, so the same adapter and its list are attached to every RecyclerView
        // built by onCreateCustomView while the fragment lives.
        adapter = AchievementsAdapter(
            userGame.version,
            userAchievementGameHeaderRequestedListener,
            achievementItemListener
        )
        adapter.setProperties(
            userAchievementsSettings.isShowHidden,
            userAchievementsSettings.isShowImages,
            isMe
        )
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_user_game, container, false)

        shimmer = rootView.findViewById(R.id.shimmer_view_container)
        recyclerView = rootView.findViewById(R.id.items)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(ItemDecorator(resources.getDimensionPixelSize(R.dimen.xsmall_spacing)))
        val itemAnimator = recyclerView.itemAnimator
        // Disabling change animations makes an updated item, such as a toggled favorite, rebind in
        // place instead of cross-fading.
        if (itemAnimator is SimpleItemAnimator)
            itemAnimator.setSupportsChangeAnimations(false)

        swipeLayout = rootView.findViewById(R.id.srl_container)
        adView = rootView.findViewById(R.id.adView)
        // The banner is visible and loaded only when isFullVersion is false. onResume applies the
        // visibility again.
        adView.visibleOrGone(!preferencesHelper.isFullVersion)
        if (!preferencesHelper.isFullVersion) {
            val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }

        // Shimmer starts one screen width below the top
        (shimmer.layoutParams as ConstraintLayout.LayoutParams).topMargin = ResourcesHelper.getScreenSize().x

        // Header
        headerView = GameHeaderView(requireContext())
        // The favorite control on the header appears only on the user's own game.
        headerView.showFavorites = isMe
        headerView.init(userGame, profile.preferredColor)
        headerView.updateUserGame(userGame)

        return rootView
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.user_game, menu)

        // Sort
        val subSortMenu = menu.addSubMenu(0, 0, 0, R.string.sort_games)
        subSortMenu.item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        subSortMenu.item.setIcon(R.drawable.ic_sort)
        subSortMenu.add(SORT_SUB_MENU_GROUP, 0, 1, ResourcesHelper.getString(R.string.sort_original))
        subSortMenu.add(SORT_SUB_MENU_GROUP, 1, 1, ResourcesHelper.getString(R.string.sort_title))
        subSortMenu.add(SORT_SUB_MENU_GROUP, 2, 1, ResourcesHelper.getString(R.string.sort_earned))
        subSortMenu.add(SORT_SUB_MENU_GROUP, 3, 1, ResourcesHelper.getString(R.string.sort_status))
        subSortMenu.add(SORT_SUB_MENU_GROUP, 4, 1, ResourcesHelper.getString(R.string.sort_points))
        subSortMenu.add(SORT_SUB_MENU_GROUP, 5, 1, ResourcesHelper.getString(R.string.sort_rarity))
        // Exclusive checking makes the group behave as a single choice.
        subSortMenu.setGroupCheckable(SORT_SUB_MENU_GROUP, true, true)
        val checkedMenuItem =
            if (userAchievementsSettings.sortUserAchievements != -1) userAchievementsSettings.sortUserAchievements else 0
        val selectedMenuItem = subSortMenu.findItem(checkedMenuItem)
        selectedMenuItem.isChecked = true

        val guidesItem = menu.add(Menu.NONE, GUIDES_MENU, 1, R.string.menu_guides)
        guidesItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        guidesItem.setIcon(R.drawable.ic_guide)

        val youtubeItem = menu.add(Menu.NONE, YOUTUBE_MENU, 1, R.string.menu_videos)
        youtubeItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        youtubeItem.setIcon(R.drawable.ic_play)

        val shareItem = menu.add(Menu.NONE, SHARE_MENU, 1, R.string.share_game)
        shareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        shareItem.setIcon(R.drawable.ic_share)

        // The others item is added only for the user's own profile. onPrepareOptionsMenu then
        // shows it only when hasOthers is true.
        if (isMe) {
            val othersItem = menu.add(Menu.NONE, OTHERS_MENU, 1, R.string.menu_others)
            othersItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            othersItem.setIcon(R.drawable.menu_all_games)
        }

        // Settings
        val item = menu.add(Menu.NONE, SETTINGS_MENU, 1, R.string.menu_settings)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        item.setIcon(R.drawable.ic_settings)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == SETTINGS_MENU) {
            // SETTINGS_DIALOG ties this dialog to getCustomDialogView, which supplies its content,
            // and to onPositiveClick, which applies it.
            DialogHelper.showWithCustomView(
                activity,
                getString(R.string.user_achievements_settings),
                R.string.ok,
                0,
                0,
                SETTINGS_DIALOG
            )
            return true
        }
        // Sort items are recognized by their group, not their id. The chosen value is saved to
        // preferences, and filterAndSort uses its default, so the list scrolls to the top.
        if (item.groupId == SORT_SUB_MENU_GROUP) {
            userAchievementsSettings.sortUserAchievements = item.itemId
            preferencesHelper.userAchievementsSettings = userAchievementsSettings
            filterAndSort()
            invalidateOptionsMenu()
            return true
        }
        if (item.itemId == COMPARE_ACHIEVEMENTS_MENU)
            return true
        if (item.itemId == GUIDES_MENU) {
            analytics.logNavigation(Analytics.Screen.GUIDES, analyticsSource)
            startActivity(IntentFactory.getWebIntent(ResourcesHelper.getGameGuide(userGame.name)))
            return true
        }
        if (item.itemId == YOUTUBE_MENU) {
            analytics.logNavigation(Analytics.Screen.YOUTUBE, analyticsSource)
            startActivity(IntentFactory.getWebIntent(ResourcesHelper.getGameYouTube(userGame.name)))
            return true
        }
        if (item.itemId == SHARE_MENU) {
            onShareGame()
            return true
        }
        // Full-version users go to the others list. Everyone else is sent to the subscription
        // screen.
        if (item.itemId == OTHERS_MENU) {
            if (preferencesHelper.isFullVersion)
                onOthersWithGame()
            else
                openSubscription(Analytics.Screen.OTHER_USER_GAME)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        clearListeners()
    }

    override fun onDestroyView() {
        adView.destroy()
        super.onDestroyView()
    }

    override fun onPositiveClick(dialogId: Int) {
        super.onPositiveClick(dialogId)
        if (dialogId == SETTINGS_DIALOG) {
            // If no settings view exists, the defaults from Settings() are applied and saved.
            userAchievementsSettings = userAchievementsSettingsView?.settings ?: Settings()
            preferencesHelper.userAchievementsSettings = userAchievementsSettings
            // The adapter gets the new display flags before the list is rebuilt.
            adapter.setProperties(
                userAchievementsSettings.isShowHidden,
                userAchievementsSettings.isShowImages,
                isMe
            )
            filterAndSort()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The item is null when it was never added, which happens when isMe is false. The safe
        // call skips that case.
        val othersItem = menu.findItem(OTHERS_MENU)
        othersItem?.isVisible = hasOthers
    }

    override fun onResume() {
        super.onResume()
        // isFullVersion is read again on every resume, so the banner hides once the full version
        // is active.
        adView.visibleOrGone(!preferencesHelper.isFullVersion)
        setListeners()
    }

    override fun onShow(dialog: DialogInterface, which: Int, color: Int) {
        var colorToUse = color
        // The dialog uses the profile's first preferred color when the profile has one, and keeps
        // the passed color otherwise.
        if (profile.hasColor())
            profile.preferredColor?.colors?.firstOrNull()?.let { colorToUse = it }
        super.onShow(dialog, which, colorToUse)
    }

    override fun onStart() {
        super.onStart()
        if (!preferencesHelper.isFullVersion)
            adView.resume()
        // The shimmer restarts only while it is still visible, which means before filterAndSort
        // has hidden it.
        if (shimmer.visibility == View.VISIBLE)
            shimmer.startShimmer()
    }

    override fun onStop() {
        super.onStop()
        adView.pause()
        shimmer.stopShimmer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarColors(profile)

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is at least STARTED. They are cancelled below
            // that state and relaunched on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    profileViewModel.profile.collectLatest {
                        handleProfile(it)
                    }
                }

                launch {
                    userGamesViewModel.userGame.collectLatest {
                        handleUserGame(it)
                    }
                }

                launch {
                    userAchievementsViewModel.getUserAchievements().collectLatest {
                        handleUserAchievements(it)
                    }
                }
                launch {
                    userAchievementsViewModel.getOthersWithGame().collectLatest {
                        handleOthersWithGame(it)
                    }
                }
            }
        }

        // Both loaders receive this fragment. Their results arrive through the flows collected
        // above.
        LoadUserGame(this).run()
        LoadUserAchievements(this).run()

        // My profile
        if (args.profile.userXuId != preferencesHelper.userXuId)
            profileViewModel.getProfile(preferencesHelper.userXuId)
    }

    override fun setActionBar(bar: androidx.appcompat.app.ActionBar) {
        super.setActionBar(bar)
        // The title is the profile name and the subtitle is the game name.
        setTitle(profile.displayName)
        setSubtitle(userGame.name)
    }

    companion object {
        /**
         * These menu ids differ from the sort item ids 0–5 and from the submenu's id 0.
         */
        private const val SETTINGS_MENU = 2000
        private const val SORT_SUB_MENU_GROUP = 2001
        private const val COMPARE_ACHIEVEMENTS_MENU = 2002
        private const val GUIDES_MENU = 2003
        private const val YOUTUBE_MENU = 2004
        private const val SHARE_MENU = 2005
        private const val OTHERS_MENU = 2006

        /**
         * Request codes handed to DialogHelper and showBottomSheet, and matched again in the
         * dialog and bottom-sheet callbacks.
         */
        private const val SETTINGS_DIALOG = 5004
        private const val USER_ACHIEVEMENTS_ACTIONS = 5006
    }
}
