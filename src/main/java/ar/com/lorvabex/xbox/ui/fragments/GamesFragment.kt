/*
 * Shows a paged, searchable list of games filtered by per-platform settings, with per-game actions
 * and a banner ad when the app is not the full version. getGames sends the current query and the
 * settings flags to GamesViewModel. Its games flow delivers counters that are kept for the
 * settings dialog, and its gamesPage flow delivers PagingData that goes into the adapter. The
 * moveToTop flag links getGames, onViewCreated and renderGamesPaged so that each new request
 * scrolls the list to the top and hides the shimmer once. The query and keepSearch fields
 * coordinate the SearchView so that a remembered query survives menu rebuilds.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.app.SearchManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.GamesPagedAdapter
import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.api.db.entities.Games
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.GamesViewModel
import ar.com.lorvabex.xbox.helper.Analytics.Screen
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.model.BottomSheetItem
import ar.com.lorvabex.xbox.model.Settings
import ar.com.lorvabex.xbox.ui.decorators.ItemListDecorator
import ar.com.lorvabex.xbox.ui.views.GameItemView
import ar.com.lorvabex.xbox.ui.views.GamesSettingsView
import ar.com.lorvabex.xbox.utilities.DialogHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class GamesFragment : BaseFragment() {

    //region ViewModels
    private val gamesViewModel: GamesViewModel by viewModels()
    //endregion ViewModels

    //region Attrs
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: GamesPagedAdapter
    /**
     * Holds the counters from the last successful response; GamesSettingsView reads them when the
     * settings dialog is built.
     */
    private var games: Games = Games()
    private var menuSearch: MenuItem? = null
    private var searchView: SearchView? = null
    /**
     * Set on long click before the bottom sheet opens, because onActionItemClicked reads it
     * afterwards.
     */
    private lateinit var selectedGame: Game
    private val gameActions = ArrayList<BottomSheetItem>()
    /**
     * Starts true so the first onViewCreated loads data. It stays false after a render, so a
     * recreated view keeps the adapter's existing pages instead of reloading.
     */
    private var moveToTop: Boolean = true
    /**
     * When true, the next empty text change is absorbed once and the previous query is put back
     * instead of being cleared.
     */
    private var keepSearch: Boolean = true
    private var query: String? = null
    private lateinit var gamesSettings: Settings
    private var gamesSettingsView: GamesSettingsView? = null
    private lateinit var adView: AdView
    private lateinit var shimmer: ShimmerFrameLayout
    override val resetColors: Boolean = true
    //endregion Attrs

    //region Arguments
    private val args: GamesFragmentArgs by navArgs()
    //endregion Arguments

    //region Listeners
    private val queryTextListener: SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
        // Returning true marks submit as handled, so filtering is driven only by text changes.
        override fun onQueryTextSubmit(query: String): Boolean = true
        override fun onQueryTextChange(newText: String): Boolean {
            // Empty text is normalised to null, so "" and a cleared query compare equal to a null
            // query.
            val text: String? = if (newText.isNotEmpty()) newText.lowercase() else null
            if (text != query) {
                // Non-empty text always reloads. Empty text reloads only when keepSearch is false.
                // For example, with query "halo" and keepSearch true, a reported "" sets
                // keepSearch false and writes "halo" back into the view; a later clear by the user
                // then sets query to null and reloads.
                if (!text.isNullOrEmpty() || !keepSearch) {
                    query = text
                    getGames()
                } else {
                    keepSearch = false
                    searchView?.setQuery(query, false)
                }
            }
            return true
        }
    }

    private val gameItemListener = object : GameItemView.GameItemListener {
        override fun onLongItemClick(view: View, userGameView: UserGame?, gameView: Game): Boolean = run {
            selectedGame = gameView
            // The three items get ids 0, 1 and 2, which are the same ids onActionItemClicked
            // branches on.
            gameActions.clear()
            gameActions.add(BottomSheetItem(0, R.drawable.ic_star, getString(R.string.menu_reviews)))
            gameActions.add(BottomSheetItem(1, R.drawable.ic_guide, getString(R.string.menu_guides)))
            gameActions.add(BottomSheetItem(2, R.drawable.ic_play, getString(R.string.menu_videos)))
            showBottomSheet(gameView.name, gameActions, GAMES_ACTIONS)
            true
        }

        override fun onItemClick(view: View, userGameView: UserGame?, gameView: Game) = run {
            analytics.logNavigation(Screen.GAME, Screen.GAMES)
            navController.navigateSafely(GamesFragmentDirections.actionGamesFragmentToGameFragment(gameView))
        }

        // Favorite taps are ignored on this screen.
        override fun onFavorite(view: View, userGameView: UserGame?) = run { }

        override fun onReviews(view: View, userGameView: UserGame?, gameView: Game) = run {
            analytics.logNavigation(Screen.REVIEWS, Screen.GAMES)
            navController.navigateSafely(GamesFragmentDirections.actionGamesFragmentToGameReviewsFragment(gameView))
        }

        override fun onImageClicked(view: View, gameView: Game) = run {
            showImage(gameView.image, gameView.name, source = Screen.GAMES)
        }
    }
    //endregion Listeners

    //region Lyfecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        fromMenu = args.fromMenu
        super.onCreate(savedInstanceState)
        gamesSettings = preferencesHelper.gamesSettings
        // The adapter is created once per fragment instance, not per view, so the view built in
        // onCreateCustomView reattaches it together with the pages it already holds.
        adapter = GamesPagedAdapter(gameItemListener).apply {
            preferredColor = preferencesHelper.preferredColor
        }
    }

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_games, container, false)
        shimmer = view.findViewById(R.id.shimmer_view_container)
        recyclerView = view.findViewById<RecyclerView>(R.id.items).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            adapter = this@GamesFragment.adapter
            addItemDecoration(ItemListDecorator(resources.getDimensionPixelSize(R.dimen.xsmall_spacing)))
        }
        // Full-version users get no visible banner and no ad request.
        adView = view.findViewById<AdView>(R.id.adView)         .apply {
            visibleOrGone(!preferencesHelper.isFullVersion)
        }
        if (!preferencesHelper.isFullVersion) {
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.games, menu)
        menuSearch = menu.findItem(R.id.mnu_search)
        menuSearch?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // Posted so the remembered query is written after the action view has finished
                // expanding.
                searchView?.post{
                    searchView?.setQuery(query, false)
                }
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // keepSearch is false here, so the empty text caused by collapsing clears the
                // query and reloads the unfiltered list.
                keepSearch = false
                searchView?.setQuery(null, false)
                setTitle(R.string.menu_all_games)
                return true
            }
        })
        // These two items are added in code with the companion ids that onOptionsItemSelected
        // matches on.
        menu.add(0, CAPTURES_MENU, 1, R.string.menu_captures).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setIcon(R.drawable.ic_captures)
        }
        menu.add(0, SETTINGS_MENU, 2, R.string.menu_settings).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            setIcon(R.drawable.ic_settings)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // The SearchView is fetched again on every prepare, and its listener and appearance are
        // reapplied through setSearchView.
        searchView = menuSearch?.actionView as SearchView
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        setSearchView()
        val currentQuery = query
        if (currentQuery != null) {
            // Arms keepSearch before restoring the query, so one empty change the view may report
            // afterwards is absorbed and does not wipe the query.
            keepSearch = true
            searchView?.setQuery(currentQuery, false)
            setTitle(currentQuery)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            SETTINGS_MENU -> {
                // The dialog's body comes from getCustomDialogView, matched by SETTINGS_DIALOG.
                DialogHelper.showWithCustomView(activity, getString(R.string.games_settings), R.string.ok, negativeButton = 0, neutralButton = 0, id = SETTINGS_DIALOG)
                true
            }
            CAPTURES_MENU -> {
                analytics.logNavigation(Screen.CAPTURES, Screen.GAMES)
                // Pops back to mainFragment first because the captures action is defined from
                // MainFragment's directions.
                navController.popBackStack(R.id.mainFragment, false)
                navController.navigateSafely(MainFragmentDirections.actionMainFragmentToCapturesFragment())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun getCustomDialogView(dialogId: Int): View? {
        if (dialogId == SETTINGS_DIALOG) {
            // The previous settings view's listeners are removed before it is replaced; the new
            // view shows counters from the last successful response.
            gamesSettingsView?.clearListeners()
            gamesSettingsView = GamesSettingsView(requireActivity())
            gamesSettingsView?.setCounters(games)
            return gamesSettingsView
        }
        return null
    }

    override fun onPositiveClick(dialogId: Int) {
        super.onPositiveClick(dialogId)
        if (dialogId == SETTINGS_DIALOG) {
            // Falls back to default Settings when no dialog view exists. The result is then saved
            // and the list reloaded with keepSearch armed so the current query is kept.
            gamesSettings = gamesSettingsView?.settings ?: Settings()
            preferencesHelper.gamesSettings = gamesSettings
            keepSearch = true
            getGames()
        }
    }

    override fun onActionItemClicked(item: BottomSheetItem, which: Int) {
        super.onActionItemClicked(item, which)
        if (which == GAMES_ACTIONS) {
            when (item.id) {
                0 -> {
                    analytics.logNavigation(Screen.REVIEWS, Screen.GAMES)
                    navController.navigateSafely(GamesFragmentDirections.actionGamesFragmentToGameReviewsFragment(selectedGame))
                }
                1 -> {
                    analytics.logNavigation(Screen.GUIDES, Screen.GAMES)
                    startActivity(IntentFactory.getWebIntent(ResourcesHelper.getGameGuide(selectedGame.name)))
                }
                2 -> {
                    analytics.logNavigation(Screen.YOUTUBE, Screen.GAMES)
                    startActivity(IntentFactory.getWebIntent(ResourcesHelper.getGameYouTube(selectedGame.name)))
                }
            }
        }
    }

    override fun onShow(dialog: DialogInterface, dialogId: Int, color: Int) {
        // The preferred colour's primary shade overrides the colour passed in, when one is set.
        preferencesHelper.preferredColor?.let {
            super.onShow(dialog, dialogId, it.primary)
        } ?: run {
            super.onShow(dialog, dialogId, color)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is resumed and restart on each resume.
            // collectLatest cancels an unfinished render when newer paging data arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    gamesViewModel.games.collect { response ->
                        handleGames(response)
                    }
                }
                launch {
                    gamesViewModel.gamesPage.collectLatest { value ->
                        renderGamesPaged(value)
                    }
                }
            }
        }
        // The list reloads only on the first view creation or after a request that has not yet
        // rendered.
        if (moveToTop) {
            getGames()
        }
    }

    override fun onResume() {
        super.onResume()
        adView.visibleOrGone(!preferencesHelper.isFullVersion)
        // The query listener is attached only while resumed, so text changes made while paused
        // trigger no reload.
        setListeners()
    }

    override fun onStart() {
        super.onStart()
        if (!preferencesHelper.isFullVersion) {
            adView.resume()
        }
        if (shimmer.visibility == View.VISIBLE) {
            shimmer.startShimmer()
        }
    }

    override fun onStop() {
        super.onStop()
        shimmer.stopShimmer()
        adView.pause()
    }

    override fun onPause() {
        super.onPause()
        clearListeners()
    }

    override fun onDestroyView() {
        adView.destroy()
        super.onDestroyView()
    }
    //endregion Lyfecycle

    //region ViewModels
    private fun getGames() {
        // Marks the next paged render to scroll to the top and hide the shimmer.
        moveToTop = true
        // The four platform flags come from the current settings; a null query means no text
        // filter.
        gamesViewModel.getGamesCounters(query, gamesSettings.isXboxGames, gamesSettings.isXboxOneGames, gamesSettings.isXboxSeriesXGames, gamesSettings.isPcGames)
    }

    private fun handleGames(response: ResponseValue<Games, Int>) {
        Timber.d("Handle Games Counters $response")
        when(response) {
            is ResponseValue.ERROR -> {
                // The error is consumed and the search text cleared with keepSearch false, so the
                // query listener drops the query and requests the unfiltered list.
                gamesViewModel.consumeGames()
                keepSearch = false
                searchView?.setQuery(null, false)
                handleError(response.error)
            }
            is ResponseValue.SUCCESS -> {
                games = response.value
            }
            else -> {}
        }
    }
    private fun renderGamesPaged(value: PagingData<Game>) {
        // submitData suspends, so it runs in its own coroutine, and scrolling is not blocked on
        // it.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.submitData(value)
        }
        if (moveToTop) {
            // Runs 150 ms later. moveToTop is reset right after scheduling, so later pages of the
            // same request do not scroll back to the top.
            recyclerView.postDelayed({
                recyclerView.scrollToPosition(0)
                shimmer.stopShimmer()
                shimmer.gone()
            }, 150)
            moveToTop = false
        }
    }
    //endregion ViewModels

    //region IHelper
    override fun setActionBar(actionBar: ActionBar) {
        super.setActionBar(actionBar)
        setTitle(R.string.menu_all_games)
        setSubtitle(null)
        unlockMenu()
    }

    override fun onActionbarClicked() {
        super.onActionbarClicked()
        // Tapping the action bar jumps to the first item; it is posted so it runs on the next
        // layout pass.
        recyclerView.post { recyclerView.scrollToPosition(0) }
    }
    //endregion IHelper

    //region Helpers
    private fun clearListeners() {
        searchView?.setOnQueryTextListener(null)
        gamesSettingsView?.clearListeners()
    }

    private fun setListeners() {
        searchView?.setOnQueryTextListener(queryTextListener)
        gamesSettingsView?.setListeners()
    }

    private fun setSearchView() {
        searchView?.apply {
            // Removes the width cap so the expanded search field can span the toolbar.
            maxWidth = Integer.MAX_VALUE
            isIconified = false
            isFocusable = true
            setIconifiedByDefault(true)
            isSubmitButtonEnabled = false
            isQueryRefinementEnabled = false
            setOnQueryTextListener(queryTextListener)
            // The close button only clears the text and leaves the action view expanded; the empty
            // text then reaches the query listener.
            findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn).setOnClickListener {
                setQuery(null, false)
            }
        }
    }
    //endregion Helpers

    companion object {
        /**
         * Request ids that tell this screen's bottom sheet and dialog callbacks apart from others
         * arriving through the base class.
         */
        private const val GAMES_ACTIONS = 5003
        private const val SETTINGS_MENU = 2000
        private const val CAPTURES_MENU = 2001
        private const val SETTINGS_DIALOG = 5002
    }
}
