/*
 * A base activity that hosts a navigation graph, a top app bar and an optional drawer, and offers
 * open hooks for subclasses to override. In onCreate it starts a file purge on the IO dispatcher,
 * inflates the main layout, and binds the nav controller to the toolbar. It also watches window
 * insets to record the keyboard height. While the activity is at least started, it forwards
 * connection and tip updates to overridable callbacks. The lateinit fields used in onCreate must
 * be assigned before it runs, and leftMenu must be assigned before up navigation, or access
 * throws.
 */
package ar.com.lorvabex.xbox.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.db.entities.Tip
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.AuthViewModel
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.TipsViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.FilesHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.Utilities
import ar.com.lorvabex.xbox.model.BottomSheetItem
import ar.com.lorvabex.xbox.ui.views.LeftMenuView
import ar.com.lorvabex.xbox.utilities.AppUtilities
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class KotlinActivity : Hilt_KotlinActivity() {
    lateinit var filesHelper: FilesHelper

    open fun updateProgress(text: String) {

    }

    lateinit var preferencesHelper: PreferencesHelper

    lateinit var utilities: Utilities

    lateinit var appUtilities: AppUtilities

    internal val tipsViewModel: TipsViewModel by viewModels()

    private lateinit var appBarConfiguration: AppBarConfiguration

    lateinit var navHostFragment: NavHostFragment

    lateinit var navController: NavController

    lateinit var topBar: MaterialToolbar

    lateinit var drawer: DrawerLayout

    lateinit var leftMenu: LeftMenuView

    /**
     * Read once by setGraph in onCreate, so a subclass override must not depend on state that is
     * assigned later.
     */
    open val navigationGraph = R.navigation.main_navigation

    lateinit var analytics: Analytics

    lateinit var main: FrameLayout

    /**
     * Rewritten by the insets listener on every insets dispatch.
     */
    var keyboardOpened = false

    /**
     * Passed unchanged to onKeyboardChanged; this class never assigns it.
     */
    var usableHeight: Int = 0

    open fun onKeyboardChanged(
        usableHeight: Int, keyboardHeight: Int, isKeyboardOpened: Boolean
    ) {

    }

    /**
     * When true, the drawer becomes the openable layout of the AppBarConfiguration built in
     * onCreate.
     */
    open val attachDrawer = false

    val app: XBOXApplication
        get() {
            // Throws ClassCastException if the application object is not an XBOXApplication.
            return application as XBOXApplication
        }

    fun openSubscription(source: Analytics.Screen) {
        analytics.logNavigation(Analytics.Screen.SUBSCRIPTION, source)
        // The outcome comes back through onActivityResult with request code SUBSCRIBE.
        startActivityForResult(IntentFactory.getSubscriptionActivityIntent(this), SUBSCRIBE)
    }

    lateinit var toolbarLayout: View

    val authViewModel by viewModels<AuthViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Purging runs on the IO dispatcher, off the main thread, alongside the layout setup. The
        // job is cancelled if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            filesHelper.purge()
        }

        app.registerForNotifications()

        setContentView(R.layout.activity_main)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                as NavHostFragment
        navController = navHostFragment.navController
        // The graph must be set before AppBarConfiguration reads navController.graph below,
        // because reading an unset graph throws.
        navController.setGraph(navigationGraph)
        drawer = findViewById(R.id.drawer_layout)

        appBarConfiguration = AppBarConfiguration.Builder(
            navController.graph,
        ).setOpenableLayout(if (attachDrawer) drawer else null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        topBar = findViewById(R.id.topAppBar)
        NavigationUI.setupWithNavController(topBar, navController, appBarConfiguration)

        setSupportActionBar(topBar)
        main = findViewById(R.id.main)
        toolbarLayout = findViewById(R.id.toolbar_title_container)

        // Tracks soft keyboard visibility and stores its height
        window.decorView.setOnApplyWindowInsetsListener { view: View, inset: WindowInsets ->
            ViewCompat.getRootWindowInsets(view)?.let {
                keyboardOpened = it.isVisible(WindowInsetsCompat.Type.ime())
                if (keyboardOpened) {
                    // The IME bottom inset includes the navigation bar, so that bar is subtracted;
                    // for example, an IME inset of 900 with a 48 bar stores 852.
                    val keyboardHeight = it.getInsets(WindowInsetsCompat.Type.ime()).bottom -
                            it.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                    preferencesHelper.keyboardHeight = keyboardHeight
                }
                // Called on every insets pass. When the keyboard is closed, the last stored height
                // is still reported.
                onKeyboardChanged(
                    usableHeight,
                    preferencesHelper.keyboardHeight,
                    keyboardOpened
                )
            }
            // Lets the decor view apply its default handling of the insets.
            view.onApplyWindowInsets(inset)
        }

        lifecycleScope.launch {
            // The collectors are cancelled when the activity stops and restarted when it starts
            // again, so the callbacks only fire while it is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector gets its own launch because collect suspends until its flow
                // completes, which would otherwise delay the second collector.
                launch {
                    app.connections.collect {
                        updateConnections(it)
                    }
                }
                launch {
                    tipsViewModel.tips.collect {
                        tipsUpdated(it)
                    }
                }
            }
        }
    }

    lateinit var serverParameters: ServerParameters

    open fun updateConnections(connections: Set<String>) {

    }

    open fun tipsUpdated(response: ResponseValue<RemoteFile<Tip>, Int>) {}

    companion object {
        /**
         * Starts the intent from the fragment when one is given, so that fragment receives the
         * result; otherwise the activity starts it. The fade transition is applied only if
         * launching succeeds. Any exception, such as no matching activity, is logged and gives
         * false.
         */
        @JvmStatic
        fun tryToLaunch(
            intent: Intent,
            activity: Activity,
            fragment: Fragment?,
            request: Int
        ): Boolean {
            try {
                fragment?.let {
                    it.startActivityForResult(intent, request)
                } ?: activity.startActivityForResult(intent, request)
                activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
            } catch (e: Exception) {
                Crashlytics.logException(e)
                return false
            }
            return true
        }

        /**
         * Request code used by openSubscription.
         */
        const val SUBSCRIBE = 3213
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the fade animation applies to this activity's exit.
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
    }

    override fun onSupportNavigateUp(): Boolean {
        // If the drawer is unlocked, the up action only opens it and returns false.
        if (drawer.getDrawerLockMode(leftMenu) == DrawerLayout.LOCK_MODE_UNLOCKED) {
            drawer.openDrawer(leftMenu, true)
            return false
        } else {
            // On any destination other than these two, up pops the back stack. If nothing can be
            // popped, the activity finishes and the method returns true.
            return if (navController.currentDestination?.id != R.id.mainFragment && navController.currentDestination?.id != R.id.imageViewerFragment) {
                if (navController.popBackStack()) {
                    false
                } else {
                    finish()
                    true
                }
            } else {
                // Tries the app bar configuration first, then the drawer-based navigateUp, then
                // the default handling.
                NavigationUI.navigateUp(navController, appBarConfiguration) ||
                        NavigationUI.navigateUp(navController, drawer) ||
                        super.onSupportNavigateUp()
            }
        }
    }

    open fun showSuccess(description: String) {
        // Success messages are short, while errors below stay up longer; both are anchored to the
        // main container.
        Snackbar.make(main, description, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(ContextCompat.getColor(this, R.color.success_back_color))
            .setTextColor(ContextCompat.getColor(this, R.color.success_fore_color))
            .show()
    }

    open fun showError(description: String) {
        Snackbar.make(main, description, Snackbar.LENGTH_LONG)
            .setBackgroundTint(ContextCompat.getColor(this, R.color.error_back_color))
            .setTextColor(ContextCompat.getColor(this, R.color.error_fore_color))
            .show()
    }

    open fun onActionItemClicked(item: BottomSheetItem, position: Int) {}

    open fun onActionReactionItemClicked(emoji: String) {

    }

    open fun showKeyboard(view: View) {
        appUtilities.showKeyboard(view)
    }

    open fun hideKeyboard() {
        // Does nothing when no view has focus, since the window token comes from the focused view.
        currentFocus?.let {
            appUtilities.hideKeyboard(it.windowToken)
        }
    }

}
