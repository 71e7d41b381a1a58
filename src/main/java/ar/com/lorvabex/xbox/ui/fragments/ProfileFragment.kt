/*
 * Shows one user's profile as a scrolling list: a profile header, a strip of latest achievements,
 * and that user's games, which can be searched and sorted, with an ad banner unless the full
 * version is owned. View-model responses arrive through the handle methods, and each one consumes
 * its value and hands success to a render method. renderProfile stores the profile and chooses
 * which game and achievement loads to start, and renderUserGames stores the games and may chain a
 * refresh. The lateinit profile and userGames are shared by most callbacks, so those callbacks
 * only work after the first successful responses. Listeners are attached in onResume and removed
 * in onPause, and subclasses supply navigation, settings and the header actions.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.app.SearchManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.UserGamesAdapter
import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.api.db.entities.GameFavorite
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievement
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievements
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.db.entities.UserGames
import ar.com.lorvabex.xbox.api.viewmodels.BackgroundAction
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue.ERROR
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue.IDLE
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue.SUCCESS
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.FriendsViewModel
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.MessagesViewModel
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.ProfileViewModel
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.UserAchievementsViewModel
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.UserGamesViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.model.BackgroundType
import ar.com.lorvabex.xbox.model.BottomSheetItem
import ar.com.lorvabex.xbox.model.ServiceStatus
import ar.com.lorvabex.xbox.model.Settings
import ar.com.lorvabex.xbox.model.Status
import ar.com.lorvabex.xbox.ui.decorators.ItemDecorator
import ar.com.lorvabex.xbox.ui.views.GameItemView
import ar.com.lorvabex.xbox.ui.views.HeaderProfileView
import ar.com.lorvabex.xbox.ui.views.LatestAchievementView
import ar.com.lorvabex.xbox.ui.views.LatestAchievementsHeaderView
import ar.com.lorvabex.xbox.ui.views.SmallAchievementView
import ar.com.lorvabex.xbox.utilities.DialogHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone

import com.android.billingclient.api.Purchase
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Locale

import timber.log.Timber

/**
 * Subclasses supply navigation targets, settings storage and the identity of the shown user, while
 * this class drives loading, rendering, search and sorting.
 */
abstract class ProfileFragment : BaseFragment() {

    lateinit var recyclerView: RecyclerView

    private lateinit var adView: AdView

    private lateinit var swipeLayout: SwipeRefreshLayout
    lateinit var fab: FloatingActionButton
    lateinit var profileHeader: HeaderProfileView
    private lateinit var latestAchievementsHeader: LatestAchievementsHeaderView
    private lateinit var shimmer: ShimmerFrameLayout

    /**
     * Created once per fragment in onCreate and attached to each RecyclerView built in
     * onCreateCustomView.
     */
    lateinit var userGamesAdapter: UserGamesAdapter

    private var searchView: SearchView? = null
    private var menuSearch: MenuItem? = null
    /**
     * Lower-cased search text (Locale.ROOT), or null when the box is empty; it outlives menu
     * rebuilds and is written back into the SearchView in onPrepareOptionsMenu and on expand.
     */
    internal var query: String? = null

    val profileViewModel: ProfileViewModel by viewModels()
    val userGamesViewModel: UserGamesViewModel by viewModels()
    val friendsViewModel: FriendsViewModel by viewModels()
    val messagesViewModel: MessagesViewModel by viewModels()
    val latestUserAchievementsViewModel: UserAchievementsViewModel by viewModels()

    /**
     * Set only by renderProfile; setUserTitle, onShow, item clicks and share all read it, so
     * reaching them before the first profile render throws UninitializedPropertyAccessException.
     */
    lateinit var profile: Profile
    /**
     * Set by renderUserGames and patched in place by updateUserGame; achievementItemListener looks
     * games up in it by titleId.
     */
    lateinit var userGames: UserGames

    /**
     * Written by a long press and read later by onActionItemClicked when a bottom-sheet entry is
     * chosen.
     */
    private lateinit var selectedUserGame: UserGame
    /**
     * Set on an achievement tap; its userGame is filled in before the dialog opens, and both the
     * dialog view and onPositiveClick read it.
     */
    private var selectedUserAchievement: LatestAchievement? = null

