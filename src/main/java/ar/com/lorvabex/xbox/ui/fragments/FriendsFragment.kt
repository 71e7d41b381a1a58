/*
 * Shows the signed-in user's friend list with status headers, favorite toggles, friend removal,
 * sort choices, a settings dialog and banner ads. onViewCreated collects friendsViewModel.friends
 * while the view is STARTED, and each SUCCESS goes through renderFriends into sortFriends, which
 * flattens the data into headers and rows and submits them to friendsAdapter. A removal is a chain
 * that shares state: a long press stores selectedFriend, the bottom sheet opens a confirm dialog,
 * and onPositiveClick calls removeFriend, which leaves relationMessage for the next friends result
 * to show. friends stays uninitialised until the first SUCCESS, so the options menu is kept empty
 * until then.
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
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.FriendsAdapter
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.model.Friends
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.FriendsViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.AnimationHelper
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.model.BottomSheetItem
import ar.com.lorvabex.xbox.model.Settings
import ar.com.lorvabex.xbox.ui.decorators.ItemDecorator
import ar.com.lorvabex.xbox.ui.views.FriendView
import ar.com.lorvabex.xbox.ui.views.UserFriendsSettingsView
import ar.com.lorvabex.xbox.utilities.Comparators
import ar.com.lorvabex.xbox.utilities.DialogHelper
import ar.com.lorvabex.xbox.utilities.Logger
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.launch

/**
 * Screen controller for the friends list, driven by FriendsViewModel and the dialog and
 * bottom-sheet callbacks of BaseFragment.
 */
class FriendsFragment : BaseFragment() {
    /**
     * Ids that route menu items, the bottom sheet and dialogs back to this fragment; items in
     * SORT_SUB_MENU_GROUP use the item ids 0, 1 and 2, the same values stored in the sortFriends
     * setting.
     */
    companion object {
        private const val SETTINGS_MENU = 2000
        private const val SORT_SUB_MENU_GROUP = 2001
        private const val FAVORITES_MENU = 2003
        private const val FRIENDS_ACTIONS = 9912
        private const val REMOVE_FRIEND_DIALOG = 1001
        private const val SETTINGS_DIALOG = 5006
    }

    private lateinit var friendsAdapter: FriendsAdapter

    /**
     * Set to true when a row or an avatar opens another screen; refreshFriends reads it and then
     * resets it.
     */
    private var navigatedWithAvatar: Boolean = false

    private lateinit var recyclerView: RecyclerView

    private lateinit var swipeLayout: SwipeRefreshLayout

    private lateinit var adView: AdView
    private var preferredColor: PreferredColor? = null
    private lateinit var friends: Friends
    /**
     * Non-null only while a removal is pending; handleFriends shows it on the next success and, on
     * an error, uses it to decide whether to report that error.
     */
    private var relationMessage: String? = null
    private var refreshing: Boolean = false
    private lateinit var userFriendsSettings: Settings
    private var userFriendsSettingsView: UserFriendsSettingsView? = null
    /**
     * Profile from the last long press, read later by the bottom-sheet and dialog callbacks.
     */
    private var selectedFriend: Profile? = null
    private val friendsViewModel: FriendsViewModel by viewModels()
    private val args: FriendsFragmentArgs by navArgs()
    /**
     * Flat list of headers and rows that is reused and refilled by sortFriends; the adapter always
     * gets a copy of it.
     */
    private val friendsList: ArrayList<FriendsAdapter.FriendWrapper> = arrayListOf()
    private lateinit var fabAdd: FloatingActionButton
    private val friendActions: ArrayList<BottomSheetItem> = arrayListOf()
    override val resetColors: Boolean = true
    /**
     * Row callbacks handed to FriendsAdapter when it is created in onCreate.
     */
    private val friendItemListener = object : FriendView.FriendItemListener {
        override fun onFavorite(view: View, friend: Profile) {
            // The branch uses the favorite flag as it was rendered, and the success message is
            // shown before the view model call is made, without waiting for any result.
            if (friend.favorite) {
                val message =
                    String.format(getString(R.string.user_removed_favorites), friend.gamerTag)
                showSuccess(message)
                friendsViewModel.deleteFavorite(friend.userXuId)
            } else {
                val message =
                    String.format(getString(R.string.user_added_favorites), friend.gamerTag)
                showSuccess(message)
                friendsViewModel.insertFavorite(friend.userXuId)
            }
        }

        override fun onImageClick(view: View, friend: Profile) {
            // The flag is set even when the profile has no picture and nothing opens.
            navigatedWithAvatar = true
            friend.displayPicRaw?.let { showImage(it, friend.displayName, source = Analytics.Screen.FRIENDS) }
        }

        override fun onItemClick(view: View, friend: Profile) {
            navigatedWithAvatar = true
            analytics.logNavigation(Analytics.Screen.OTHER_USER_PROFILE, Analytics.Screen.FRIENDS)
            val action = FriendsFragmentDirections.actionFriendsFragmentToAnotherUserFragment(
                friend.userXuId
            )
            navController.navigateSafely(action)
        }

        // Builds the action sheet again on every long press; ids 1 and 2 are what
        // onActionItemClicked receives, and returning true consumes the press.
        override fun onLongItemClick(view: View, friend: Profile): Boolean {
            selectedFriend = friend
            friendActions.clear()
            friendActions.add(BottomSheetItem(1, R.drawable.ic_message, getString(R.string.menu_send_message)))
            // Remove friend
            friendActions.add(BottomSheetItem(2, R.drawable.ic_profile_no, getString(R.string.menu_remove_friend)))
            showBottomSheet(friend.displayName, friendActions, FRIENDS_ACTIONS)
            return true
        }
    }

