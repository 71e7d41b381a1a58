/*
 * Shows the other players who have a given game, with a header for the user's own profile and
 * game, all fed by one flow from UserAchievementsViewModel. onViewCreated starts collecting that
 * flow and then asks for the title from the nav args; every emission goes through
 * handleOthersWithGame. Successful data is rendered, sorted by progress, and then either refreshed
 * if stale or followed by a progress check. The adapter is made once per fragment in onCreate,
 * while the views are rebuilt in onCreateCustomView. The swipe-to-refresh listener is live only
 * between onResume and onPause.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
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
import ar.com.lorvabex.xbox.adapters.OthersWithGameAdapter
import ar.com.lorvabex.xbox.api.db.entities.OtherWithGame
import ar.com.lorvabex.xbox.api.db.entities.OthersWithGame
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.UserAchievementsViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.ui.decorators.ItemDecorator
import ar.com.lorvabex.xbox.ui.views.OtherWithGameView
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely

import java.util.ArrayList

import kotlinx.coroutines.launch

import timber.log.Timber

class OthersWithGameFragment : BaseFragment() {

    private val args: OthersWithGameFragmentArgs by navArgs()

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: OthersWithGameAdapter
    private lateinit var swipeLayout: SwipeRefreshLayout
    private lateinit var otherWithGameHeader: OtherWithGameView

    /**
     * Created through viewModels(), so it is scoped to the fragment and outlives recreated views.
     */
    internal val userTrophiesViewModel: UserAchievementsViewModel by viewModels()

    /**
     * Row taps open the other user's screen with their xuid and this title id, logging the
     * navigation first; avatar taps open the image viewer.
     */
    private val profileItemListener = object : OtherWithGameView.ProfileItemListener {
        override fun onItemClick(view: View, otherWithGame: OtherWithGame) {
            view as OtherWithGameView
            val directions =
                OthersWithGameFragmentDirections.actionOthersWithGameFragmentToAnotherUserFragment(
                    otherWithGame.userXuId,
                    otherWithGame.titleId
                )
            analytics.logNavigation(Analytics.Screen.OTHER_USER_PROFILE, Analytics.Screen.OTHERS_WITH_GAME)
            navController.navigateSafely(directions)
        }

        override fun onImageClicked(view: View, profile: Profile) {
            // A profile with no raw display picture ignores the tap and no viewer opens.
            profile.displayPicRaw?.let { uri ->
                showImage(
                    uri,
                    profile.displayName,
                    source = Analytics.Screen.OTHERS_WITH_GAME
                )
            }
        }

    }

    /**
     * Pairs with setListeners in onResume, so a swipe cannot start a refresh while the fragment is
     * paused.
     */
    private fun clearListeners() {
        swipeLayout.setOnRefreshListener(null)
    }

    @VisibleForTesting
    internal fun handleOthersWithGame(value: ResponseValue<OthersWithGame, Int>) {
        Timber.d("Handle Others With Game $value")
        when (value) {
            is ResponseValue.ERROR -> {
                userTrophiesViewModel.consumeOthersWithGame()
                handleError(value.error)
            }
            ResponseValue.IDLE -> {
                //No-op
            }
            is ResponseValue.SUCCESS -> renderOthersWithGame(value.value)
        }
    }

    /**
     * Swipe-to-refresh and stale data both reload through here, using the title id from the nav
     * args.
     */
    private fun refreshOthersWithGame() {
        userTrophiesViewModel.refreshOthersWithGame(args.titleId, false)
    }

    private fun renderOthersWithGame(othersWithGame: OthersWithGame) {
        otherWithGameHeader.setData(othersWithGame.profile, othersWithGame.userGame)
        adapter.submitList(
            ArrayList<OtherWithGame>(othersWithGame.othersWithGame.sortedByDescending {
                it.achievements.progressPercentage
            })
        ) {
            // When list changes ->
            // > scroll up
            recyclerView.scrollToPosition(0)
        }
        when {
            // The refresh result arrives through the same flow and comes back into this method.
            // Fresh data skips the refresh and asks for a progress check instead.
            othersWithGame.needsUpdate() -> {
                refreshOthersWithGame()
            }
            else -> {
                userTrophiesViewModel.checkUserGamesProgress(args.titleId)
            }
        }
    }

    private fun setListeners() {
        swipeLayout.setOnRefreshListener {
            // The spinner is stopped at once, so no indicator shows while the refresh runs.
            swipeLayout.isRefreshing = false
            refreshOthersWithGame()
        }
    }

    override fun onActionbarClicked() {
        super.onActionbarClicked()
        // Posting delays the scroll until the view has handled pending layout work.
        recyclerView.post {
            recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built here rather than with the views, so it is kept across view
        // recreation and attached again to each new RecyclerView.
        adapter =
                OthersWithGameAdapter(profileItemListener)
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_others_with_game, container, false)
        recyclerView = view.findViewById(R.id.items)
        recyclerView.setHasFixedSize(false)
        val margin = resources.getDimensionPixelSize(R.dimen.xsmall_spacing)
        recyclerView.addItemDecoration(ItemDecorator(margin))
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        swipeLayout = view.findViewById(R.id.srl_container)
        otherWithGameHeader = view.findViewById(R.id.my_profile)
        return view
    }

    override fun onPause() {
        super.onPause()
        clearListeners()
    }

    override fun onResume() {
        super.onResume()
        setListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle stops collecting below STARTED and restarts when the view returns, so
        // handleOthersWithGame can run again for the same data.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                userTrophiesViewModel.getOthersWithGame().collect {
                    handleOthersWithGame(it)
                }
            }
        }
        // Starts the load for this title; its results reach handleOthersWithGame only through the
        // collector above, once the view is STARTED.
        userTrophiesViewModel.getOthersWithGame(args.titleId)
    }

    override fun setActionBar(toolbar: ActionBar) {
        super.setActionBar(toolbar)
        // The title comes from the nav args and the subtitle is always the fixed "others" string.
        setTitle(args.titleName)
        setSubtitle(getString(R.string.menu_others))
    }
}