    /**
     * Set by refresh() and consumed by renderProfile, which then calls refreshUserGames instead of
     * getUserGames.
     */
    private var forceRefresh = false

    /**
     * When true, the next empty text change from the SearchView puts the stored query back instead
     * of clearing it. That change happens when the menu is rebuilt. The flag then drops to false,
     * so a later empty change does clear the query.
     */
    var keepSearch = true
    /**
     * Copied from the achievements header once it is built, and used to cap how many latest
     * achievements are passed to it.
     */
    private var maxAchievements = 0
    /**
     * Analytics source for navigation logs; renderProfile switches it to OTHER_USER_PROFILE when
     * the profile is not the signed-in user.
     */
    private var analyticsSource = Analytics.Screen.MY_PROFILE

    abstract fun onFabClicked()
    abstract fun onPlatinumCollage()
    abstract fun onBackgroundAction()
    abstract fun saveSettings()
    abstract fun navigateToReviews(game: Game)
    abstract fun navigateToUserGame(profile: Profile, game: UserGame)
    /**
     * onPositiveClick passes the tapped achievement's id as position; the other overload leaves it
     * out.
     */
    abstract fun navigateToUserGame(profile: Profile, game: UserGame, position: Int = -1)
    abstract fun onFavoriteAction()
    abstract fun onMessagesAction()
    abstract fun onFriendsAction()
    abstract fun onProfileAction(view: View)
    abstract fun onAddAsFriendAction()
    abstract val settings: Settings
    abstract val userXuId: Long
    abstract val me: Boolean
    abstract val settingsView: View?
    val actionsBackground: ArrayList<BottomSheetItem> = ArrayList()
    /**
     * Rebuilt on every long press with ids 0, 1 and 2, which onActionItemClicked maps to reviews,
     * guides and videos.
     */
    private val userGameActions: ArrayList<BottomSheetItem> = ArrayList()

    override val resetColors: Boolean = true

    /**
     * Forwards header button callbacks to the abstract hooks; it is attached in setListeners and
     * removed in clearListeners.
     */
    private val userActionListener: HeaderProfileView.UserActionsListener = object: HeaderProfileView.UserActionsListener {
        override fun onFavorite() {
            this@ProfileFragment.onFavoriteAction()
        }

        override fun onMessages() {
            this@ProfileFragment.onMessagesAction()
        }

        override fun onFriends() {
            this@ProfileFragment.onFriendsAction()
        }

        override fun onProfile(view: View) {
            this@ProfileFragment.onProfileAction(view)
        }

        override fun onAddAsFriend() {
            this@ProfileFragment.onAddAsFriendAction()
        }
    }

    /**
     * The adapter gets its two header views through this listener, so the instances built in
     * onCreateCustomView, which the render methods update, are the ones it shows.
     */
    private val userGameProfileHeaderRequestedListener: UserGamesAdapter.UserGameProfileHeaderRequestedListener = object: UserGamesAdapter.UserGameProfileHeaderRequestedListener {
        override fun onLatestAchievementsHeaderRequested(): LatestAchievementsHeaderView {
            return latestAchievementsHeader
        }

        override fun onUserHeaderRequested(): HeaderProfileView {
            return profileHeader
        }
    }