    /**
     * Counterpart of setListeners: onPause detaches what onResume attaches, so callbacks cannot
     * fire while the fragment is paused.
     */
    private fun clearListeners() {
        swipeLayout.setOnRefreshListener(null)
        fabAdd.setOnClickListener(null)
        userFriendsSettingsView?.clearListeners()
    }

    /**
     * Errors are reported only while a removal is pending; otherwise an error is consumed silently
     * and the current list stays on screen.
     */
    private fun handleFriends(response: ResponseValue<Friends, Int>) {
        Logger.d("Handle Friends $response")
        when (response) {
            is ResponseValue.ERROR -> {
                friendsViewModel.consumeFriends()
                if (relationMessage != null) {
                    refreshing = false
                    handleError(response.error)
                    relationMessage = null
                }
            }

            ResponseValue.IDLE -> Unit
            is ResponseValue.SUCCESS -> {
                relationMessage?.let {
                    showSuccess(it)
                    relationMessage = null
                }
                renderFriends(response.value)

                invalidateOptionsMenu()
            }
        }
    }

    /**
     * The only caller is the swipe listener, which clears navigatedWithAvatar first, so here
     * refreshing always becomes true.
     */
    private fun refreshFriends() {
        refreshing = !navigatedWithAvatar
        navigatedWithAvatar = false
        friendsViewModel.refreshFriends()
    }

    /**
     * Removes the selected friend. The confirmation text is shown when the next friends result
     * succeeds.
     */
    private fun removeFriend() {
        // Does nothing without a selection; the message is built before the request so that the
        // success branch of handleFriends can show it.
        if (selectedFriend != null) {
            relationMessage =
                String.format(getString(R.string.no_long_friends), selectedFriend!!.gamerTag)
            friendsViewModel.removeFriend(selectedFriend!!.userXuId)
        }
    }

    /**
     * Stores the latest result, which later re-sorts from onOptionsItemSelected reuse without
     * fetching again.
     */
    private fun renderFriends(friends: Friends) {
        this.friends = friends
        sortFriends(refreshing)
    }

    private fun setListeners() {
        swipeLayout.setOnRefreshListener {
            swipeLayout.isRefreshing = false
            navigatedWithAvatar = false
            refreshFriends()
        }
        fabAdd.setOnClickListener {
            analytics.logNavigation(Analytics.Screen.ADD_FRIEND, Analytics.Screen.FRIENDS)
            val action =
                FriendsFragmentDirections.actionFriendsFragmentToAddFriendFragment()
            navController.navigateSafely(action)
        }
        userFriendsSettingsView?.setListeners()
    }

