/*
 * Settings panel for the latest-achievements service and its notifications, backed by
 * preferencesHelper. setStatus reads the switch states from preferences, and every toggle writes
 * its preference back and then calls setStatus again. The configure row opens the notification
 * channel settings screen. clearListeners and setListeners detach and reattach all three listeners
 * as a pair.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import javax.inject.Inject

class LatestAchievementsSettingsView(context: Context) : Hilt_LatestAchievementsSettingsView(context),
    CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private val enableNotifications: SwitchCompat
    private val enableService: SwitchCompat
    private val enableNotificationsLayout: View
    private val configureNotificationsLayout: View

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var analytics: Analytics
    /**
     * setStatus reads the injected preferencesHelper, so injection must be complete before this
     * block runs. Listeners are attached last, so setting the initial checked states does not
     * write back to preferences.
     */
    init {
        setOrientation(VERTICAL)
        View.inflate(context, R.layout.view_latest_achievements_settings, this)
        enableNotifications = findViewById(R.id.enable_notifications)
        enableService = findViewById(R.id.enable_service)
        enableNotificationsLayout = findViewById(R.id.enable_notifications_layout)
        configureNotificationsLayout = findViewById(R.id.configure_notifications_layout)
        setStatus()
        setSwitchColor()
        setListeners()
    }

    /**
     * The notifications switch works only while the service is on, and the configure row only
     * while both are on; anything disabled is dimmed to half opacity. For example, service off and
     * notifications on leaves the notifications switch checked but disabled, and both rows at 0.5.
     */
    private fun setStatus() {
        val serviceEnabled: Boolean = preferencesHelper.isLatestAchievementsServiceEnabled
        val notificationsEnabled: Boolean = preferencesHelper.isLatestAchievementsNotificationsEnabled
        enableService.isChecked = serviceEnabled
        enableNotifications.isChecked = notificationsEnabled
        enableNotifications.isEnabled = serviceEnabled
        configureNotificationsLayout.isEnabled = (serviceEnabled && notificationsEnabled)
        enableNotificationsLayout.alpha = if (enableNotifications.isEnabled) 1.0f else 0.5f
        configureNotificationsLayout.alpha = if (configureNotificationsLayout.isEnabled) 1.0f else 0.5f
    }

    private fun setSwitchColor() {
        ResourcesHelper.setSwitchColor(enableNotifications, preferencesHelper.preferredColor)
        ResourcesHelper.setSwitchColor(enableService, preferencesHelper.preferredColor)
    }

    fun clearListeners() {
        enableNotifications.setOnCheckedChangeListener(null)
        enableService.setOnCheckedChangeListener(null)
        configureNotificationsLayout.setOnClickListener(null)
    }

    /**
     * Both switches share this listener and are told apart by view id. The preference is saved
     * before setStatus recomputes the dependent states.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == R.id.enable_service) {
            preferencesHelper.isLatestAchievementsServiceEnabled = isChecked
        } else if (buttonView.id == R.id.enable_notifications) {
            preferencesHelper.isLatestAchievementsNotificationsEnabled = isChecked
        }
        setStatus()
    }

    override fun onClick(view: View) {
        analytics.logNavigation(Analytics.Screen.SETTINGS_ACHIEVEMENTS, Analytics.Screen.LATEST_TROPHIES_SETTINGS)
        // Logs the navigation first, then starts the activity that IntentFactory builds for
        // notification channel settings.
        context.startActivity(IntentFactory.getNotificationChannelScreenIntent(context, "notificationChannelAchievements_"))
    }

    fun setListeners() {
        enableNotifications.setOnCheckedChangeListener(this)
        enableService.setOnCheckedChangeListener(this)
        configureNotificationsLayout.setOnClickListener(this)
    }
}
