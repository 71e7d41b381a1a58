/*
 * Shows the wall notification settings as three switches plus a row that opens the system
 * notification channel screen. Every switch change saves its preference and then reruns setStatus,
 * which reads all three preferences again, so the UI is always rebuilt from the stored values. The
 * child switches depend on the master switch: messages is enabled only while notifications are on,
 * and media only when messages is also checked. Disabled rows drop to half alpha. wallColor tints
 * the switches and falls back to the preferred accent color when passed as 0.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.view.View

import androidx.appcompat.widget.SwitchCompat

import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper

import javax.inject.Inject

class WallSettingsView @JvmOverloads constructor(
    context: Context,
    private var wallColor: Int = 0
) : Hilt_WallSettingsView(context), View.OnClickListener {
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    private var preferredColor: PreferredColor? = null
    private val enableNotifications: SwitchCompat
    private val showMessages: SwitchCompat
    private val showMedia: SwitchCompat
    private val configureNotificationsLayout: View
    private val showMessagesLayout: View
    private val showMediaLayout: View

    /**
     * The preferred color is read first so that wallColor has its fallback before setStatus tints
     * the switches. The layout must be inflated before the switches and rows are looked up.
     */
    init {
        preferredColor = preferencesHelper.getPreferredColor()
        if (wallColor == 0 && preferredColor != null) {
            wallColor = preferredColor!!.accent
        }
        orientation = VERTICAL
        inflate(context, R.layout.view_wall_settings, this)
        enableNotifications = findViewById(R.id.enable_notifications)
        showMessages = findViewById(R.id.show_messages)
        showMedia = findViewById(R.id.show_photos)
        configureNotificationsLayout = findViewById(R.id.configure_notifications_layout)
        showMessagesLayout = findViewById(R.id.show_messages_layout)
        showMediaLayout = findViewById(R.id.show_photos_layout)
        setStatus()
        setListeners()
    }

    /**
     * Example: notifications on and messages off leave the messages switch enabled at alpha 1.0,
     * while the media switch is disabled at alpha 0.5.
     */
    private fun setStatus() {
        val enabled = preferencesHelper.isWallNotificationsEnabled()
        val showMessagesValue: Boolean = preferencesHelper.isWallNotificationMessageEnabled()
        val showMediaValue: Boolean = preferencesHelper.isWallNotificationMediaEnabled()
        enableNotifications.isChecked = enabled
        showMessages.isChecked = showMessagesValue
        showMedia.isChecked = showMediaValue
        // The channel-settings row follows the master switch alone.
        configureNotificationsLayout.isEnabled = enabled
        showMessages.isEnabled = enabled
        showMedia.isEnabled = enabled && showMessagesValue
        configureNotificationsLayout.alpha = if (configureNotificationsLayout.isEnabled) 1.0f else 0.5f
        showMessagesLayout.alpha = if (showMessages.isEnabled) 1.0f else 0.5f
        showMediaLayout.alpha = if (showMedia.isEnabled) 1.0f else 0.5f
        setSwitchColor()
    }

    private fun setSwitchColor() {
        ResourcesHelper.setSwitchColor(enableNotifications, wallColor)
        ResourcesHelper.setSwitchColor(showMedia, wallColor)
        ResourcesHelper.setSwitchColor(showMessages, wallColor)
    }

    /**
     * Removes all four listeners that setListeners attached.
     */
    fun clearListeners() {
        enableNotifications.setOnCheckedChangeListener(null)
        configureNotificationsLayout.setOnClickListener(null)
        showMessages.setOnCheckedChangeListener(null)
        showMedia.setOnCheckedChangeListener(null)
    }

    /**
     * Reached only through configureNotificationsLayout, which registers this view as its click
     * listener. It logs the navigation before opening the channel screen with the wall channel
     * prefix.
     */
    override fun onClick(v: View) {
        analytics.logNavigation(Analytics.Screen.SETTINGS_WALL, Analytics.Screen.WALL_SETTINGS)
        context.startActivity(
            IntentFactory.getNotificationChannelScreenIntent(context, "notificationChannelWall_")
        )
    }

    /**
     * Each handler saves first and then calls setStatus, so the dependent switches and alphas
     * update from the new stored values.
     */
    fun setListeners() {
        enableNotifications.setOnCheckedChangeListener { _, isChecked ->
            preferencesHelper.setWallNotificationsEnabled(isChecked)
            setStatus()
        }
        showMessages.setOnCheckedChangeListener { _, isChecked ->
            preferencesHelper.setWallNotificationMessageEnabled(isChecked)
            setStatus()
        }
        showMedia.setOnCheckedChangeListener { _, isChecked ->
            preferencesHelper.setWallNotificationMediaEnabled(isChecked)
            setStatus()
        }
        configureNotificationsLayout.setOnClickListener(this)
    }
}