    /**
     * Result is ordered as friends (under status headers when sorting by status), then a followed
     * header (6) with its profiles, then a followers header (5) with its profiles; a profile is
     * placed in every group whose flag it has.
     */
    private fun sortFriends(refresh: Boolean = true) {
        // With no accounts, an empty list is submitted.
        if (friends.friendsAccount.isEmpty()) {
            friendsList.clear()
            friendsAdapter.submitList(ArrayList(friendsList))
            refreshing = false
            return
        }

        val sorterFriends = friends.friendsAccount.values.filter { it.isFriend } as ArrayList<Profile>
        val sorterFollowers = friends.friendsAccount.values.filter { it.isFollower } as ArrayList<Profile>
        val followed =
            friends.friendsAccount.values.filter { it.isFollowed } as ArrayList<Profile>
        // The shared Comparators.sortFriends is set from the settings before any of the three
        // sorts runs.
        Comparators.sortFriends = userFriendsSettings.sortFriends
        // If a sort throws IllegalArgumentException, the exception is logged and the build goes
        // on, with that list in whatever order the sort left it.
        try{
            Collections.sort(sorterFriends, Comparators.comparatorFriends)
            Collections.sort(sorterFollowers, Comparators.comparatorFriends)
            Collections.sort(followed, Comparators.comparatorFriends)
        }catch (e: IllegalArgumentException){
            Crashlytics.logException(e)
        }
        friendsList.clear()
        // Online status sort groups friends under status headers
        val showHeader = userFriendsSettings.sortFriends == 0
        // -1 is a starting value that differs from any status, so the first friend always opens a
        // header. A header is added only when the status changes from one friend to the next.
        // Example: sorted statuses 1, 1, 0 give header(1, online + active), A, B, header(0,
        // offline), C. Any status other than 1 is counted with offline.
        var lastHeader = -1
        for (friend in sorterFriends) {
            if (showHeader && lastHeader != friend.onlineStatus) {
                lastHeader = friend.onlineStatus
                val total =
                    if (lastHeader == 1) friends.online + friends.active else friends.offline
                friendsList.add(FriendsAdapter.FriendWrapper(lastHeader, total))
            }
            friendsList.add(FriendsAdapter.FriendWrapper(friend))
        }
        // Add Followed Header
        friendsList.add(FriendsAdapter.FriendWrapper(6, followed.size))
        friendsList.addAll(followed.map { FriendsAdapter.FriendWrapper(it) })
        // Add Followers Header
        friendsList.add(FriendsAdapter.FriendWrapper(5, sorterFollowers.size))
        friendsList.addAll(sorterFollowers.map { FriendsAdapter.FriendWrapper(it) })
        // The adapter is told whether status headers are in the list, since that depends only on
        // the sort mode.
        friendsAdapter.setHeaders(showHeader)
        friendsAdapter.submitList(ArrayList(friendsList)) {
        }
        // Reset after every build, including the early return for an empty map.
        refreshing = false
    }

    /**
     * Called when a dialog needs a custom view; for the settings dialog a new settings view is
     * made each time, and the old view's listeners are cleared first so a stale view stops
     * reacting. Other ids get null.
     */
    override fun getCustomDialogView(id: Int): View? {
        if (id == SETTINGS_DIALOG) {
            userFriendsSettingsView?.clearListeners()
            userFriendsSettingsView = UserFriendsSettingsView(requireContext())
            return userFriendsSettingsView
        }
        return null
    }

    /**
     * Only action 2 (remove) is handled here; it opens a yes/no dialog whose positive answer comes
     * back through onPositiveClick with REMOVE_FRIEND_DIALOG.
     */
    override fun onActionItemClicked(item: BottomSheetItem, position: Int) {
        super.onActionItemClicked(item, position)
        selectedFriend?.let { profile ->
            when (item.id) {
                2 -> {
                    DialogHelper.show(
                        activity,
                        null,
                        String.format(
                            getString(R.string.remove_friend_question),
                            profile.gamerTag
                        ),
                        R.string.yes,
                        R.string.no,
                        0,
                        REMOVE_FRIEND_DIALOG
                    )
                }
            }
        }
    }

    override fun onActionbarClicked() {
        super.onActionbarClicked()
        // Posting defers the scroll until after any pending layout pass.
        recyclerView.post { recyclerView.scrollToPosition(0) }
    }

