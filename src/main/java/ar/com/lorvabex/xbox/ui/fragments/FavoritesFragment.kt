package ar.com.lorvabex.xbox.ui.fragments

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
import ar.com.lorvabex.xbox.adapters.FavoritesAdapter
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.model.Favorites
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.ProfileViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.ui.decorators.ItemDecorator
import ar.com.lorvabex.xbox.ui.views.FriendView
import ar.com.lorvabex.xbox.utilities.Comparators
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely
import kotlinx.coroutines.launch
import java.util.Collections
import timber.log.Timber

/**
 * Fragment for displaying and interacting with a list of the user's favorite Xbox Live friends.
 *
 * This fragment inherits from [BaseFragment] and provides functionality to:
 * - View favorite friends in a RecyclerView.
 * - Navigate to the details of a favorite friend.
 * - Remove friends from the favorites list via a listener in the list item view.
 * - Refresh the list using swipe-to-refresh.
 */
class FavoritesFragment : BaseFragment() {

    private lateinit var swipeLayout: SwipeRefreshLayout

    private val profileViewModel: ProfileViewModel by viewModels()

    private val favoritesList = ArrayList<Profile>()

    private val args: FavoritesFragmentArgs by navArgs()

    /**
     * Indicates if reset colors should be applied.
     * Overridden from [BaseFragment], this is set to `true` for this fragment.
     */
    override val resetColors = true

    private lateinit var adapter: FavoritesAdapter

    private lateinit var recyclerView: RecyclerView

    /**
     * Listener for events triggered from a favorite friend item view.
     * Handles clicks on the image, removing from favorites, and navigating to the user's detail view.
     */
    private val favoriteItemListener = object : FriendView.FriendItemListener {
        override fun onImageClick(view: View, profile: Profile) {
            // Profiles without a picture URL ignore the image click.
            profile.displayPicRaw?.let { url ->
                showImage(url, profile.displayName, source = Analytics.Screen.FAVORITES)
            }
        }

        override fun onItemClick(view: View, profile: Profile) {
            val action = FavoritesFragmentDirections.actionFavoritesFragmentToAnotherUserFragment(profile.userXuId)
            analytics.logNavigation(Analytics.Screen.OTHER_USER_PROFILE, Analytics.Screen.FAVORITES)
            navController.navigateSafely(action)
        }

        override fun onLongItemClick(view: View, friend: Profile): Boolean {
            // The long click is consumed so no other handler reacts to it.
            return true // Consider the long click as being handled.
        }

        override fun onFavorite(view: View, friend: Profile) {
            // The confirmation is shown before the delete request is issued. The row disappears
            // only when a new favorites value arrives.
            showSuccess(String.format(getString(R.string.user_removed_favorites), friend.gamerTag))
            profileViewModel.deleteProfileFavorite(friend.userXuId)
        }
    }

    /**
     * Pairs with setListeners(). The refresh gesture only acts between onResume and onPause.
     */
    private fun clearListeners() {
        swipeLayout.setOnRefreshListener(null)
    }

    private fun handleFavorites(response: ResponseValue<Favorites, Int>) {
        Timber.d("Handle Favorites $response")
        when (response) {
            // Nothing is rendered, so whatever list is on screen stays.
            ResponseValue.IDLE -> Unit
            is ResponseValue.ERROR -> {
                // The error is consumed before it is reported. Collection restarts each time the
                // view returns to STARTED, and SUCCESS is never consumed, so the list is rendered
                // again on each restart.
                profileViewModel.consumeFavorites()
                handleError(response.error)
            }

            is ResponseValue.SUCCESS -> {
                renderFavorites(response.value)
            }
        }
    }

    private fun renderFavorites(favorites: Favorites) {
        favoritesList.clear()
        // Taken from the map's values, so each profile key appears once. An empty map renders an
        // empty list.
        favoritesList.addAll(favorites.profilesMap.values)
        // Sorted in place first, so the copy handed to the adapter is already ordered.
        Collections.sort(favoritesList, Comparators.comparatorFavorites)
        // Hands the adapter a fresh copy, so the later clear() and addAll() on favoritesList never
        // change the list the adapter already holds.
        adapter.submitList(ArrayList(favoritesList))
    }

    /**
     * Sets up listeners for user interactions.
     * Configures the swipe-to-refresh behavior for the RecyclerView.
     */
    private fun setListeners() {
        this.swipeLayout.setOnRefreshListener {
            // The spinner is hidden at once. The refreshed data reaches the screen through the
            // favorites collector, not through this callback.
            swipeLayout.isRefreshing = false
            profileViewModel.refreshFavorites()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is in place while the base class runs its own
        // onCreate.
        fromMenu = args.fromMenu
        super.onCreate(savedInstanceState)

        // Created once per fragment instance. onCreateCustomView attaches this same adapter each
        // time the view is recreated.
        adapter = FavoritesAdapter(favoriteItemListener)
    }

    override fun onCreateCustomView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_favorites, parent, false)

        recyclerView = rootView.findViewById(R.id.items)
        recyclerView.setHasFixedSize(false)
        recyclerView.addItemDecoration(ItemDecorator(resources.getDimensionPixelSize(R.dimen.xsmall_spacing)))
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter

        swipeLayout = rootView.findViewById(R.id.srl_container)

        return rootView
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.favorites, menu)
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.mnu_friends) {
            analytics.logNavigation(Analytics.Screen.FRIENDS, Analytics.Screen.FAVORITES)
            // Navigate to FriendsFragment, clearing FavoritesFragment from the back stack.
            navController.popBackStack(R.id.mainFragment, false)
            // Pass along the `fromMenu` argument.
            val friendsAction = MainFragmentDirections.actionMainFragmentToFriendsFragment(args.fromMenu)
            // Runs after the pop, so the action starts from mainFragment, which stays on the
            // stack.
            navController.navigateSafely(friendsAction)
            true // Menu item handled.
        } else {
            super.onOptionsItemSelected(menuItem) // Delegate to superclass for other menu items.
        }
    }

    override fun onPause() {
        super.onPause()
        clearListeners() // Clear listeners when the fragment is not in the foreground.
    }

    override fun onResume() {
        super.onResume()
        setListeners() // Re-set listeners when the fragment resumes.
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted above it, so handleFavorites
            // never runs while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { profileViewModel.favorites.collect { response -> handleFavorites(response) } }
            }
        }

        // Initial load of data.
        profileViewModel.getFavorites()
    }

    override fun setActionBar(actionBar: ActionBar) {
        super.setActionBar(actionBar)
        setTitle(R.string.menu_favorites)
        setSubtitle(null)
        unlockMenu()
    }
}
