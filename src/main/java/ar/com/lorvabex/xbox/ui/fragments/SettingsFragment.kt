/*
 * Shows the app's settings as a preference screen built from XML, and sends clicks on keyed
 * entries to dialogs, other activities or navigation destinations. The host activity must be a
 * SettingsActivity, because onAttach, setTheme and the purchase callbacks cast to it. Purchase
 * callbacks, preference changes and onResume all end in updatePurchase, which rewrites the
 * subscription entry. While the view is started, two flows are collected: languages from the
 * activity-scoped AuthViewModel fill the language list, and a user-games success finishes the
 * activity. The shared-preference listener is active only between onStart and onStop.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.app.AlarmManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.preference.ListPreference
import androidx.preference.Preference
import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Language
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.db.entities.UserGames
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.AuthViewModel
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.UserGamesViewModel
import ar.com.lorvabex.xbox.helper.Analytics.Screen
import ar.com.lorvabex.xbox.ui.activities.ServiceActivity
import ar.com.lorvabex.xbox.ui.activities.SettingsActivity
import ar.com.lorvabex.xbox.utilities.DialogHelper
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely
import com.android.billingclient.api.ProductDetails
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SettingsFragment
    : Hilt_SettingsFragment(),
    Preference.OnPreferenceClickListener,
    SharedPreferences.OnSharedPreferenceChangeListener,
    SettingsActivity.OnPurchaseFinished {

    // Cached in onCreatePreferences and null before that or when the XML has no such key; every
    // use goes through a safe call, so a missing entry makes the updates no-ops.
    private var subscription: Preference? = null
    lateinit var serverParameters: ServerParameters
    // Scoped to this fragment, while authViewModel is shared with the host activity and outlives
    // this fragment.
    private val userGamesViewModel: UserGamesViewModel by viewModels()
    private val authViewModel: AuthViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        // Registers this fragment so the activity's purchase and subscription results reach
        // onPurchaseFinished, onPurchaseSuccess and onSubscribed.
        super.onAttach(context)
        (requireActivity() as SettingsActivity).setOnPurchaseListener(this)
    }

    // Always returns true, marking the click handled, and always applies the fade transition
    // afterwards, including for keys with no branch here.
    override fun onPreferenceClick(preference: Preference): Boolean {
        when (preference.key) {
            KEY_SUBSCRIPTION -> {
                // Subscribed users manage their subscription and others open the offer; a
                // full-version user who is not subscribed gets no action.
                when {
                    preferencesHelper.isSubscribed -> manageSubscription()
                    !preferencesHelper.isFullVersion -> openSubscription(Screen.SETTINGS)
                }
            }

            KEY_VERSION_APP -> DialogHelper.show(
                activity,
                getString(R.string.upgrade_xbox_title),
                getString(R.string.upgrade_xbox_message),
                R.string.ok,
                0,
                0,
                DIALOG_ABOUT
            )

            KEY_DONATE -> {
                analytics.logNavigation(Screen.DONATE, Screen.SETTINGS)
                startActivity(IntentFactory.getDonateIntentActivity(requireActivity()))
            }

            // The two error entries are visible only when checkErrors found the matching
            // permission missing.
            KEY_ALARM_ERROR -> startActivity(IntentFactory.getAlarmIntentActivity())
            KEY_NOTIFICATIONS_ERROR -> {
                startActivity(IntentFactory.getNotificationsSettingsIntent(requireContext()))
            }

            KEY_AUTH_MESSAGES -> {
                analytics.logNavigation(Screen.SETTINGS_MESSAGES, Screen.SETTINGS)
                findNavController().navigateSafely(R.id.settingsMessagesFragment)
            }

            KEY_AUTH_FRIENDS -> {
                analytics.logNavigation(Screen.SETTINGS_FRIENDS, Screen.SETTINGS)
                findNavController().navigateSafely(R.id.settingsFriendsFragment)
            }

            KEY_AUTH_ACHIEVEMENTS -> {
                analytics.logNavigation(Screen.SETTINGS_ACHIEVEMENTS, Screen.SETTINGS)
                findNavController().navigateSafely(R.id.settingsAchievementsFragment)
            }

            KEY_AUTH_WALL -> {
                analytics.logNavigation(Screen.SETTINGS_WALL, Screen.SETTINGS)
                findNavController().navigateSafely(R.id.settingsWallFragment)
            }

            KEY_FEEDBACK -> {
                analytics.logNavigation(Screen.FEEDBACK, Screen.SETTINGS)
                startActivity(IntentFactory.getFeedbackIntentActivity(requireActivity()))
            }
        }
        // Runs after every branch, so it also affects in-fragment navigation and dialogs, not only
        // started activities.
        requireActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
        return true
    }

    override fun onPurchaseFinished() {
        updatePurchase()
    }

    override fun onPurchaseSuccess() {
        (requireActivity() as ServiceActivity).showSuccess(getString(R.string.thank_purchasing))
    }

    // Shows the warning entries when exact alarms or notifications are not allowed
    private fun checkErrors() {
        // Example: notifications enabled but exact alarms denied leaves alarm_error and the errors
        // group visible and notifications_error hidden. Called again in onResume, so the entries
        // update after the user returns from system settings.
        val alarmManager = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Fully qualified because the name clashes with the imported platform AlarmManager.
        val canSchedule = ar.com.lorvabex.xbox.AlarmManager.canScheduleExactAlarms(alarmManager)
        val notificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        preferenceScreen.findPreference<Preference>(KEY_NOTIFICATIONS_ERROR)?.isVisible = !notificationsEnabled
        preferenceScreen.findPreference<Preference>(KEY_ALARM_ERROR)?.isVisible = !canSchedule
        preferenceScreen.findPreference<Preference>(KEY_ERRORS)?.isVisible = !canSchedule || !notificationsEnabled
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        checkErrors()
        // The click listener set here can later be cleared by updatePurchase for purchased or
        // full-version users.
        subscription = findPreference(KEY_SUBSCRIPTION)
        subscription?.onPreferenceClickListener = this
        // Shows the app version as the entry's summary; clicking it opens the about dialog.
        findPreference<Preference>(KEY_VERSION_APP)?.summary = utilities.version
        findPreference<Preference>(KEY_VERSION_APP)?.onPreferenceClickListener = this
        findPreference<Preference>(KEY_DONATE)?.onPreferenceClickListener = this
        findPreference<Preference>(KEY_ALARM_ERROR)?.onPreferenceClickListener = this
        findPreference<Preference>(KEY_NOTIFICATIONS_ERROR)?.onPreferenceClickListener = this
        findPreference<Preference>(KEY_FEEDBACK)?.onPreferenceClickListener = this
        findPreference<Preference>(KEY_AUTH_MESSAGES)?.onPreferenceClickListener = this
        findPreference<Preference>(KEY_AUTH_ACHIEVEMENTS)?.onPreferenceClickListener = this
        findPreference<Preference>(KEY_AUTH_FRIENDS)?.onPreferenceClickListener = this
        findPreference<Preference>(KEY_AUTH_WALL)?.onPreferenceClickListener = this
    }

    private fun fillLanguages(languages: Collection<Language>) {
        // Texts and codes are sorted separately by the same key; sortedBy is stable, so index i in
        // both arrays comes from the same Language. Example: (Spanish, es) and (English, en-US)
        // give entries [English, Spanish] and values [en-US, es].
        val texts = languages.sortedBy { it.text }.map { it.text }.toTypedArray()
        val codes = languages.sortedBy { it.text }.map { it.code }.toTypedArray()
        val preferenceLanguage = preferencesHelper.language
        val language = findPreference<ListPreference>(KEY_LANGUAGE)
        language?.let {
            // The currently stored language becomes the default value, which applies only when the
            // preference has no stored value.
            it.setDefaultValue(preferenceLanguage)
            it.entries = texts
            it.entryValues = codes
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(R.color.fragment_background)
        // repeatOnLifecycle cancels both collectors when the view stops and restarts them on each
        // start, so results only reach the view while it is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { userGamesViewModel.userGames.collect { handleUserGames(it) } }
                launch { authViewModel.languages.collect { handleLanguages(it) } }
            }
        }
        // Requested on every view creation; the result arrives through the languages flow
        // collected above.
        authViewModel.getLanguages()
    }

    private fun handleUserGames(value: ResponseValue<UserGames, Int>) {
        Timber.d("Handle Language Change $value")
        // Consumed before acting, so a result is handled once; only SUCCESS has an effect,
        // finishing the activity after the user games were invalidated by a language change.
        userGamesViewModel.consumeUserGames()
        when {
            value is ResponseValue.ERROR -> Unit
            value is ResponseValue.IDLE -> Unit
            value is ResponseValue.SUCCESS -> requireActivity().finish()
        }
    }

    private fun handleLanguages(value: ResponseValue<RemoteFile<Language>, Int>) {
        Timber.d("Handle Languages $value")
        when {
            // Only the error case is consumed here; a success stays in place and refills the list
            // each time it is collected.
            value is ResponseValue.ERROR -> {
                authViewModel.consumeLanguages()
                handleError(value.error)
            }

            value is ResponseValue.IDLE -> Unit
            value is ResponseValue.SUCCESS -> {
                fillLanguages(value.value.data)
            }
        }
    }

    override fun onInventoryReady(productDetailsList: MutableCollection<ProductDetails>) {

    }

    // Refreshes the entry whatever the flag, since updatePurchase reads the state from
    // preferencesHelper.
    override fun onSubscribed(subscribed: Boolean) {
        updatePurchase()
    }

    override fun onSharedPreferenceChanged(
        preferences: SharedPreferences?,
        key: String?
    ) {
        // A null key is ignored; the platform passes null when the preferences are cleared.
        if (key == null) return
        if (key.equals(KEY_THEME, ignoreCase = true)) {
            setTheme()
        } else if (key.equals(KEY_LANGUAGE, ignoreCase = true)) {
            // For languages other than en-US the explanation dialog comes first, and user games
            // are invalidated only when it is dismissed; en-US invalidates at once. Either path
            // leads to handleUserGames finishing the activity on success.
            if (preferencesHelper.language != "en-US") {
                DialogHelper.show(
                    requireActivity(),
                    getString(R.string.language_explain_title),
                    getString(R.string.language_explain_message),
                    R.string.ok,
                    0,
                    0,
                    DIALOG_LANGUAGE
                ).setOnDismissListener {
                    userGamesViewModel.invalidateUserGames()
                }
            } else {
                userGamesViewModel.invalidateUserGames()
            }
        }
        // Runs for every non-null key, posted to the UI thread because it changes preference
        // views.
        activity?.runOnUiThread { updatePurchase() }
    }

    private fun setTheme() {
        (requireActivity() as SettingsActivity).setAppTheme(preferencesHelper.theme)
    }

    private fun updatePurchase() {
        // Order matters: subscribed wins over purchased. Purchased or full-version users get a
        // non-selectable entry with no listener, and neither other branch sets the listener again.
        when {
            preferencesHelper.isSubscribed -> {
                subscription?.setTitle(R.string.settings_subscription_subscribed_title)
                subscription?.setSummary(R.string.settings_subscription_subscribed_summary)
            }

            preferencesHelper.isPurchased || preferencesHelper.isFullVersion -> {
                subscription?.setTitle(R.string.settings_version_name_pro)
                subscription?.setSummary(R.string.settings_version_name_pro_summary)
                subscription?.isSelectable = false
                subscription?.onPreferenceClickListener = null
            }

            else -> {
                subscription?.setTitle(R.string.settings_subscription_no_subscribed_title)
                subscription?.setSummary(R.string.settings_subscription_no_subscribed_summary)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop so preference changes are handled only while the fragment is started;
        // the safe call skips registration when the screen has no SharedPreferences.
        preferenceScreen.sharedPreferences?.registerOnSharedPreferenceChangeListener(
            this
        )
    }

    override fun onStop() {
        super.onStop()
        preferenceScreen.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(
            this
        )
    }

    override fun onResume() {
        super.onResume()
        // Title, warnings and purchase state are refreshed on every resume, so changes made in
        // other screens show here.
        setTitle(R.string.settings)
        checkErrors()
        updatePurchase()
        setSubtitle(null)
    }

    companion object {
        /**
         * These keys must match the keys in R.xml.preferences, or findPreference returns null and
         * the entry gets no listener or update.
         */
        private const val KEY_SUBSCRIPTION = "subscription"
        private const val KEY_THEME = "appTheme"
        private const val KEY_VERSION_APP = "version_app"
        private const val KEY_DONATE = "donate"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_ALARM_ERROR = "alarm_error"
        private const val KEY_NOTIFICATIONS_ERROR = "notifications_error"
        private const val KEY_ERRORS = "errors"
        private const val KEY_AUTH_MESSAGES = "authMessages"
        private const val KEY_FEEDBACK = "feedback"
        private const val KEY_AUTH_ACHIEVEMENTS = "authAchievements"
        private const val KEY_AUTH_FRIENDS = "authFriends"
        private const val KEY_AUTH_WALL = "authWall"
        private const val DIALOG_ABOUT = 632
        private const val DIALOG_LANGUAGE = 621
    }
}
