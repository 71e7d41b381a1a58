/*
 * Routes clicks from the left menu, the help and profile entries and the settings entry to
 * destinations in the navigation controller, and logs each move to analytics. Menu, help and
 * profile moves first pop the back stack back to the main fragment, so only one menu screen ever
 * sits above it. Launch intents whose fragment extra is "settings" open settings, both on first
 * creation and through onNewIntent. On every start it may request an in-app review and, when a
 * one-shot preference flag is set, starts the user games service.
 */
package ar.com.lorvabex.xbox.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import ar.com.lorvabex.xbox.Constants
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.helper.Analytics.Screen
import ar.com.lorvabex.xbox.helper.BundleHelper
import ar.com.lorvabex.xbox.model.LeftMenuItem
import ar.com.lorvabex.xbox.model.Menu
import ar.com.lorvabex.xbox.utilities.Extensions
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Main screen that handles the left menu navigation.
 */
class MainActivity : BaseFragmentActivity() {

    override val attachDrawer: Boolean = true

    /**
     * The flag is cleared before the service starts, so later onStart calls skip the start until
     * something sets the flag again.
     */
    private fun checkServices() {
        if (preferencesHelper.launchUserGamesStatsService) {
            preferencesHelper.launchUserGamesStatsService = false
            XBOXApplication.startService(IntentFactory.getUserGamesService(this))
        }
    }

    /**
     * Destinations without a matching screen map to null and return without logging; for example
     * R.id.capturesFragment is reachable from the menu but is never logged.
     */
    private fun logLeftNavigation(menuDestinationId: Int) {
        val screen = when (menuDestinationId) {
            R.id.mainFragment -> Screen.MY_PROFILE
            R.id.latestAchievementsFragment -> Screen.LATEST_ACHIEVEMENTS
            R.id.gamesFragment -> Screen.GAMES
            R.id.friendsFragment -> Screen.FRIENDS
            R.id.conversationsFragment -> Screen.MESSAGES
            R.id.blogFragment -> Screen.BLOGS
            R.id.wallGroupsFragment -> Screen.WALL_GROUPS
            R.id.favoritesFragment -> Screen.FAVORITES
            else -> null
        } ?: return
        analytics.logNavigation(screen, Screen.LEFT_MENU)
    }

    /**
     * Only a fragment extra equal to "settings", ignoring case, has an effect, so "Settings" also
     * matches. The screen extra may be null and is passed on as it is; any other fragment value is
     * ignored.
     */
    private fun processIntent() {
        val fragmentName = BundleHelper.fromBundle<String>(intent.extras, Constants.ExtraKeys.FRAGMENT, null)
        if (fragmentName != null && fragmentName.equals("settings", true)) {
            val screen = BundleHelper.fromBundle<String>(intent.extras, Constants.ExtraKeys.SCREEN, null)
            startSettings(screen)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SETTINGS_ACTIVITY -> if (resultCode == RESULT_OK) {
                // Return to the main fragment when the started screen reports RESULT_OK.
                val currentDestination = navController.currentDestination
                // Popping with inclusive false leaves the main fragment on top. A null current
                // destination also takes this branch.
                if (currentDestination == null || currentDestination.id != R.id.mainFragment) {
                    navController.popBackStack(R.id.mainFragment, false)
                }
            }
        }
    }

    /**
     * The pro-purchase and subscription checks run only once the billing client reports a
     * connection.
     */
    override fun onBillingClientConnected() {
        super.onBillingClientConnected()
        checkProPurchase()
        checkSubscribed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the launching intent was already routed.
        if (savedInstanceState == null) processIntent()
    }

    override fun onHelpClick(v: View) {
        super.onHelpClick(v)
        val tipsFragment = R.id.tipsFragment
        val currentDestination = navController.currentDestination
        // If tips is already showing, nothing happens. Otherwise the stack is cut back to main
        // before navigating, so tips sits directly above main.
        if (currentDestination == null || currentDestination.id != tipsFragment) {
            analytics.logNavigation(Screen.TIPS, Screen.LEFT_MENU)
            navController.popBackStack(R.id.mainFragment, false)
            with(Extensions) { navController.navigateSafely(tipsFragment) }
        }
    }

    override fun onMenuItemClick(v: View, item: LeftMenuItem) {
        super.onMenuItemClick(v, item)
        val args = Bundle()
        args.putBoolean("fromMenu", true)
        val fragmentId = when (item.menu) {
            Menu.HOME -> R.id.mainFragment
            Menu.LATEST_ACHIEVEMENTS -> R.id.latestAchievementsFragment
            Menu.ALL_GAMES -> R.id.gamesFragment
            Menu.FRIENDS -> R.id.friendsFragment
            Menu.MESSAGES -> R.id.conversationsFragment
            Menu.BLOGS -> R.id.blogFragment
            Menu.WALL -> R.id.wallGroupsFragment
            Menu.CAPTURES -> R.id.capturesFragment
            Menu.FAVORITES -> R.id.favoritesFragment
        }
        val currentDestination = navController.currentDestination

        // Example: with Games showing, choosing Friends pops to main, logs FRIENDS, then navigates
        // to friends with fromMenu set to true. Choosing the screen that is already current does
        // nothing.
        if (currentDestination == null || currentDestination.id != fragmentId) {
            navController.popBackStack(R.id.mainFragment, false)
            logLeftNavigation(fragmentId)
            // After the pop, main is already on top, so choosing Home needs no navigate call.
            if (fragmentId != R.id.mainFragment) {
                with(Extensions) { navController.navigateSafely(fragmentId, args) }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The stored intent is replaced so that processIntent reads the new extras rather than
        // those of the first launch.
        this.intent = intent
        processIntent()
    }

    override fun onProfileClick(v: View) {
        super.onProfileClick(v)
        analytics.logNavigation(Screen.MY_PROFILE, Screen.LEFT_MENU)
        navController.popBackStack(R.id.mainFragment, false)
    }

    override fun onSettingsClick(v: View) {
        super.onSettingsClick(v)
        // Unlike the other entries, settings is opened without popping the back stack.
        analytics.logNavigation(Screen.SETTINGS, Screen.LEFT_MENU)
        startSettings()
    }

    override fun onStart() {
        super.onStart()
        // The review request runs on every start while the preference allows it; an unsuccessful
        // request is ignored without retrying. checkServices runs whether or not a review was
        // requested.
        if (preferencesHelper.shouldShowReview()) {
            val manager = ReviewManagerFactory.create(this)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We got the ReviewInfo object
                    val reviewInfo = task.result
                    manager.launchReviewFlow(this, reviewInfo)
                }
            }
        }
        checkServices()
    }
}
