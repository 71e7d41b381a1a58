/*
 * Shows the messages notification settings as four switches plus a row that opens the system
 * notification channel screen, mirroring values kept in PreferencesHelper. The init block inflates
 * the layout, binds the child views, then runs setStatus and setListeners in that order. setStatus
 * reads the four stored flags and derives each switch's checked state, which controls are enabled,
 * and which rows are dimmed. Every switch listener writes its flag back and reruns setStatus, so
 * dependent rows update at once. clearListeners detaches all five handlers and setListeners can
 * attach them again.
 */
package ar.com.lorvabex.xbox.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@SuppressLint("ViewConstructor")
class MessagesSettingsView(context: Context) : Hilt_MessagesSettingsView(context) {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var analytics: Analytics

    /**
     * Read once while the view is built, so a later change of preferred color is not applied to
     * this view's switches.
     */
    private val preferredColor = preferencesHelper.getPreferredColor()
    private val enableNotifications: SwitchCompat
    private val enableService: SwitchCompat
    private val enableNotificationsLayout: View
    private val configureNotificationsLayout: View
    private val showMessages: SwitchCompat
    private val showMedia: SwitchCompat
    private val showMessagesLayout: View
    private val showMediaLayout: View

    init {
        // Inflating with this as the parent attaches the layout's children to this LinearLayout,
        // which the findViewById calls below depend on.
        inflate(context, R.layout.view_messages_settings, this)
        orientation = VERTICAL
        enableNotifications = findViewById(R.id.enable_notifications)
        enableService = findViewById(R.id.enable_service)
        enableNotificationsLayout = findViewById(R.id.enable_notifications_layout)
        configureNotificationsLayout = findViewById(R.id.configure_notifications_layout)
        showMessages = findViewById(R.id.show_messages)
        showMedia = findViewById(R.id.show_photos)
        showMessagesLayout = findViewById(R.id.show_messages_layout)
        showMediaLayout = findViewById(R.id.show_photos_layout)
        // Status is applied before listeners exist, so the initial isChecked assignments do not
        // write the same values back to preferences.
        setStatus()
        setListeners()
    }

    private fun setStatus() {
        val enabledNotificationsService: Boolean = preferencesHelper.isMessagesServiceEnabled()
        val enabledMessages: Boolean = preferencesHelper.isMessagesNotificationsEnabled()
        val enabledShowMessages: Boolean = preferencesHelper.isMessagesNotificationMessageEnabled()
        val enabledShowMedia: Boolean = preferencesHelper.isMessagesNotificationMediaEnabled()
        enableService.isChecked = enabledNotificationsService
        showMessages.isChecked = enabledShowMessages
        showMedia.isChecked = enabledShowMedia
        enableNotifications.isChecked = enabledMessages
        // Example: service on, notifications off gives an enabled notifications switch, a disabled
        // show-messages switch, a disabled show-media switch and a disabled configure row.
        showMessages.isEnabled = enabledMessages
        showMedia.isEnabled = enabledMessages && enabledShowMessages
        enableNotifications.isEnabled = enabledNotificationsService
        configureNotificationsLayout.isEnabled = enabledNotificationsService && enabledMessages
        // Dim rows whose control is disabled
        enableNotificationsLayout.alpha = if (enableNotifications.isEnabled) 1.0f else 0.5f
        configureNotificationsLayout.alpha =
            if (configureNotificationsLayout.isEnabled) 1.0f else 0.5f
        showMessagesLayout.alpha = if (showMessages.isEnabled) 1.0f else 0.5f
        showMediaLayout.alpha = if (showMedia.isEnabled) 1.0f else 0.5f
        setSwitchColor()
    }

    /**
     * Tints all four switches with the color read at construction; setStatus calls it at the end
     * of every refresh.
     */
    private fun setSwitchColor() {
        ResourcesHelper.setSwitchColor(enableNotifications, preferredColor)
        ResourcesHelper.setSwitchColor(enableService, preferredColor)
        ResourcesHelper.setSwitchColor(showMessages, preferredColor)
        ResourcesHelper.setSwitchColor(showMedia, preferredColor)
    }

    /**
     * With the listeners null, any later isChecked change made by setStatus no longer writes to
     * preferences or triggers another refresh.
     */
    fun clearListeners() {
        configureNotificationsLayout.setOnClickListener(null)
        enableNotifications.setOnCheckedChangeListener(null)
        enableService.setOnCheckedChangeListener(null)
        showMessages.setOnCheckedChangeListener(null)
        showMedia.setOnCheckedChangeListener(null)
    }

    fun setListeners() {
        // Logs the navigation from the messages settings screen before starting the channel screen
        // activity from this view's context.
        configureNotificationsLayout.setOnClickListener {
            analytics.logNavigation(
                Analytics.Screen.SETTINGS_MESSAGES,
                Analytics.Screen.MESSAGES_SETTINGS
            )
            context.startActivity(
                IntentFactory.getNotificationChannelScreenIntent(
                    context,
                    "notificationChannelMessages_"
                )
            )
        }
        // Each switch listener stores the new value and then recomputes the whole panel, because
        // one flag changes the enabled state and dimming of other rows.
        enableNotifications.setOnCheckedChangeListener { _, isChecked: Boolean ->
            preferencesHelper.setMessagesNotificationsEnabled(isChecked)
            setStatus()
        }
        enableService.setOnCheckedChangeListener { _, isChecked: Boolean ->
            preferencesHelper.setMessagesServiceEnabled(isChecked)
            setStatus()
        }
        showMessages.setOnCheckedChangeListener { _, isChecked: Boolean ->
            preferencesHelper.setMessagesNotificationMessageEnabled(isChecked)
            setStatus()
        }
        showMedia.setOnCheckedChangeListener { _, isChecked: Boolean ->
            preferencesHelper.setMessagesNotificationMediaEnabled(isChecked)
            setStatus()
        }
    }
}
