/*
 * Hosts the settings navigation graph, with its start screen chosen from the launching intent's
 * screen extra. It also colours dialog buttons and holds one purchase listener. onCreate inflates
 * the graph, sets its start destination, then installs it and styles the action bar. setAppTheme
 * applies a night mode, refreshes both widgets, reports RESULT_OK, finishes, and starts settings
 * again. MainActivity reacts to that RESULT_OK by returning to its main fragment.
 */
package ar.com.lorvabex.xbox.ui.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatDelegate
import ar.com.lorvabex.xbox.Constants
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.helper.BundleHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.services.FriendsWidgetServiceHelper
import ar.com.lorvabex.xbox.services.MessagesWidgetServiceHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Settings screen.
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    // The graph a recreated activity restores its back stack from
    override val navigationGraph: Int = R.navigation.settings_navigation

    /**
     * Hilt fills both helpers during super.onCreate; only setAppTheme uses them.
     */
    @Inject
    lateinit var friendsWidgetServiceHelper: FriendsWidgetServiceHelper
    @Inject
    lateinit var messagesWidgetServiceHelper: MessagesWidgetServiceHelper

    /**
     * Only one listener is held; each call to setOnPurchaseListener replaces the previous one.
     */
    private var listener: OnPurchaseFinished? = null

    /**
     * Sets the button text color.
     */
    private fun setButtonColor(button: Button, color: Int) {
        button.setTextColor(color)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navGraph = navController.navInflater.inflate(R.navigation.settings_navigation)
        this.setTitle(R.string.menu_settings)
        val custom = BundleHelper.fromBundle<String>(intent, Constants.ExtraKeys.SCREEN, null)
        // The start destination must be set before the graph is assigned, because assigning it
        // navigates to the start. The match is case sensitive: "friends" opens the friends
        // settings, while null or any other value opens the general settings.
        navGraph.setStartDestination(
            when (custom) {
                "friends" -> R.id.settingsFriendsFragment
                "messages" -> R.id.settingsMessagesFragment
                else -> R.id.settingsFragment
            }
        )
        navController.graph = navGraph

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setActionBarColors(ResourcesHelper.getColor(this, R.color.primary))
        lockMenu()
    }

    override fun onShow(dialog: DialogInterface, which: Int, color: Int) {
        // A color of 0 means no color was given, so the theme's accent color is used.
        val primaryColor = if (color == 0) {
            ResourcesHelper.getAccentColor(this)
        } else {
            color
        }
        // The cast throws ClassCastException for any dialog that is not an
        // android.app.AlertDialog.
        dialog as AlertDialog
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        setButtonColor(positiveButton, primaryColor)
        val neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
        setButtonColor(neutralButton, primaryColor)
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        setButtonColor(negativeButton, primaryColor)
    }

    fun setAppTheme(themeIndex: Int) {
        // The theme applied here comes from the stored preference, not from themeIndex.
        appUtilities.setAppTheme(preferencesHelper.theme)
        // An index outside 0 to 2 leaves the night mode unchanged, but the widgets are still
        // refreshed and the screen still restarts.
        when (themeIndex) {
            0 -> delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            1 -> delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
            2 -> delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        }
        friendsWidgetServiceHelper.updateWidget(this, 1006)
        messagesWidgetServiceHelper.updateWidget(this, 1006)
        // The result is set before finish so that it is delivered to the caller.
        setResult(RESULT_OK)
        finish()
        startSettings()
    }

    fun setOnPurchaseListener(listener: OnPurchaseFinished) {
        this.listener = listener
    }

    interface OnPurchaseFinished {
        fun onInventoryReady(skuDetailsList: MutableCollection<com.android.billingclient.api.ProductDetails>)

        fun onPurchaseFinished()

        fun onPurchaseSuccess()

        fun onSubscribed(subscribed: Boolean)
    }
}
