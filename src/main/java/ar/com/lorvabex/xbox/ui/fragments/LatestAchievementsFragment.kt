/*
 * Shows the signed-in user's recently unlocked achievements as a list and opens a game screen when
 * an item is tapped. Once the view exists, two coroutines collect the profile flow and the
 * latest-achievements flow while the view is at least STARTED, and then both view models are asked
 * to load data for the user id held in preferences. A successful achievements result is filtered
 * into the adapter and may start a refresh, whose result comes back through the same flow. Taps
 * only navigate after the profile has arrived. The swipe-refresh and settings-view listeners are
 * attached in onResume and removed in onPause.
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
import ar.com.lorvabex.xbox.adapters.LatestAchievementsAdapter
import ar.com.lorvabex.xbox.api.db.entities.Achievement
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievement
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievements
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.ProfileViewModel
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.UserAchievementsViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.ui.decorators.ItemListDecorator
import ar.com.lorvabex.xbox.ui.views.AchievementItemView
import ar.com.lorvabex.xbox.ui.views.LatestAchievementsSettingsView
import ar.com.lorvabex.xbox.utilities.DialogHelper
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class LatestAchievementsFragment : Hilt_LatestAchievementsFragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeLayout: SwipeRefreshLayout
    private lateinit var latestAchievementsAdapter: LatestAchievementsAdapter
    /**
     * Pixel size of the xsmall spacing dimension, read once in onCreate and handed to the list
     * item decorator.
     */
    private var itemSpace = 0
    /**
     * Nullable because it exists only after the settings dialog has asked for its view. It is kept
     * here so its listeners can be attached in onResume and cleared in onPause.
     */
    private var achievementsSettingsView: LatestAchievementsSettingsView? = null

    private val profileViewModel: ProfileViewModel by viewModels()
    private val latestAchievementsViewModel: UserAchievementsViewModel by viewModels()

    /**
     * Stays null until the profile flow emits SUCCESS, and item taps do nothing until then.
     */
    private var profile: Profile? = null
    /**
     * Working copy of the filtered items. The adapter always receives a separate copy, so clearing
     * and refilling this list never changes the list the adapter holds.
     */
    private val latestAchievements = ArrayList<LatestAchievement>()

    private var selectedUserAchievement: LatestAchievement? = null
    private val args: LatestAchievementsFragmentArgs by navArgs()

    override val resetColors = true

    companion object {
        /**
         * Dialog id passed to DialogHelper. getCustomDialogView matches it to supply the settings
         * view.
         */
        private const val SETTINGS_DIALOG = 5004
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already set while the base class's
        // onCreate runs.
        fromMenu = args.fromMenu
        super.onCreate(savedInstanceState)
        // The adapter is built once per fragment rather than per view, so it outlives a recreated
        // view. achievementItemListener is a property initializer, so it is already set when this
        // line runs.
        latestAchievementsAdapter = LatestAchievementsAdapter(achievementItemListener)
        itemSpace = resources.getDimensionPixelSize(R.dimen.xsmall_spacing)
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        customContainer: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_latest_achievements, customContainer, false)
        recyclerView = view.findViewById(R.id.items)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL, false
        )
        recyclerView.adapter = latestAchievementsAdapter
        recyclerView.addItemDecoration(ItemListDecorator(itemSpace))
        swipeLayout = view.findViewById(R.id.srl_container)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return. Each
            // flow gets its own launch because a collect suspends and would block the collect that
            // follows it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    profileViewModel.profile.collect {
                        handleProfile(it)
                    }
                }
                launch {
                    latestAchievementsViewModel.getLatestAchievements().collect {
                        handleLatestAchievements(it)
                    }
                }
            }
        }

        // Both loads use the user id from preferences. Their results arrive through the collectors
        // launched above.
        latestAchievementsViewModel.getLatestUserAchievements(userXuId)
        profileViewModel.getProfile(preferencesHelper.userXuId)
    }

    private fun handleLatestAchievements(value: ResponseValue<LatestAchievements, Int>) {
        Timber.d("Handle Latest Trophies $value")
        when (value) {
            is ResponseValue.ERROR -> {
                // The error is consumed before it is shown. A SUCCESS value, by contrast, is left
                // in place.
                latestAchievementsViewModel.consumeLatestUserAchievements()
                handleError(value.error)
            }
            ResponseValue.IDLE -> {}
            is ResponseValue.SUCCESS -> {
                renderLatestUserAchievements(value.value)
            }
        }
    }

    private fun handleProfile(value: ResponseValue<Profile, Int>) {
        Timber.d("Handle Profile $value")
        // Unlike the achievements handler, every profile value is consumed here whatever its
        // state, including IDLE and SUCCESS.
        profileViewModel.consumeProfile()
        when (value) {
            is ResponseValue.ERROR -> {
                handleError(value.error)
            }
            ResponseValue.IDLE -> {}
            is ResponseValue.SUCCESS -> {
                profile = value.value
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.latest_achievements, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.mnu_settings -> {
                // The custom body is not given here. It comes from getCustomDialogView through the
                // SETTINGS_DIALOG id.
                DialogHelper.showWithCustomView(
                    activity,
                    getString(R.string.latest_achievements_settings),
                    R.string.ok, 0, 0,
                    SETTINGS_DIALOG
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getCustomDialogView(dialogId: Int): View? {
        return when (dialogId) {
            SETTINGS_DIALOG -> {
                // A new settings view is built each time the dialog asks for one, so the previous
                // instance's listeners are dropped first.
                achievementsSettingsView?.clearListeners()
                achievementsSettingsView = LatestAchievementsSettingsView(requireContext())
                achievementsSettingsView
            }
            else -> null
        }

    }

    override fun onStart() {
        super.onStart()
        selectedUserAchievement = null
    }

    override fun setActionBar(actionBar: ActionBar) {
        super.setActionBar(actionBar)
        // The title is the gamertag stored in preferences rather than the loaded profile, so it is
        // shown before the profile arrives.
        setTitle(preferencesHelper.gamerTag)
        setSubtitle(R.string.menu_latest_achievements)
        unlockMenu()
    }

    private fun renderLatestUserAchievements(
        latestAchievements: LatestAchievements
    ) {
        // The list is rebuilt from scratch on every success, so a refreshed result replaces the
        // old one instead of adding to it.
        this.latestAchievements.clear()
        // Only unlocked achievements that belong to a known game are listed
        this.latestAchievements.addAll(latestAchievements.achievements.filter {
            it.userGame != null && it.unlockedDate > 0
        })
        latestAchievementsAdapter.submitList(ArrayList(this.latestAchievements))
        // A stale result is still shown first. The refreshed data then arrives through the same
        // flow and passes through this method again.
        if (latestAchievements.needsUpdate()) {
            latestAchievementsViewModel.refreshLatestUserAchievements(userXuId)
        }
    }

    override fun onShow(dialog: DialogInterface, textButton: Int, textButtonColor: Int) {
        // When the user has a preferred color, its primary value replaces the caller's color for
        // the dialog button text.
        val preferredColors = preferencesHelper.preferredColor
        if (preferredColors != null) {
            super.onShow(dialog, textButton, preferredColors.primary)
        } else {
            super.onShow(dialog, textButton, textButtonColor)
        }
    }

    override fun onActionbarClicked() {
        super.onActionbarClicked()
        // Posting delays the scroll until the list has handled any pending layout work.
        recyclerView.post { recyclerView.scrollToPosition(0) }
    }

    override fun onResume() {
        super.onResume()
        setListeners()
    }

    private fun setListeners() {
        achievementsSettingsView?.setListeners()
        swipeLayout.setOnRefreshListener {
            // The spinner is turned off at once, so the refresh runs without the swipe indicator.
            // New data appears when the flow emits.
            swipeLayout.isRefreshing = false
            latestAchievementsViewModel.refreshLatestUserAchievements(userXuId)
        }
    }

    /**
     * Read from preferences on each access, so it always reflects the currently stored user.
     */
    private val userXuId: Long
        get() = preferencesHelper.userXuId

    override fun onPause() {
        super.onPause()
        // Removing the swipe listener here means no refresh can start while the fragment is
        // paused, and onResume puts it back.
        clearListeners()
    }

    private fun clearListeners() {
        achievementsSettingsView?.clearListeners()
        swipeLayout.setOnRefreshListener(null)
    }

    private val achievementItemListener: AchievementItemView.AchievementItemListener =
        object : AchievementItemView.AchievementItemListener {
            override fun onItemClicked(view: View, achievement: Achievement) {
                // Navigation needs both the achievement's game and the loaded profile. If either
                // is null, the tap is ignored and nothing is logged. The achievement id is passed
                // along with them.
                achievement.userGame?.let { userGame ->
                    profile?.let { profile ->
                        analytics.logNavigation(
                            Analytics.Screen.MY_USER_GAME,
                            Analytics.Screen.LATEST_ACHIEVEMENTS
                        )
                        navController.navigateSafely(
                            LatestAchievementsFragmentDirections.actionLatestAchievementsFragmentToUserGameFragment(
                                profile, userGame, achievement.id
                            )
                        )
                    }
                }
            }

            // Opens the achievement image with its name, tagging latest achievements as the source
            // screen for analytics.
            override fun onImageClicked(view: View, achievement: Achievement) {
                showImage(
                    achievement.imageUrl,
                    achievement.name,
                    source = Analytics.Screen.LATEST_ACHIEVEMENTS
                )
            }

            override fun onFavorite(achievement: Achievement) {}
        }
}
