/*
 * Shows the latest-achievements preference screen from XML. A tap on the notifications entry is
 * logged as a navigation and then opens the system settings page for the notification channel
 * named here. Every other tap is left to the base class.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.helper.Analytics

/**
 * Latest achievements settings: the service and notification switches are stored by the
 * preference screen under the keys PreferencesHelper reads.
 */
class SettingsAchievementsFragment : BaseSettingsFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_achievements_o, rootKey)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {

        // The key comparison ignores case, and a preference with any other key falls through to
        // the base class.
        if (preference.key.equals(KEY_ACHIEVEMENTS_NOTIFICATIONS, ignoreCase = true)) {

            analytics?.logNavigation(Analytics.Screen.NOTIFICATIONS, Analytics.Screen.SETTINGS_ACHIEVEMENTS)

            // requireActivity throws if the fragment is no longer attached when the click arrives.
            startActivity(IntentFactory.getNotificationChannelScreenIntent(
                requireActivity(),
                "notificationChannelAchievements_"
            ))
            // Returning true marks the click as handled, so the base class never sees it.
            return true
        }

        return super.onPreferenceTreeClick(preference)
    }

    override fun onResume() {
        super.onResume()
        setSubtitle(R.string.menu_latest_achievements)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(R.color.fragment_background)
    }

    companion object {
        private const val KEY_ACHIEVEMENTS_NOTIFICATIONS = "achievementsNotifications"
    }

}
