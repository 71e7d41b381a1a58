/*
 * Lets the user turn the friends service, its notifications and game-change alerts on or off,
 * saving each choice straight to preferencesHelper, and opens the system notification channel
 * screen from the configure row. setStatus is the one place that reads the stored flags and
 * redraws the switches, their enabled states, the dimming, the tip text and the colors. init calls
 * it once, and every switch listener calls it again after saving. The switches form a chain:
 * notifications depend on the service, and both game-change alerts and channel configuration
 * depend on the service and notifications together.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserFriendsSettingsView (context: Context) : Hilt_UserFriendsSettingsView(context),
    View.OnClickListener {
    private val tip: TextView
    private val enableNotifications: SwitchCompat
    private val enableService: SwitchCompat
    private val gameChangeNotifications: SwitchCompat
    private val enableNotificationsLayout: View
    private val gameChangesLayout: View
    private val configureNotificationsLayout: View
    private val preferredColor: PreferredColor?

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    init {
        inflate(context, R.layout.view_user_friends_settings, this)
        orientation = VERTICAL
        preferredColor = preferencesHelper.preferredColor
        tip = findViewById(R.id.game_change_tip)
        enableNotifications = findViewById(R.id.enable_notifications)
        enableService = findViewById(R.id.enable_service)
        gameChangeNotifications = findViewById(R.id.switch_game_change)
        enableNotificationsLayout = findViewById(R.id.enable_notifications_layout)
        gameChangesLayout = findViewById(R.id.game_change_layout)
        configureNotificationsLayout = findViewById(R.id.configure_notifications_layout)
        setStatus()
        setListeners()
    }

    /**
     * For example, with the service on and notifications off, the notifications switch stays
     * enabled at full alpha, while the game-change switch and the configure row are disabled and
     * dimmed to 0.5.
     */
    private fun setStatus() {
        val serviceEnabled = preferencesHelper.isFriendsServiceEnabled
        val notificationsEnabled = preferencesHelper.isFriendsNotificationsEnabled

        // Setting isChecked back to the value a listener just saved doesn't call that listener
        // again, because CompoundButton only notifies on a real change.
        enableService.isChecked = serviceEnabled
        enableNotifications.isChecked = notificationsEnabled
        gameChangeNotifications.isChecked = preferencesHelper.isFriendsNotificationsGameChange

        enableNotifications.isEnabled = serviceEnabled
        configureNotificationsLayout.isEnabled = serviceEnabled && notificationsEnabled
        gameChangeNotifications.isEnabled = serviceEnabled && notificationsEnabled

        configureNotificationsLayout.alpha = if (configureNotificationsLayout.isEnabled) 1f else 0.5f
        enableNotificationsLayout.alpha = if (enableNotifications.isEnabled) 1f else 0.5f
        gameChangesLayout.alpha = if (gameChangeNotifications.isEnabled) 1f else 0.5f
        setTipText()
        setSwitchColor()
    }

    private fun setSwitchColor() {
        ResourcesHelper.setSwitchColor(enableService, preferredColor)
        ResourcesHelper.setSwitchColor(enableNotifications, preferredColor)
        ResourcesHelper.setSwitchColor(gameChangeNotifications, preferredColor)
    }

    private fun setTipText() {
        // The summary follows the game-change switch's checked state even while that switch is
        // disabled.
        tip.setText(if (gameChangeNotifications.isChecked) R.string.settings_game_change_summary_on else R.string.settings_game_change_summary_off)
    }

    fun clearListeners() {
        enableNotifications.setOnCheckedChangeListener(null)
        enableService.setOnCheckedChangeListener(null)
        gameChangeNotifications.setOnCheckedChangeListener(null)
        configureNotificationsLayout.setOnClickListener(null)
    }

    /**
     * Only configureNotificationsLayout registers this view as its click listener, and a disabled
     * view doesn't deliver clicks, so this runs only when the service and notifications are both
     * on. The navigation is logged before the channel screen starts.
     */
    override fun onClick(v: View?) {
        analytics.logNavigation(Analytics.Screen.SETTINGS_FRIENDS, Analytics.Screen.FRIENDS_SETTINGS)
        context.startActivity(
            IntentFactory.getNotificationChannelScreenIntent(
                context,
                "notificationChannelFriends_"
            )
        )
    }

    fun setListeners() {
        // Each handler saves its own flag first, and then setStatus recomputes every dependent
        // switch from preferences.
        enableNotifications.setOnCheckedChangeListener { buttonView, checked ->
            preferencesHelper.isFriendsNotificationsEnabled = checked
            setStatus()
        }
        enableService.setOnCheckedChangeListener { buttonView, checked ->
            preferencesHelper.isFriendsServiceEnabled = checked
            setStatus()
        }
        gameChangeNotifications.setOnCheckedChangeListener { buttonView, checked ->
            preferencesHelper.isFriendsNotificationsGameChange = checked
            setStatus()
        }
        configureNotificationsLayout.setOnClickListener(this)
    }
}