    private val gameItemListener: GameItemView.GameItemListener = object: GameItemView.GameItemListener {
        override fun onItemClick(view: View, userGame: UserGame?, game: Game) {
            userGame?.run {
                // A game with zero achievements gets an error message; an invalid profile makes
                // the tap do nothing.
                if (totalAchievements == 0) {
                    showError(getString(R.string.no_achievements_error))
                } else if (profile.isValid()) {
                    navigateToUserGame(profile, this)
                }
            }
        }

        // Returns true, consuming the long press, only when a user game is attached to the item.
        override fun onLongItemClick(view: View, userGame: UserGame?, game: Game): Boolean {
            userGame?.let {
                selectedUserGame = it
                userGameActions.clear()
                userGameActions.add(BottomSheetItem(0, R.drawable.ic_star, getString(R.string.menu_reviews)))
                userGameActions.add(BottomSheetItem(1, R.drawable.ic_guide, getString(R.string.menu_guides)))
                userGameActions.add(BottomSheetItem(2, R.drawable.ic_play, getString(R.string.menu_videos)))
                // The USER_GAMES_ACTIONS tag is what onActionItemClicked checks to know the choice
                // came from this sheet.
                showBottomSheet(selectedUserGame.name, userGameActions, USER_GAMES_ACTIONS)
                return true
            }
            return false
        }

        override fun onImageClicked(view: View, game: Game) {
            showImage(game.logo, game.name, source = analyticsSource)
        }

        override fun onFavorite(view: View, userGame: UserGame?) {
            userGame?.run {
                val gameFavorite = GameFavorite(titleId)
                // Toggles based on the current flag: a game already marked favorite is removed,
                // otherwise added, and the message is shown before the view-model call.
                if (favorite) {
                    showSuccess(String.format(getString(R.string.game_removed_favorites), name))
                    userGamesViewModel.deleteUserGameFavorite(gameFavorite)
                } else {
                    showSuccess(String.format(getString(R.string.game_added_favorites), name))
                    userGamesViewModel.insertUserGameFavorite(gameFavorite)
                }
            }
        }

        override fun onReviews(view: View, userGame: UserGame?, game: Game) {
            navigateToReviews(game)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userGamesAdapter = UserGamesAdapter(gameItemListener, userGameProfileHeaderRequestedListener)
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_main, container, false)


        shimmer = view.findViewById(R.id.shimmer_view_container)

        recyclerView = view.findViewById(R.id.items)
        // The list keeps a fixed size while its content changes.
        recyclerView.setHasFixedSize(true)

        val spacing = resources.getDimensionPixelSize(R.dimen.xsmall_spacing)
        recyclerView.addItemDecoration(ItemDecorator(spacing))

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = userGamesAdapter

        // Switching off change animations means a rebind from an in-place update, such as
        // updateUserGame, does not cross-fade the row.
        recyclerView.itemAnimator?.run {
            if (this is SimpleItemAnimator) {
                setSupportsChangeAnimations(false)
            }
        }
        swipeLayout = view.findViewById(R.id.srl_container)

        adView = view.findViewById(R.id.adView)
        // The banner is shown and loaded only without the full version; onResume and
        // onPurchaseUpdated check visibility again later.
        adView.visibleOrGone(!preferencesHelper.isFullVersion)
        if (!preferencesHelper.isFullVersion) {
            adView.loadAd(AdRequest.Builder().build())
        }

        // Both headers fill the list width and wrap their content height.
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        profileHeader = HeaderProfileView(requireContext())
        profileHeader.layoutParams = layoutParams

        latestAchievementsHeader = LatestAchievementsHeaderView(requireContext(), achievementItemListener)
        latestAchievementsHeader.layoutParams = layoutParams
        // Read only after the header is built, because the cap comes from the header itself.
        maxAchievements = latestAchievementsHeader.maxAchievements

        fab = view.findViewById(R.id.fab_add)
        // Starts hidden; nothing in this class shows it again.
        fab.hide()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation needs viewLifecycleOwner, which exists only between view creation and view
        // destruction, so it starts here and not in onCreate.
        addObservables()
    }

    override fun onStart() {
        super.onStart()
        // Resumed only without the full version, while onStop pauses it whatever the version.
        if (!preferencesHelper.isFullVersion) {
            adView.resume()
        }
    }

    override fun onStop() {
        super.onStop()
        adView.pause()
    }

