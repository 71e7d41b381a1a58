/*
 * Shows the wall groups in a RecyclerView that the user can switch between a three-column grid and
 * a single-column list, and filter with a search query. Data arrives through
 * wallViewModel.wallGroups, which is collected while the view is started; each SUCCESS value is
 * stored in wallgroups and passed to filterAndSort, which rebuilds the ordered list and submits a
 * copy to the adapter. The query field holds the current search text, and keepSearch decides
 * whether an empty query from the SearchView clears the search or is undone. When the activity was
 * started with ACTION_SEND, the add button stays hidden and tapping a group removes this screen
 * before opening that group's wall.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.app.SearchManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.WallGroupsAdapter
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.api.db.entities.WallGroupFavorite
import ar.com.lorvabex.xbox.api.model.WallGroups
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.WallViewModel
import ar.com.lorvabex.xbox.helper.Analytics.Screen
import ar.com.lorvabex.xbox.helper.AnimationHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.ui.decorators.ItemGridDecorator
import ar.com.lorvabex.xbox.ui.decorators.ItemListDecorator
import ar.com.lorvabex.xbox.ui.views.WallGroupItemView
import ar.com.lorvabex.xbox.ui.views.WallSettingsView
import ar.com.lorvabex.xbox.utilities.Comparators
import ar.com.lorvabex.xbox.utilities.DialogHelper
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely

import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlinx.coroutines.launch

import timber.log.Timber

class WallGroupsFragment : BaseFragment() {

    companion object {
        /**
         * Dialog ids that tell this fragment's dialogs apart in the callbacks getCustomDialogView
         * and onNeutralClick.
         */
        private const val GROUP_DIALOG = 2342
        private const val GROUP_SHARE_DIALOG = 9010
        private const val SETTINGS_DIALOG = 5004
    }

    override val resetColors = true

    private val wallViewModel by viewModels<WallViewModel>()

    private val args: WallGroupsFragmentArgs by navArgs()

    private lateinit var adapter: WallGroupsAdapter

    private var wallSettingsView: WallSettingsView? = null
    private lateinit var fabAdd: FloatingActionButton
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeLayout: SwipeRefreshLayout

    private var menuSearch: MenuItem? = null
    /**
     * Lowercased search text, or null when the search box is empty; filter matches against it.
     */
    private var query: String? = null
    private var searchView: SearchView? = null
    /**
     * While true, the next empty query reported by the SearchView puts the saved query back
     * instead of clearing it, and the flag is then reset to false.
     */
    private var keepSearch = true
    /**
     * Last successful response; filterAndSort reads it again on every query change.
     */
    private var wallgroups: WallGroups? = null
    /**
     * Working list that filterAndSort clears and refills; the adapter only receives copies of it.
     */
    private val wallGroupsList = ArrayList<WallGroup>()
    /**
     * Item spacing in pixels, read once when the view is built and reused when the decoration is
     * replaced on a layout switch.
     */
    private var itemSpace = 0

    /**
     * True when the hosting activity was started with ACTION_SEND.
     */
    private var shareFlow = false

    override fun onActionbarClicked() {
        super.onActionbarClicked()

        // Posted so the scroll runs after any pending layout pass.
        recyclerView.post {
            recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already set while the base class's
        // onCreate runs.
        fromMenu = args.fromMenu

        super.onCreate(savedInstanceState)

        adapter = WallGroupsAdapter(wallGroupsListener)
        adapter.setLayoutGrid(preferencesHelper.getWallGroupsLayoutGrid())

        val intent = requireActivity().intent
        // A null action compares unequal, so shareFlow is false in that case.
        shareFlow = Intent.ACTION_SEND.equals(intent.action, ignoreCase = true)
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_wall_groups, container, false).apply {
            recyclerView = findViewById(R.id.items)
            // Both layouts use a GridLayoutManager, so switching layouts only changes the span
            // count between 3 and 1.
            recyclerView.layoutManager = GridLayoutManager(
                requireContext(),
                if (preferencesHelper.getWallGroupsLayoutGrid()) 3 else 1
            )
            recyclerView.adapter = adapter
            itemSpace = resources.getDimensionPixelSize(R.dimen.xsmall_spacing)
            // This is the list's only decoration, at index 0, which the layout toggle relies on
            // when it calls removeItemDecorationAt(0).
            recyclerView.addItemDecoration(
                if (preferencesHelper.getWallGroupsLayoutGrid())
                    ItemGridDecorator(3, itemSpace)
                else ItemListDecorator(itemSpace)
            )

            swipeLayout = findViewById(R.id.srl_container)
            fabAdd = findViewById(R.id.fab_add)
        }

        // Shown on each view creation while the preference stays on; the neutral button turns it
        // off in onNeutralClick.
        if (shareFlow && preferencesHelper.getAskShareGroup()) {
            DialogHelper.show(
                activity,
                null,
                getString(R.string.choose_group_share),
                R.string.ok,
                0,
                R.string.do_not_ask_again,
                GROUP_SHARE_DIALOG
            )
        }

        ResourcesHelper.setFabColor(fabAdd, preferencesHelper.getPreferredColor())
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Both coroutines are cancelled when the view stops and restarted when it starts
            // again, so loadWallGroups runs again on every return to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collect never finishes, so the load needs its own coroutine to run alongside
                    // it.
                    wallViewModel.wallGroups.collect {
                        handleWallGroups(it)
                    }
                }
                launch {
                    wallViewModel.loadWallGroups()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.wall_groups, menu)

        menuSearch = menu.findItem(R.id.mnu_search)
        if (menuSearch != null) {
            menuSearch?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {

                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    searchView?.apply {
                        // Posted so the saved query is set after the expansion has been handled.
                        post {
                            searchView?.setQuery(query, false)
                        }
                    }

                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    // Clearing keepSearch lets the null query below reach onQueryTextChange, which
                    // sets query to null and shows the full list again.
                    keepSearch = false
                    searchView?.setQuery(null, false)

                    setTitle(R.string.menu_wall_groups)

                    return true
                }
            })
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // The icon shows the layout that a tap would switch to.
        val item = menu.findItem(R.id.mnu_layout)
        if (preferencesHelper.getWallGroupsLayoutGrid()) {
            item.setIcon(R.drawable.ic_list)
        } else {
            item.setIcon(R.drawable.ic_grid)
        }

        val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView = menuSearch?.actionView as SearchView
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))

        // Re-applies the SearchView settings and its query listener each time the menu is
        // prepared.
        setSearchView()

        // Local copy so the null check holds for the calls below.
        val query = query
        if (query != null) {
            // If the rebuilt SearchView then reports empty text, the query listener restores this
            // query instead of dropping it.
            keepSearch = true
            searchView?.setQuery(query, false)
            setTitle(query)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when {
        item.itemId == R.id.mnu_settings -> {
            DialogHelper.showWithCustomView(
                activity,
                getString(R.string.wall_settings),
                R.string.ok,
                0,
                0,
                SETTINGS_DIALOG
            )
            true
        }
        item.itemId == R.id.mnu_layout -> {
            // The preference is flipped first; every read below returns the new mode.
            preferencesHelper.setWallGroupsLayoutGrid(!preferencesHelper.getWallGroupsLayoutGrid())

            recyclerView.layoutManager = GridLayoutManager(
                requireContext(),
                if (preferencesHelper.getWallGroupsLayoutGrid()) 3 else 1
            )
            // Replace the decoration of the previous layout
            recyclerView.removeItemDecorationAt(0)

            recyclerView.addItemDecoration(
                if (preferencesHelper.getWallGroupsLayoutGrid())
                    ItemGridDecorator(3, itemSpace)
                else ItemListDecorator(itemSpace)
            )
            adapter.setLayoutGrid(preferencesHelper.getWallGroupsLayoutGrid())
            // Rebinds every item so each one picks up the new grid or list mode.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)

            // The menu is rebuilt to switch the layout icon; keepSearch keeps the active query
            // across that rebuild.
            keepSearch = true
            invalidateOptionsMenu()

            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun getCustomDialogView(id: Int): View? {
        var view: View? = null

        when (id) {
            SETTINGS_DIALOG -> {
                // Listeners of an earlier settings view are removed before it is replaced, so only
                // the newest view is hooked up by setListeners.
                wallSettingsView?.run { clearListeners() }

                wallSettingsView = WallSettingsView(requireContext())
                view = wallSettingsView
            }
        }

        return view
    }

    override fun onStart() {
        super.onStart()

        // In the share flow the add button is never shown; onStop hides it in every case.
        if (!shareFlow) {
            AnimationHelper.showFab(fabAdd)
        }
    }

    override fun onStop() {
        super.onStop()

        AnimationHelper.hideFab(fabAdd)
    }

    override fun onResume() {
        super.onResume()

        // Listeners are attached only while resumed and removed again in onPause.
        setListeners()
    }

    override fun onPause() {
        super.onPause()

        clearListeners()
    }

    override fun onNeutralClick(id: Int) {
        super.onNeutralClick(id)

        when (id) {
            // The neutral button of this dialog is the "do not ask again" choice.
            GROUP_SHARE_DIALOG -> preferencesHelper.setAskShareGroup(false)
        }
    }

    override fun onShow(dialog: DialogInterface, button: Int, color: Int) {
        val preferredColor = preferencesHelper.getPreferredColor()
        // Dialog buttons use the primary of the preferred color when one is set, otherwise the
        // color passed in.
        if (preferredColor != null) {
            super.onShow(dialog, button, preferredColor.primary)
        } else {
            super.onShow(dialog, button, color)
        }
    }

    override fun setActionBar(actionBar: ActionBar) {
        super.setActionBar(actionBar)

        setTitle(R.string.menu_wall_groups)
        setSubtitle(null)
        unlockMenu()
    }

    /**
     * Item callbacks passed to the adapter in onCreate; this property is initialized when the
     * fragment is constructed, before onCreate runs.
     */
    private val wallGroupsListener = object : WallGroupItemView.WallGroupItemListener {
        override fun onClick(wallGroup: WallGroup) {
            goToWallGroup(wallGroup)
        }

        override fun onLongClick(wallGroup: WallGroup): Boolean {
            return dealWithGroup(wallGroup)
        }

        override fun onFavorite(wallGroup: WallGroup) {
            // Whether to add or remove depends on the group's current favorite flag; the success
            // message is shown right after the view model call, without waiting for a result.
            val wallGroupFavorite = WallGroupFavorite(wallGroup.groupId)

            if (wallGroup.favorite) {
                wallViewModel.deleteWallGroupFavorite(wallGroupFavorite)

                showSuccess(getString(R.string.community_removed_favorites))
            } else {
                wallViewModel.insertWallGroupFavorite(wallGroupFavorite)

                showSuccess(getString(R.string.community_added_favorites))
            }
        }
    }

    private fun addGroup(view: View) {
        // Users without the full version are sent to the subscription screen instead of the
        // add/edit screen.
        if (!preferencesHelper.isFullVersion()) {
            openSubscription(Screen.WALL_GROUPS)
        } else {
            analytics.logNavigation(Screen.ADD_EDIT_WALL_GROUP, Screen.WALL_GROUPS)
            navController.navigateSafely(WallGroupsFragmentDirections.actionWallGroupsFragmentToAddEditWallGroupFragment())
        }
    }

    /**
     * A long press shows the group's name and description in a dialog with one OK button and
     * returns true, so the press counts as handled.
     */
    private fun dealWithGroup(wallGroup: WallGroup): Boolean {
        DialogHelper.show(
            activity,
            wallGroup.name,
            wallGroup.description,
            R.string.ok,
            0,
            0,
            GROUP_DIALOG
        )

        return true
    }

    private fun refresh() {
        // The spinner is stopped right away; the refreshed data comes back through the wallGroups
        // flow.
        swipeLayout.isRefreshing = false

        wallViewModel.refreshWallGroups()
    }

    private fun setListeners() {
        swipeLayout.setOnRefreshListener { refresh() }
        fabAdd.setOnClickListener { view -> addGroup(view) }
        searchView?.setOnQueryTextListener(queryTextListener)
        wallSettingsView?.setListeners()
    }

    private fun clearListeners() {
        swipeLayout.setOnRefreshListener(null)
        fabAdd.setOnClickListener(null)
        searchView?.setOnQueryTextListener(null)
        wallSettingsView?.clearListeners()
    }

    private val queryTextListener = object : SearchView.OnQueryTextListener {

        override fun onQueryTextSubmit(query: String): Boolean {
            // Submitting does nothing extra, because the list is already filtered on every text
            // change.
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // Lowercased so that filter, which lowercases tags, description and name, matches
            // without regard to case; empty text becomes null.
            val newQuery = if (newText.isNotEmpty()) newText.lowercase() else null

            if (newQuery != query) {
                // Example: with query "news" and keepSearch true, an empty change sets the box
                // back to "news" and clears keepSearch; a later empty change sets query to null
                // and shows all groups.
                if (newQuery.isNullOrEmpty() && keepSearch) {
                    keepSearch = false
                    searchView?.setQuery(query, false)
                } else {
                    query = newQuery
                    filterAndSort()
                }
            }

            return true
        }
    }

    private fun goToWallGroup(wallGroup: WallGroup) {
        if (shareFlow) {
            analytics.logNavigation(Screen.WALL_GROUP, Screen.WALL_GROUPS)
            // The share flow pops this screen and then opens the wall by destination id, so going
            // back from the wall does not land here again.
            navController.popBackStack()
            navController.navigateSafely(
                R.id.wallFragment,
                WallFragmentArgs(wallGroup.groupId, wallGroup.color).toBundle()
            )
        } else {
            analytics.logNavigation(Screen.WALL_GROUP, Screen.WALL_GROUPS)
            navController.navigateSafely(
                WallGroupsFragmentDirections.actionWallGroupsFragmentToWallFragment(
                    wallGroup.groupId,
                    wallGroup.color
                )
            )
        }
    }

    private fun setSearchView() {
        searchView?.apply {
            // Lets the search field fill the whole action bar and opens it expanded.
            maxWidth = Int.MAX_VALUE
            isIconified = false
            isFocusable = true
            setIconifiedByDefault(true)
            isSubmitButtonEnabled = false
            isQueryRefinementEnabled = false

            setOnQueryTextListener(queryTextListener)

            val searchCloseButton = findViewById<ImageView>(R.id.search_close_btn)
            // The close button only clears the text, which passes through the query listener as an
            // empty query.
            searchCloseButton.setOnClickListener {
                setQuery(null, false)
            }
        }
    }

    /**
     * A group passes when the query is a substring of its tags, description or name; with no query
     * every group passes.
     */
    private fun filter(wallGroup: WallGroup, wallGroups: ArrayList<WallGroup>) {
        if (query != null) {
            if (wallGroup.tags.lowercase().contains(query!!)
                || wallGroup.description.lowercase().contains(query!!)
                || wallGroup.name.lowercase().contains(query!!)
            ) {
                wallGroups.add(wallGroup)
            }
        } else {
            wallGroups.add(wallGroup)
        }
    }

    /**
     * Order: the general group first, then the favorites, then the others, with favorites and
     * others each sorted by comparatorWallGroups. Example: general G, favorites C and A, other B
     * gives [G, A, C, B] when the comparator sorts A before C. The general group is not checked
     * against the query, and if more than one group is general only the last one is kept.
     */
    private fun filterAndSort(scroll: Boolean = true) {
        wallGroupsList.clear()

        val favorites = ArrayList<WallGroup>()
        var general: WallGroup? = null

        wallgroups?.wallGroups?.forEach {
            when {
                it.isGeneral -> {
                    general = it
                }
                it.favorite -> {
                    filter(it, favorites)
                }
                else -> {
                    filter(it, wallGroupsList)
                }
            }
        }

        wallGroupsList.sortWith(Comparators.comparatorWallGroups)
        favorites.sortWith(Comparators.comparatorWallGroups)

        wallGroupsList.addAll(0, favorites)

        if (general != null) wallGroupsList.add(0, general!!)

        // A copy is submitted, so later clears of wallGroupsList do not touch the list the adapter
        // holds; the scroll callback runs after the list has been applied.
        adapter.submitList(ArrayList(wallGroupsList)) {
            if (scroll) recyclerView.scrollToPosition(0)
        }
    }

    private fun handleWallGroups(responseValue: ResponseValue<WallGroups, Int>) {
        Timber.d("Handle WallGroups $responseValue")

        wallViewModel.consumeWallGroups()

        when (responseValue) {
            is ResponseValue.ERROR -> handleError(responseValue.error)
            is ResponseValue.IDLE -> {}
            is ResponseValue.SUCCESS -> {
                renderWallGroups(responseValue.value)
            }
        }
    }

    private fun renderWallGroups(wallgroups: WallGroups) {
        this.wallgroups = wallgroups

        wallGroupsList.clear()
        // false keeps the current scroll position when new data arrives; only query changes jump
        // back to the top.
        filterAndSort(false)

        app.showPinnedWallGroups()

        // When the data reports it needs an update, a refresh is requested; its result comes back
        // through the same flow and is rendered again here.
        if (wallgroups.needsUpdate()) refresh()
    }
}