    /**
     * The adapter and settings are created once per fragment instance, so they outlive view
     * recreation, and onCreateCustomView attaches the same adapter to each new RecyclerView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        fromMenu = args.fromMenu
        super.onCreate(savedInstanceState)
        userFriendsSettings = preferencesHelper.friendsSettings
        preferredColor = preferencesHelper.preferredColor
        friendsAdapter = FriendsAdapter(friendItemListener)
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_friends, container, false)
        recyclerView = root.findViewById(R.id.items)
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = friendsAdapter
        recyclerView.addItemDecoration(
            ItemDecorator(resources.getDimensionPixelSize(R.dimen.xsmall_spacing))
        )

        swipeLayout = root.findViewById(R.id.srl_container)
        fabAdd = root.findViewById(R.id.fab_add)
        fabAdd.show()
        adView = root.findViewById(R.id.adView)
        // Free-version users see the banner and an ad request is made; full-version users get a
        // hidden view that loads nothing.
        adView.visibleOrGone(!preferencesHelper.isFullVersion)
        if (!preferencesHelper.isFullVersion) {
            val adRequest: AdRequest =
                AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }
        ResourcesHelper.setFabColor(fabAdd, preferredColor)
        return root
    }

    /**
     * The sort items form an exclusive checkable group, and the item whose id equals the stored
     * sort value starts checked.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.friends, menu)
        val sortMenu = menu.addSubMenu(Menu.NONE, Menu.NONE, Menu.NONE, R.string.sort_games)
        sortMenu.item.apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            setIcon(R.drawable.ic_sort)
        }
        sortMenu.add(
            SORT_SUB_MENU_GROUP,
            0,
            1,
            getString(R.string.sort_online_status)
        )
        sortMenu.add(
            SORT_SUB_MENU_GROUP,
            1,
            1,
            getString(R.string.sort_name)
        )
        sortMenu.add(
            SORT_SUB_MENU_GROUP,
            2,
            1,
            getString(R.string.sort_points)
        )
        sortMenu.setGroupCheckable(SORT_SUB_MENU_GROUP, true, true)
        sortMenu.findItem(userFriendsSettings.sortFriends).isChecked = true
        val favoritesMenu = menu.add(Menu.NONE, FAVORITES_MENU, 1, R.string.menu_favorites)
        favoritesMenu.apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            setIcon(R.drawable.ic_favorite_menu)
        }
        menu.add(Menu.NONE, SETTINGS_MENU, 3, R.string.menu_settings).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
            setIcon(R.drawable.ic_settings)
        }
    }

    /**
     * Choosing a sort item saves its id as the new setting and re-sorts the data already loaded,
     * with no new request; the menu is invalidated so the check mark moves.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == SETTINGS_MENU) {
            val customTitle = getString(R.string.friends_settings)
            DialogHelper.showWithCustomView(
                activity,
                customTitle,
                R.string.ok,
                0,
                0,
                SETTINGS_DIALOG
            )
            return true
        } else if (item.groupId == SORT_SUB_MENU_GROUP) {
            userFriendsSettings.apply {
                sortFriends = item.itemId
            }.also {
                preferencesHelper.friendsSettings = it
                // Safe to call here because onPrepareOptionsMenu clears the menu until friends has
                // been set.
                sortFriends()
            }
            invalidateOptionsMenu()
            return true
        } else if (item.itemId == FAVORITES_MENU) {
            analytics.logNavigation(Analytics.Screen.FAVORITES, Analytics.Screen.FRIENDS)
            navController.navigateSafely(
                FriendsFragmentDirections.actionFriendsFragmentToFavoritesFragment(
                    args.fromMenu
                )
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Listeners are removed on pause and attached again in onResume.
     */
    override fun onPause() {
        super.onPause()
        clearListeners()
    }

    /**
     * The ad view is destroyed before super tears the view down.
     */
    override fun onDestroyView() {
        adView.destroy()
        super.onDestroyView()
    }

    /**
     * Positive answers are told apart by dialog id; only the removal confirmation leads to an
     * action here.
     */
    override fun onPositiveClick(id: Int) {
        super.onPositiveClick(id)
        if (id == REMOVE_FRIEND_DIALOG) {
            removeFriend()
        }
    }

    /**
     * Before the first successful result, every menu item is removed, so sort, favorites and
     * settings cannot act on missing data.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (!::friends.isInitialized) {
            menu.clear()
        }
    }

    /**
     * Ad visibility is checked again on each resume, so a change to the full-version flag takes
     * effect when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        adView.visibleOrGone(!preferencesHelper.isFullVersion)
        setListeners()
        AnimationHelper.showFab(fabAdd)
    }

    /**
     * Dialogs take the user's preferred primary colour when one is stored, and the supplied colour
     * otherwise.
     */
    override fun onShow(dialog: DialogInterface, id: Int, color: Int) {
        preferencesHelper.preferredColor?.let {
            super.onShow(dialog, id, it.primary)
        } ?: super.onShow(dialog, id, color)
    }

    /**
     * The ad is resumed only on the free version but paused in onStop in every case.
     */
    override fun onStart() {
        super.onStart()
        if (!preferencesHelper.isFullVersion) {
            adView.resume()
        }
    }

    override fun onStop() {
        super.onStop()
        adView.pause()
    }

    /**
     * Collection runs in the view's lifecycle scope and restarts each time the view reaches
     * STARTED; getFriends is called after the collector is launched.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                friendsViewModel.friends.collect {
                    handleFriends(it)
                }
            }
        }
        friendsViewModel.getFriends()
    }

    /**
     * unlockMenu runs every time the action bar is set up for this screen.
     */
    override fun setActionBar(actionBar: ActionBar) {
        super.setActionBar(actionBar)
        setTitle(R.string.menu_friends)
        setSubtitle(null)
        unlockMenu()
    }
}