    /**
     * Runs the same checks as a list tap: zero achievements shows an error, and an invalid profile
     * does nothing.
     */
    internal fun navigateToUserGame(userGame: UserGame) {
        if (userGame.totalAchievements == 0) {
            showError(getString(R.string.no_achievements_error))
        } else if (profile.isValid()) {
            navigateToUserGame(profile, userGame)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main, menu)

        menuSearch = menu.findItem(R.id.mnu_search)

        menuSearch?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                // Posted so the stored query is set after the SearchView has expanded.
                searchView?.post {
                    searchView?.setQuery(query, false)
                }
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // keepSearch is cleared first so the empty text change from setQuery(null) really
                // clears the query. For example, with query "halo", collapsing leads
                // onQueryTextChange("") to set query to null and refilter.
                keepSearch = false
                searchView?.setQuery(null, false)
                setUserTitle()
                return true
            }
        })


        // SORT
        val sortSubMenu = menu.addSubMenu(0, 0, 0, R.string.sort_games)
        // The sub-menu's own item uses group 0 and id 0, so onOptionsItemSelected never treats it
        // as a sort choice.
        sortSubMenu.item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        sortSubMenu.item.setIcon(R.drawable.ic_sort)
        sortSubMenu.add(SORT_SUB_MENU_GROUP, 1, 1, getString(R.string.sort_played))
        sortSubMenu.add(SORT_SUB_MENU_GROUP, 2, 1, getString(R.string.sort_played_reverse))
        sortSubMenu.add(SORT_SUB_MENU_GROUP, 3, 1, getString(R.string.sort_title))
        sortSubMenu.add(SORT_SUB_MENU_GROUP, 4, 1, getString(R.string.sort_progress))
        sortSubMenu.add(SORT_SUB_MENU_GROUP, 5, 1, getString(R.string.sort_progress_reverse))
        sortSubMenu.add(SORT_SUB_MENU_GROUP, 6, 1, getString(R.string.sort_rating))
        sortSubMenu.add(SORT_SUB_MENU_GROUP, 7, 1, getString(R.string.sort_by_achievements))
        sortSubMenu.add(SORT_SUB_MENU_GROUP, 8, 1, getString(R.string.sort_time_played))

        // Sort choices use ids 1 to 8, which double as the sort code stored in
        // settings.sortUserGames, in one exclusive checkable group. A stored code outside 1 to 8
        // makes findItem return null and the check assignment throw.
        sortSubMenu.setGroupCheckable(SORT_SUB_MENU_GROUP, true, true)
        sortSubMenu.findItem(settings.sortUserGames).isChecked = true
        // SHARE
        val shareItem = menu.add(0, SHARE_MENU, Menu.FIRST, getString(R.string.share_profile))
        shareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        shareItem.setIcon(R.drawable.ic_share)
        // SETTINGS
        val item = menu.add(Menu.NONE, SETTINGS_MENU, 10, R.string.menu_settings)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        item.setIcon(R.drawable.ic_settings)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val manager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // The cast needs the search item to exist with a SearchView action view; otherwise it
        // throws.
        searchView = menuSearch?.actionView as SearchView
        searchView?.setSearchableInfo(manager.getSearchableInfo(requireActivity().componentName))
        setSearchView()
        // keepSearch is set so the rebuilt SearchView's own empty text change puts this query back
        // instead of wiping it.
        query?.let { currentQuery ->
            keepSearch = true
            searchView?.setQuery(currentQuery, false)
            setTitle(currentQuery)
        }
    }

    private fun setSearchView() {
        searchView?.run {
            // An unbounded max width lets the expanded search box fill the toolbar.
            setMaxWidth(Int.MAX_VALUE)
            isIconified = false
            isFocusable = true
            setIconifiedByDefault(true)
            isSubmitButtonEnabled = false
            isQueryRefinementEnabled = false
            setOnQueryTextListener(queryTextListener)
            // The close button only clears the text. That empty change clears the query unless
            // keepSearch is still true.
            findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
                    .setOnClickListener { this.setQuery(null, false) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == SETTINGS_MENU) {
            DialogHelper.showWithCustomView(activity, getString(R.string.home_settings), R.string.ok, 0, 0, SETTINGS_DIALOG)
            return true
        } else if (item.groupId == SORT_SUB_MENU_GROUP) {
            // The item id is the sort code itself.
            val sort: Int = item.itemId
            settings.sortUserGames = sort
            saveSettings()
            // invalidateOptionsMenu rebuilds the SearchView, so keepSearch protects the current
            // query through that rebuild before the list is sorted again.
            keepSearch = true
            invalidateOptionsMenu()
            filterAndSort()
            return true
        } else if (item.itemId == SHARE_MENU) {
            onShareProfile()
        }
        return super.onOptionsItemSelected(item)
    }

    open fun addObservables() {

        // Scoped to the view lifecycle, so collection ends for good when the view is destroyed and
        // starts over for the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            // The block passed to repeatOnLifecycle is executed when the lifecycle
            // is at least STARTED and is cancelled when the lifecycle is STOPPED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                addObservables(this@ProfileFragment)
            }
        }
    }

    private val queryTextListener: SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            // Example: with query "halo", typing "Halo 3" stores "halo 3" and refilters. An empty
            // change while keepSearch is true restores "halo" and clears the flag. Another empty
            // change then sets query to null and refilters. Identical text does nothing.
            val searchAction = if (newText.isNotEmpty()) {
                newText.lowercase(Locale.ROOT)
            } else {
                null
            }
            if (searchAction != query) {
                if (!searchAction.isNullOrEmpty() || !keepSearch) {
                    query = searchAction
                    filterAndSort()
                } else {
                    keepSearch = false
                    searchView?.setQuery(query, false)
                }
            }
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            // Returning true marks the submit as handled, so the SearchView starts no search
            // action of its own.
            return true
        }
    }

    fun filterAndSort(resetList: Boolean = false, countChanged: Boolean = true) {
        // Filtering and sorting run on Dispatchers.Default and are cancelled with the view.
        // Calling this before the view exists throws, because viewLifecycleOwner is not yet
        // available.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            applyFilterAndSort(resetList, countChanged)
        }
    }

    override fun onPositiveClick(dialogId: Int) {
        super.onPositiveClick(dialogId)
        when (dialogId) {
            LATEST_ACHIEVEMENT_DIALOG -> {
                // The achievement's userGame was filled in by achievementItemListener, and its id
                // becomes the navigation position.
                selectedUserAchievement?.let { achievement ->
                    achievement.userGame?.let {
                        navigateToUserGame(profile, it, achievement.id)
                    }
                }
            }
        }
    }

    override fun onActionbarClicked() {
        super.onActionbarClicked()
        // Posted so the scroll runs after any pending layout pass.
        recyclerView.post { recyclerView.smoothScrollToPosition(0) }
    }

    override fun onResume() {
        super.onResume()
        app.stopMonitorWall()
        // onPause stops the shimmer, so it restarts here only if it is still on screen.
        if (shimmer.visibility == View.VISIBLE) {
            shimmer.startShimmer()
        }
        // Ad visibility is checked again in case the full version was bought while the fragment
        // was paused.
        adView.visibleOrGone(!preferencesHelper.isFullVersion)
        setListeners()
    }

    open fun onGamesFinishLoading() {
        Timber.w("<<<<<<<<<<<Handle On Games Finish Loading>>>>>>>>>>>")
    }

    override fun onShow(
        dialogInterface: DialogInterface,
        dialogId: Int,
        defaultColor: Int,
    ) {
        // Dialogs use the profile's preferred primary color when it has one, otherwise the default
        // passed in.
        super.onShow(dialogInterface, dialogId, profile.preferredColor?.primary ?: defaultColor)
    }

    fun handleProfile(value: ResponseValue<Profile, Int>) {
        Timber.d("Handle Profile $value")
        // The response is consumed before it is acted on. IDLE changes nothing.
        profileViewModel.consumeProfile()
        when (value) {
            is ERROR -> handleError(value.error)
            IDLE -> {
            }
            is SUCCESS -> renderProfile(value.value)
        }
    }

    open fun renderProfile(profile: Profile) {
        Timber.i("Render Profile $profile")
        this.profile = profile
        ResourcesHelper.setFabColor(fab, profile.preferredColor)
        setActionBarColors(profile)
        setUserTitle()
        // Whether this is the signed-in user comes from comparing stored ids, not from the
        // abstract me property; it drives favorites and the analytics source.
        val me = profile.userXuId == preferencesHelper.userXuId
        userGamesAdapter.showFavorites = me
        userGamesAdapter.preferredColor = profile.preferredColor
        analyticsSource = if (me) Analytics.Screen.MY_PROFILE else Analytics.Screen.OTHER_USER_PROFILE
        profileHeader.setProfile(profile)

        Timber.d("Profile ${preferencesHelper.localSettings.backgroundType}")

        // CUSTOM asks for a URL by gamer tag and THEME asks for a theme card; any other type, or a
        // null result, removes the custom background.
        val  background = when (preferencesHelper.localSettings.backgroundType) {
            BackgroundType.CUSTOM -> {
                profileViewModel.getBackgroundUrl(profile.gamerTag)
            }
            BackgroundType.THEME -> {
                profileViewModel.getThemeCard(profile = profile)
            }
            else -> {
                null
            }
        }
        Timber.d("Background $background")
        if (background != null) {
            updateCustomBackground(background)
        } else {
            removeCustomBackground()
        }

        // A stale profile refreshes itself and starts the simple game and achievement loads.
        // Otherwise a forced refresh reloads games from the network and clears the flag. Otherwise
        // cached games and simple achievements are loaded. The flag is cleared only in its own
        // branch, so a stale profile leaves it set for the next render.
        if (profile.needsUpdate()) {
            profileViewModel.refreshProfile(userXuId)
            userGamesViewModel.getSimpleUserGames(userXuId)
            latestUserAchievementsViewModel.getSimpleLatestUserAchievements(userXuId)
        } else if (forceRefresh) {
            userGamesViewModel.refreshUserGames(userXuId)
            forceRefresh = false
        } else {
            userGamesViewModel.getUserGames(userXuId)
            latestUserAchievementsViewModel.getSimpleLatestUserAchievements(userXuId)
        }

    }

    open fun updateCustomBackground(url: String) {
        // Skips image loading into the header once the hosting activity is destroyed.
        if (activity?.isDestroyed == true) return
        profileHeader.updateBackground(profile, url)
    }

    open fun removeCustomBackground() {
        profileHeader.removeCustomBackground(profile)
    }

    open fun handleBackground(response: ResponseValue<String, Int>) {
        Timber.d("Handle Background $response")
        profileViewModel.consumeBackground()
        if (response is SUCCESS) {
            // Only a SUCCESS carrying BackgroundAction.UPDATE changes the header; data of any
            // other type makes this cast throw.
            when (response.data as BackgroundAction) {
                BackgroundAction.UPDATE -> {
                    updateCustomBackground(response.value)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Undoes setListeners; onPause calls it so no callbacks run while the fragment is paused.
     */
    open fun clearListeners() {
        fab.setOnClickListener(null)
        profileHeader.clearListeners()
        profileHeader.setOnClickListener(null)
        swipeLayout.setOnRefreshListener(null)
        searchView?.setOnQueryTextListener(null)
    }

    open fun setListeners() {
        // Reattached on every onResume to pair with clearListeners in onPause.
        profileHeader.setListener(userActionListener)
        profileHeader.setOnClickListener { onBackgroundAction() }
        swipeLayout.setOnRefreshListener { refresh() }
        fab.setOnClickListener { onFabClicked() }
        searchView?.setOnQueryTextListener(queryTextListener)
    }

    private fun setUserTitle() {
        setTitle(profile.displayName)
        // The gamer tag goes in the subtitle only when the profile has a non-empty real name;
        // otherwise the subtitle is cleared.
        setSubtitle(if (profile.realName?.isNotEmpty() == true)
            profile.gamerTag
        else
            null)
    }

    override fun getCustomDialogView(dialogId: Int): View? {
        // Returns null for unknown dialog ids, or when no achievement is selected for the
        // achievement dialog.
        var view: View? = null
        when (dialogId) {
            SETTINGS_DIALOG -> {
                view = settingsView
            }
            LATEST_ACHIEVEMENT_DIALOG -> {
                analytics.logNavigation(Analytics.Screen.LATEST_ACHIEVEMENT, analyticsSource)
                selectedUserAchievement?.let {
                    val achievementView = LatestAchievementView(requireContext())
                    view = achievementView
                    achievementView.setData(it)
                }
            }
        }
        return view
    }

    fun handleUserGames(response: ResponseValue<UserGames, Int>) {
        Timber.d("Handle User Games $response")
        // Consumed before handling; errors go to handleError and IDLE is ignored.
        userGamesViewModel.consumeUserGames()
        when (response) {
            is ERROR -> handleError(response.error)
            IDLE -> {
            }
            is SUCCESS -> renderUserGames(response.value)
        }
    }

    open fun renderUserGames(userGames: UserGames) {
        // Compares against the previous list, so a change in game count can be passed on to the
        // filter step.
        val countChanged = userGames.games.size != this.userGames.games.size
        this.userGames = userGames
        profileHeader.setGameCompletion(userGames.gameCompletion)
        filterAndSort(countChanged = countChanged)
        // Results from the simple flow stop here. Full results either refresh, with the shimmer
        // shown when there are no games yet, or go on to the full latest achievements and
        // onGamesFinishLoading. Example: a stale empty list shows the shimmer and refreshes, and
        // the fresh response that follows loads achievements.
        if (!userGames.simpleFlow) {
            if (userGames.needsUpdate()) {
                if (userGames.games.isEmpty()) {
                    shimmer.visible()
                    shimmer.startShimmer()
                }
                userGamesViewModel.refreshUserGames(userXuId)
            } else {
                latestUserAchievementsViewModel.getLatestUserAchievements(userXuId)
                onGamesFinishLoading()
            }
        }
    }

    fun handleUserGame(response: ResponseValue<UserGame, Int>) {
        Timber.d("Handle User Game $response")
        // Failed single-game updates are consumed and ignored.
        userGamesViewModel.consumeUserGame()
        when (response) {
            is ERROR -> {
            }
            IDLE -> {
            }
            is SUCCESS -> updateUserGame(response.value)
        }
    }

    private fun updateUserGame(userGame: UserGame) {
        userGames.updateUserGame(userGame)
        // A single game is replaced, so the count is reported as unchanged.
        filterAndSort(countChanged = false)
    }

    fun handleLatestAchievements(value: ResponseValue<LatestAchievements, Int>) {
        Timber.d("Handle Latest Achievements $value")
        // Only the ERROR branch consumes the value here.
        when (value) {
            is ERROR -> {
                latestUserAchievementsViewModel.consumeLatestUserAchievements()
                handleError(value.error)
            }
            IDLE -> {}
            is SUCCESS -> renderLatestUserAchievements(value.value)
        }
    }

    private fun renderLatestUserAchievements(items: LatestAchievements) {
        // Achievements without a matched game are dropped before the cap. Example: 10 items, 3
        // without a game and a cap of 5 give the first 5 of the remaining 7.
        val achievements: List<LatestAchievement> = items.achievements.filter {
            it.userGame != null
        }
        latestAchievementsHeader.setLatestUserAchievements(achievements.take(maxAchievements))
        // A refresh starts only for full, stale results of a profile whose gamerScore is above
        // zero.
        if (!items.simpleFlow && items.needsUpdate()) {
            if (profile.gamerScore > 0) {
                latestUserAchievementsViewModel.refreshLatestUserAchievements(userXuId)
            }
        }
    }

    fun handleProcessUserGamesStats(status: ServiceStatus) {
        Timber.d("Handle Process User Game Stats $status")
        // Status updates for other users are ignored; a FINISHED status for this user reloads
        // their games.
        if (status.userXuId != profile.userXuId) {
            return
        }
        when (status.status) {
            Status.FINISHED -> {
                userGamesViewModel.getUserGames(profile.userXuId)
            }
            else -> {
            }
        }
    }

    fun refresh() {
        // The spinner is turned off at once. The reload goes through renderProfile, which sees
        // forceRefresh and refreshes games.
        swipeLayout.isRefreshing = false
        forceRefresh = true
        profileViewModel.refreshProfile(userXuId, manualCheck = true)
    }

    override fun onActionItemClicked(item: BottomSheetItem, tag: Int) {
        super.onActionItemClicked(item, tag)
        if (tag == USER_GAMES_ACTIONS) {
            // Ids 0 to 2 match the entries built in onLongItemClick, and each one uses the game
            // saved by the long press.
            val game = Game.create(selectedUserGame)
            when (item.id) {
                0 -> navigateToReviews(game)
                1 -> {
                    analytics.logNavigation(Analytics.Screen.GUIDES, analyticsSource)
                    startActivity(IntentFactory.getWebIntent(ResourcesHelper.getGameGuide(selectedUserGame.name)))
                }
                2 -> {
                    analytics.logNavigation(Analytics.Screen.YOUTUBE, analyticsSource)
                    startActivity(IntentFactory.getWebIntent(ResourcesHelper.getGameYouTube(selectedUserGame.name)))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MESSAGES_ACTIVITY) {
            invalidateOptionsMenu()
        }
    }

    private fun onShareProfile() {
        // createBitmap throws for zero sizes, so nothing is shared before the header has been
        // measured.
        if (profileHeader.width <= 0 || profileHeader.height <= 0) {
            return
        }
        val bitmap = Bitmap.createBitmap(
            profileHeader.width,
            profileHeader.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The header is drawn between clean() and restore(), and only that state reaches the
        // bitmap.
        profileHeader.clean()
        profileHeader.draw(canvas)
        profileHeader.restore()
        val file = filesHelper.getTempFile(false)
        // The JPEG is saved and the intent built on Dispatchers.Default, then the share is started
        // back on the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            imagesHelper.saveBitmap(bitmap, file, Bitmap.CompressFormat.JPEG, true)
            val intent = Intent(Intent.ACTION_SEND)
            // NEW_TASK lets the intent be started from any Context that shareProfile uses.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val uri = filesHelper.getUriForPath(intent, file)
            intent.setDataAndType(uri, "image/*")
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            analytics.logNavigation(Analytics.Screen.SHARE_PROFILE, analyticsSource)
            withContext(Dispatchers.Main) {
                shareProfile(intent)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        clearListeners()
        // Stops the animation while paused; onResume restarts it if the shimmer is still visible.
        shimmer.stopShimmer()
    }

    override fun onDestroyView() {
        // The banner is destroyed before super.onDestroyView while the view still exists.
        adView.destroy()
        super.onDestroyView()
    }

    private val achievementItemListener: SmallAchievementView.AchievementItemListener = object : SmallAchievementView.AchievementItemListener {
        override fun onItemClick(view: View, achievement: LatestAchievement?) {
            selectedUserAchievement = achievement
            // userGames.games is looked up by titleId, and the dialog opens only when that game is
            // present.
            val userGame = userGames.games[selectedUserAchievement?.titleId]
            if (userGame != null) {
                selectedUserAchievement?.userGame = userGame
                DialogHelper.showWithCustomView(
                    activity,
                    userGame.name,
                    R.string.achievement_detail_game, 0, 0, LATEST_ACHIEVEMENT_DIALOG)
            }
        }

    }

    override fun onPurchaseUpdated(purchase: Purchase) {
        super.onPurchaseUpdated(purchase)
        // After a purchase change the banner is hidden and paused for the full version, or shown
        // and resumed otherwise.
        adView.visibleOrGone(!preferencesHelper.isFullVersion)
        if (preferencesHelper.isFullVersion) {
            adView.pause()
        } else {
            adView.resume()
        }
    }

    /**
     * Stops the animation and removes the placeholder from the layout.
     */
    fun stopShimmer() {
        shimmer.stopShimmer()
        shimmer.gone()
    }

    companion object {
        /**
         * Menu ids sit above the sort codes 1 to 8 so they never clash; the dialog and sheet ids
         * are matched by the callbacks above.
         */
        private const val SETTINGS_MENU = 2000
        private const val SORT_SUB_MENU_GROUP = 2001
        private const val SHARE_MENU = 2007
        const val SETTINGS_DIALOG = 5003
        private const val USER_GAMES_ACTIONS = 9911
        private const val MESSAGES_ACTIVITY = 3004
        private const val LATEST_ACHIEVEMENT_DIALOG = 9009
    }
}
