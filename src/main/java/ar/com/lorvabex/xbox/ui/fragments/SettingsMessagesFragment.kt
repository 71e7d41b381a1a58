/*
 * Shows the messages notification settings. A click on the messages notifications preference logs
 * the navigation and opens the notification channel screen for the messages channel prefix, and
 * every other click goes to the base class.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.helper.Analytics

class SettingsMessagesFragment : BaseSettingsFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_messages_o, rootKey)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {

        // The key is matched case-insensitively, and returning true marks the click as handled so
        // the base implementation is skipped.
        if (preference.key.equals(KEY_MESSAGES_NOTIFICATIONS, ignoreCase = true)) {

            analytics.logNavigation(Analytics.Screen.NOTIFICATIONS, Analytics.Screen.SETTINGS_MESSAGES)

            startActivity(IntentFactory.getNotificationChannelScreenIntent(
                requireActivity(),
                "notificationChannelMessages_"
            ))
            return true
        }

        return super.onPreferenceTreeClick(preference)
    }

    override fun onResume() {
        super.onResume()
        setSubtitle(R.string.menu_messages)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(R.color.fragment_background)
    }

    companion object {
        private const val KEY_MESSAGES_NOTIFICATIONS = "messagesNotifications"
    }

}
