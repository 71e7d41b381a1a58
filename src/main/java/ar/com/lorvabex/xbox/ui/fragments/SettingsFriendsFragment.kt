/*
 * Shows the friends notification settings and fills a multi-select preference with the user's
 * friends. Once the view exists, it collects the view model's friends flow while the view is at
 * least STARTED. Each emission goes through handleFriends into setFriends, which rebuilds the
 * local list and rewrites the preference's entries, values and summary. A click on the
 * notifications preference logs the navigation and opens the notification channel screen for the
 * friends channel prefix.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.MultiSelectListPreference
import androidx.preference.Preference
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.model.Friends
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.FriendsViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import kotlinx.coroutines.launch
import timber.log.Timber

class SettingsFriendsFragment : BaseSettingsFragment() {

    private val friendsViewModel: FriendsViewModel by viewModels()

    /**
     * This list is cleared and refilled in place on every emission, so its order always matches
     * the indices of the preference's entries and entryValues.
     */
    private val friends = ArrayList<Profile>()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_friends_o, rootKey)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {

        // The key is compared case-insensitively, and returning true consumes the click so the
        // base class does not handle it as well.
        if (preference.key.equals(KEY_FRIENDS_NOTIFICATIONS, ignoreCase = true)) {

            analytics.logNavigation(Analytics.Screen.NOTIFICATIONS, Analytics.Screen.SETTINGS_FRIENDS)

            startActivity(
                IntentFactory.getNotificationChannelScreenIntent(
                    requireActivity(),
                    "notificationChannelFriends_"
                )
            )
            return true
        }

        return super.onPreferenceTreeClick(preference)
    }

    override fun onResume() {
        super.onResume()
        setSubtitle(R.string.friends)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundResource(R.color.fragment_background)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns, so the preference is never updated while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                friendsViewModel.friends
                    .collect { handleFriends(it) }
            }
        }
    }

    private fun handleFriends(value: ResponseValue<Friends, Int>) {
        Timber.d("Handle Friends $value")
        // ERROR and IDLE both empty the list, which hides the preference. Any state other than
        // ERROR, IDLE or SUCCESS leaves the current list as it is.
        if (value is ResponseValue.ERROR) {
            handleError(value.error)
            setFriends(arrayListOf())
        } else if (value is ResponseValue.IDLE) {
            setFriends(arrayListOf())
        } else if (value is ResponseValue.SUCCESS) {
            setFriends(value.value.retrieveProfilesList())
        }
    }

    private fun setFriends(friends: ArrayList<Profile>) {
        this.friends.clear()
        // Followers are dropped, so only non-follower profiles can be picked.
        this.friends.addAll(friends.filter { !it.isFollower })
        // The sort ignores case, so "bob" and "Alice" end up ordered "Alice", "bob".
        this.friends.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.gamerTag })
        // If no preference with this key is in the hierarchy, the list is still updated but
        // nothing is shown.
        findPreference<MultiSelectListPreference>("whichFriendsNotification")?.let { multiPreference ->
            multiPreference.isVisible = !this.friends.isNullOrEmpty()
            if (!this.friends.isNullOrEmpty()) {
                multiPreference.entries = Array(this.friends.size) { i -> this.friends[i].displayNameComplete }
                // Both arrays come from the same sorted list, so index i pairs a display name with
                // its xuid. The stored selection is therefore the xuid strings, not the names.
                multiPreference.entryValues = Array(this.friends.size) { i -> this.friends[i].userXuId.toString() }
                multiPreference.summary = getString(R.string.summary_friends)
            } else {
                multiPreference.summary = getString(R.string.no_friends)
            }
        }
    }

    companion object {
        private const val KEY_FRIENDS_NOTIFICATIONS = "friendsNotifications"
    }

}
