/*
 * Runs the signed-in user's own profile screen on top of ProfileFragment: custom background
 * editing, navigation to friends, messages, reviews and profile editing, saving home settings, and
 * startup permission prompts. A background change starts in pickImageHeader, which builds a bottom
 * sheet whose item ids onActionItemClicked turns into a camera, gallery, share, theme or removal
 * request. Picture results pass through onActivityResult and handleFileSaved, which import, crop
 * and finally upload the file, and handleBackground reacts to the view model's answer. Dialog
 * answers come back through onPositiveClick, onNegativeClick and onNeutralClick, keyed by the
 * companion request codes. View-model flows are collected in addObservables only while the view is
 * at least STARTED.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.TransitionInflater

import ar.com.lorvabex.xbox.IntentFactory
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.db.entities.UserGames
import ar.com.lorvabex.xbox.api.db.entities.XBOXAuthentication
import ar.com.lorvabex.xbox.api.viewmodels.BackgroundAction
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.model.BackgroundType
import ar.com.lorvabex.xbox.model.BottomSheetItem
import ar.com.lorvabex.xbox.model.CropParameters
import ar.com.lorvabex.xbox.model.Settings
import ar.com.lorvabex.xbox.ui.activities.KotlinActivity
import ar.com.lorvabex.xbox.ui.views.HomeSettingsView
import ar.com.lorvabex.xbox.utilities.DialogHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely

import kotlinx.coroutines.launch

import timber.log.Timber

class MainFragment : ProfileFragment() {

    /**
     * Path from filesHelper.getTempFile(false), set in onCreate. It is the crop destination and
     * the file uploaded after CROP_BACKGROUND; lateinit, so it must not be read before onCreate.
     */
    private lateinit var tempBackgroundFile: String
    /**
     * Cache path set in onCreate. The camera writes here through EXTRA_OUTPUT, gallery imports are
     * staged here, and it is uploaded uncropped when no crop app is available.
     */
    private lateinit var cacheBackgroundFile: String
    /**
     * Loaded from preferencesHelper in onCreate, exposed through settings, and replaced when the
     * SETTINGS_DIALOG is confirmed.
     */
    private lateinit var homeSettings: Settings
    /**
     * Null until settingsView is first read; each read replaces it with a new instance.
     */
    private var homeSettingsView: HomeSettingsView? = null

    override val me = true
    /**
     * Set when leaving for profile editing, so that the next addObservables empties the game list
     * once and resets the flag.
     */
    private var profileFlow = false

    /**
     * Item ids follow pickImageHeader: 0 camera, 1 gallery, 2 share toggle, 3 theme, 4 removal. Id
     * 4 is added both for a custom background and for a theme background, and both cases end in
     * removeBackground. The super call comes first, so the base class still sees every click.
     */
    override fun onActionItemClicked(item: BottomSheetItem, requestCode: Int) {
        super.onActionItemClicked(item, requestCode)
        when (requestCode) {
            DIALOG_EDIT_BACKGROUND -> when (item.id) {
                // Take a photo
                0 -> {
                    // The camera writes the full image into cacheBackgroundFile, and the result
                    // comes back as TAKE_PICTURE_BACKGROUND.
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    takePictureIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        filesHelper.getUriForPath(takePictureIntent, cacheBackgroundFile)
                    )
                    KotlinActivity.tryToLaunch(takePictureIntent, requireActivity(), this, TAKE_PICTURE_BACKGROUND)
                }

                // Pick one of the user's photos
                1 -> {
                    val pickPictureIntent = Intent(Intent.ACTION_PICK).apply {
                        setDataAndType(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "image/*"
                        )
                    }
                    KotlinActivity.tryToLaunch(
                        pickPictureIntent,
                        requireActivity(),
                        this,
                        SELECT_PICTURE_BACKGROUND
                    )
                }

                // Toggle background sharing
                2 -> {
                    // Only asks the view model to flip sharing relative to the stored flag; unlike
                    // the settings dialog path, the preference itself is not written here.
                    shareBackground(!preferencesHelper.shareBackground)
                }

                // Remove the background
                4 -> {
                    profileViewModel.removeBackground(profile.gamerTag)
                }

                // Use the profile theme as background
                3 -> {
                    profileViewModel.removeBackgroundAndSetThemeCard(profile)
                }
            }
        }
    }

    /**
     * Only RESULT_OK is handled, so cancelled camera, gallery, crop or re-login results are
     * dropped without a message. Gallery path: importFile copies into the cache, then crops to a
     * 9:5 JPEG in the temp file, and CROP_BACKGROUND uploads that temp file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                CROP_BACKGROUND -> profileViewModel.uploadBackground(
                    profile.gamerTag,
                    tempBackgroundFile
                )

                SELECT_PICTURE_BACKGROUND -> if (data != null) {
                    // A null intent or null uri means nothing was picked, so nothing happens.
                    // importFile reports back through the fileSaved flow, handled in
                    // handleFileSaved.
                    data.data?.let { uri ->
                        importFile(
                            uri,
                            tempBackgroundFile,
                            9,
                            5,
                            Bitmap.CompressFormat.JPEG,
                            cacheBackgroundFile,
                            CROP_BACKGROUND
                        )
                    }
                }

                // cropPicture returns false when it cannot start a crop. The camera image is then
                // uploaded as taken from the cache file, without the 9:5 crop.
                TAKE_PICTURE_BACKGROUND -> if (!cropHelper.cropPicture(
                        requireContext(),
                        cacheBackgroundFile,
                        tempBackgroundFile,
                        9,
                        5,
                        Bitmap.CompressFormat.JPEG,
                        requireActivity(),
                        this,
                        CROP_BACKGROUND
                    )
                ) {
                    profileViewModel.uploadBackground(profile.gamerTag, cacheBackgroundFile)
                }

                RE_LOGIN_TOKEN -> {
                    // Reached after the external re-login activity succeeds, so the profile data
                    // is reloaded with the new token.
                    refresh()
                }
            }
        }
    }

    /**
     * Shown only when a gamer tag is stored, which is also used as the title. A positive answer
     * arrives as DIALOG_TOKEN_UNAUTHORIZED in onPositiveClick and launches the re-login activity.
     */
    private fun reLoginDialog() {
        if (preferencesHelper.gamerTag.isNotEmpty()) {
            DialogHelper.show(
                requireActivity(),
                preferencesHelper.gamerTag,
                getString(R.string.authenticated_error),
                R.string.sign_in,
                0,
                0,
                DIALOG_TOKEN_UNAUTHORIZED
            )
        }
    }

    override val settings: Settings
        get() = homeSettings

    override val userXuId: Long
        get() = preferencesHelper.userXuId

    override fun updateCustomBackground(url: String) {
        super.updateCustomBackground(url)
        leftMenuView.updateBackground(profile, url)
    }

    override fun handleAccessToken(response: ResponseValue<XBOXAuthentication, Int>) {
        super.handleAccessToken(response)
        if (response is ResponseValue.ERROR) {
            // The error is consumed before the dialog is shown, so a re-emission of the same state
            // does not raise the dialog again.
            authViewModel.consumeAccessToken()
            reLoginDialog()
        }
    }

    /**
     * consumeBackground runs before branching, so each response is acted on once. For example, a
     * successful UPLOAD while the background type is CUSTOM asks about sharing and shows the new
     * URL, while a failed UPLOAD shows an error and drops the custom background locally.
     */
    override fun handleBackground(response: ResponseValue<String, Int>) {
        Timber.d("Handle Background $response")
        profileViewModel.consumeBackground()
        when (response) {
            is ResponseValue.SUCCESS -> when (response.data) {
                BackgroundAction.UPLOAD -> {
                    if (preferencesHelper.localSettings.backgroundType == BackgroundType.CUSTOM) {
                        askBackgroundSharing()
                    }
                    updateCustomBackground(response.value)
                }

                BackgroundAction.SHARE -> {
                    // The message depends on the sharing flag as read when the answer arrives, not
                    // on the value that was requested.
                    if (preferencesHelper.shareBackground) {
                        showSuccess(getString(R.string.share_background_success))
                    } else {
                        showSuccess(getString(R.string.removing_background_success))
                    }
                }

                BackgroundAction.REMOVE -> removeCustomBackground()
                BackgroundAction.UPDATE -> updateCustomBackground(response.value)
                else -> {}
            }

            is ResponseValue.ERROR -> when (response.data) {
                BackgroundAction.UPLOAD -> {
                    showError(getString(R.string.uploading_background_failed))
                    removeCustomBackground()
                }

                BackgroundAction.SHARE -> {
                    showError(getString(R.string.share_background_failed))
                }

                BackgroundAction.REMOVE -> {
                    showError(getString(R.string.removing_background_failed))
                    removeCustomBackground()
                }

                else -> {}
            }

            ResponseValue.IDLE -> {
            }
        }
    }

    override fun navigateToReviews(game: Game) {
        analytics.logNavigation(Analytics.Screen.REVIEWS, Analytics.Screen.MY_PROFILE)
        navController.navigateSafely(MainFragmentDirections.actionMainFragmentToGameReviewsFragment(game))
    }

    /**
     * Overload that also passes the list position to the user game screen; the one below omits it.
     */
    override fun navigateToUserGame(profile: Profile, userGame: UserGame, position: Int) {
        analytics.logNavigation(
            Analytics.Screen.MY_USER_GAME,
            Analytics.Screen.MY_PROFILE
        )
        navController.navigateSafely(
            MainFragmentDirections.actionMainFragmentToUserGameFragment(
                profile,
                userGame,
                position
            )
        )
    }

    override fun navigateToUserGame(profile: Profile, userGame: UserGame) {
        analytics.logNavigation(
            Analytics.Screen.MY_USER_GAME,
            Analytics.Screen.MY_PROFILE
        )
        navController.navigateSafely(
            MainFragmentDirections.actionMainFragmentToUserGameFragment(
                profile,
                userGame
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fade in on entry; file paths and placeholders are set here so that later callbacks can
        // rely on them.
        enterTransition = TransitionInflater.from(requireContext()).inflateTransition(
            android.R.transition.fade
        )
        tempBackgroundFile = filesHelper.getTempFile(false)
        cacheBackgroundFile = filesHelper.getCacheFile(false)
        // Placeholders carry only the stored userXuId until real data is loaded.
        userGames = UserGames().apply {
            userXuId = preferencesHelper.userXuId
        }
        profile = Profile().apply {
            userXuId = preferencesHelper.userXuId
        }
        homeSettings = preferencesHelper.homeSettings
    }

    /**
     * Does nothing until the profile is valid. The list is cleared first so that repeated opens do
     * not duplicate items. Example: a CUSTOM background with a stored URL and theme "blue" gives
     * items 0,1,2,4,3; a THEME background with the same theme gives 0,1,4; a null or "basic" theme
     * adds no theme item.
     */
    private fun pickImageHeader() {
        if (profile.isValid()) {
            actionsBackground.clear()
            actionsBackground.add(BottomSheetItem(0, 0, getString(R.string.take_photos)))
            actionsBackground.add(BottomSheetItem(1, 0, getString(R.string.your_photos)))
            if (preferencesHelper.localSettings.backgroundType == BackgroundType.CUSTOM && profileViewModel.getBackgroundUrl(profile.gamerTag) != null) {
                actionsBackground.add(BottomSheetItem(2, 0, getString(if (preferencesHelper.shareBackground) R.string.unshare_background else R.string.share_background)))
                actionsBackground.add(BottomSheetItem(4, 0, getString(R.string.remove_background)))
            }
            val theme = profile.colorTheme
            if (theme != null && theme != "basic") {
                if (preferencesHelper.localSettings.backgroundType != BackgroundType.THEME) {
                    actionsBackground.add(BottomSheetItem(3, 0, getString(R.string.use_theme)))
                } else {
                    actionsBackground.add(BottomSheetItem(4, 0, getString(R.string.remove_background)))
                }
            }
            showBottomSheet(
                getString(R.string.change_background),
                getString(R.string.change_background_details),
                actionsBackground,
                DIALOG_EDIT_BACKGROUND
            )
        }
    }

    override fun onAddAsFriendAction() {
    }

    override fun onBackgroundAction() {
        pickImageHeader()
    }

    override fun onMessagesAction() {
        analytics.logNavigation(Analytics.Screen.MESSAGES, Analytics.Screen.MY_PROFILE)
        navController.navigateSafely(MainFragmentDirections.actionMainFragmentToConversationsFragment())
    }

    override fun onProfileAction(view: View) {
        analytics.logNavigation(Analytics.Screen.EDIT_PROFILE, Analytics.Screen.MY_PROFILE)
        // The flag is set and the profile consumed before navigating, so that coming back resets
        // the game list in addObservables.
        profileFlow = true
        profileViewModel.consumeProfile()
        navController.navigateSafely(MainFragmentDirections.actionMainFragmentToProfileEditFragment())
    }

    override fun onPlatinumCollage() {
        analytics.logNavigation(Analytics.Screen.PLATINUM_CREATOR, Analytics.Screen.MY_PROFILE)
        // Only logs and hides the list here; nothing is navigated to.
        recyclerView.gone()
    }

    override fun onFriendsAction() {
        analytics.logNavigation(Analytics.Screen.FRIENDS, Analytics.Screen.MY_PROFILE)
        navController.navigateSafely(MainFragmentDirections.actionMainFragmentToFriendsFragment())
    }

    override fun onFavoriteAction() {
    }

    /**
     * The super call runs first, so the base class also sees every confirmation.
     */
    override fun onPositiveClick(requestCode: Int) {
        super.onPositiveClick(requestCode)
        when (requestCode) {
            DIALOG_TOKEN_UNAUTHORIZED -> {
                KotlinActivity.tryToLaunch(
                    IntentFactory.getExternalReLoginActivityIntent(requireActivity()),
                    requireActivity(), this, RE_LOGIN_TOKEN
                )
            }

            DIALOG_SHARE_BACKGROUND -> {
                // Guards against the fragment having been detached by the time the dialog answer
                // arrives.
                if (activity != null) {
                    shareBackground(true)
                }
            }

            ENABLE_EXACT_ALARMS -> {
                //We redirect the user to the settings modal for the "Alarm" permission
                startActivity(IntentFactory.getAlarmIntentActivity())
            }

            ENABLE_NOTIFICATIONS -> {
                //We redirect the user to the settings modal for the notification permission
                startActivity(IntentFactory.getNotificationsSettingsIntent(requireContext()))
            }

            // Home settings dialog confirmed
            SETTINGS_DIALOG -> {
                // With no settings view ever built, settings reset to a default Settings().
                homeSettings = homeSettingsView?.settings ?: Settings()
                homeSettingsView?.let { homeSettingsView ->
                    if (homeSettingsView.changeShareStatus) {
                        // Unlike the bottom sheet toggle, this path writes the new sharing
                        // preference before asking the view model.
                        val share = !preferencesHelper.shareBackground
                        preferencesHelper.shareBackground = share
                        shareBackground(share)
                    }
                }
                preferencesHelper.homeSettings = homeSettings
                // keepSearch keeps the current search while filterAndSort reapplies the list with
                // the new settings.
                keepSearch = true
                filterAndSort()
            }
        }
    }

    private fun shareBackground(share: Boolean) {
        profileViewModel.shareBackground(profile.gamerTag, share)
    }

    /**
     * Declining the share question turns sharing off; the neutral button below does the same.
     */
    override fun onNegativeClick(requestCode: Int) {
        super.onNegativeClick(requestCode)
        when (requestCode) {
            DIALOG_SHARE_BACKGROUND -> {
                shareBackground(false)
            }
        }
    }

    override fun onNeutralClick(requestCode: Int) {
        super.onNeutralClick(requestCode)
        when (requestCode) {
            DIALOG_SHARE_BACKGROUND -> {
                shareBackground(false)
            }
        }
    }

    override fun onFabClicked() {
    }

    /**
     * Each collector runs in its own child coroutine. These are cancelled when the view drops
     * below STARTED and restarted when it returns, so no flow updates a stopped view. The outer
     * launch returns at once, so the profileFlow check and super.addObservables run without
     * waiting for any emission.
     */
    override fun addObservables() {
        viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        friendsViewModel.friendsOnline.collect {
                            handleFriendsOnline(it)
                        }
                    }

                    launch {
                        messagesViewModel.messagesUnread.collect {
                            handleMessagesUnread(it)
                        }
                    }

                    launch {
                        fileSaved.collect {
                            handleFileSaved(it)
                        }
                    }
                }
        }
        if (profileFlow) {
            profileFlow = false
            // An empty list clears games shown before profile editing, so stale entries are not
            // displayed while fresh data loads.
            userGamesAdapter.submitList(listOf())
        }
        super.addObservables()
    }

    /**
     * Errors are consumed so they are not delivered again, while a success value is kept so the
     * header can be filled again after a restart.
     */
    internal fun handleFriendsOnline(response: ResponseValue<Int, Int>) {
        Timber.d("Handle Friends Online $response")
        when (response) {
            is ResponseValue.SUCCESS -> {
                profileHeader.setFriends(response.value)
            }

            is ResponseValue.ERROR -> {
                friendsViewModel.consumeFriendsOnline()
            }

            ResponseValue.IDLE -> {
            }
        }
    }

    internal fun handleMessagesUnread(response: ResponseValue<Boolean, Int>) {
        Timber.d("Handle Messages Unread $response")
        when (response) {
            is ResponseValue.SUCCESS -> {
                profileHeader.setMessages(response.value)
            }

            is ResponseValue.ERROR -> {
                messagesViewModel.consumeMessagesUnread()
            }

            ResponseValue.IDLE -> {
            }
        }
    }

    /**
     * The value is consumed first so each saved file is cropped once. If no crop can be started, a
     * background import falls back to uploading the uncropped source, and any other request code
     * shows an error.
     */
    internal fun handleFileSaved(response: ResponseValue<CropParameters, Int>) {
        Timber.d("Handle File Saved $response")
        consumeFileSaved()
        when (response) {
            is ResponseValue.SUCCESS -> {
                response.value.let { params ->
                    if (!cropHelper.cropPicture(
                            requireContext(),
                            params.source,
                            params.destination,
                            params.aspectX,
                            params.aspectY,
                            params.format,
                            requireActivity(),
                            this,
                            params.requestCode
                        )
                    ) {
                        if (params.requestCode == CROP_BACKGROUND) {
                            profileViewModel.uploadBackground(profile.gamerTag, params.source)
                        } else {
                            showError(getString(R.string.error_no_app_to_crop))
                        }
                    }
                }
            }

            ResponseValue.IDLE, is ResponseValue.ERROR -> {
                // do nothing
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The header shows zero friends before the base setup runs, until friendsOnline emits a
        // real count.
        profileHeader.setFriends(0)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * At most one prompt chain runs per resume, and the upgrade notice takes priority over
     * permission checks. Notifications are checked in the same resume as alarms only when exact
     * alarms are already allowed. The alarm flag is cleared only when its dialog is shown, so an
     * allowed state is checked again on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (preferencesHelper.showXBOXUpgrade) {
            preferencesHelper.showXBOXUpgrade = false
            showXBOXUpgrade()
        } else if (preferencesHelper.checkForMissingAlarmPermission) {
            val canScheduleExactAlarms = checkForMissingAlarmPermission()
            if (canScheduleExactAlarms && preferencesHelper.checkForMissingNotificationsPermission) {
                checkForMissingNotificationsPermission()
            }
        } else if (preferencesHelper.checkForMissingNotificationsPermission) {
            checkForMissingNotificationsPermission()
        }
        // The side menu is refreshed on each resume once real profile data has loaded.
        if (profile.isValid()) {
            leftMenuView.renderProfile(profile)
        }
    }

    /**
     * The flag is cleared when the dialog is shown, so the user is asked at most once. Yes opens
     * the notification settings through ENABLE_NOTIFICATIONS.
     */
    private fun checkForMissingNotificationsPermission() {
        val notificationManagerCompat = NotificationManagerCompat.from(requireContext())
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            preferencesHelper.checkForMissingNotificationsPermission = false
            DialogHelper.show(
                activity,
                getString(R.string.notifications_disabled_title),
                getString(R.string.notifications_disabled_message),
                R.string.yes,
                R.string.no,
                0,
                ENABLE_NOTIFICATIONS
            )
        }
    }

    /**
     * Uses the app's own ar.com.lorvabex.xbox.AlarmManager helper with the platform AlarmManager
     * service. It returns whether exact alarms are allowed, and onResume uses that to decide
     * whether to also check notifications.
     */
    private fun checkForMissingAlarmPermission(): Boolean {
        val alarmManager = requireContext()
            .getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val canScheduleExactAlarms =
            ar.com.lorvabex.xbox.AlarmManager.canScheduleExactAlarms(alarmManager)
        if (!canScheduleExactAlarms) {
            preferencesHelper.checkForMissingAlarmPermission = false
            DialogHelper.show(
                activity,
                getString(R.string.alarms_disabled_title),
                getString(R.string.alarms_disabled_message),
                R.string.enable,
                R.string.dismiss,
                0,
                ENABLE_EXACT_ALARMS
            )
        }
        return canScheduleExactAlarms
    }

    override fun setActionBar(actionBar: ActionBar) {
        super.setActionBar(actionBar)
        unlockMenu()
    }

    override fun saveSettings() {
        // Persists the current homeSettings through the settings getter.
        preferencesHelper.homeSettings = settings
    }

    /**
     * This getter has side effects: every read clears the old view's listeners, builds a new
     * HomeSettingsView with counters from userGames, and keeps it for SETTINGS_DIALOG and the
     * listener methods.
     */
    override val settingsView: View?
        get() {
            homeSettingsView?.clearListeners()
            homeSettingsView = HomeSettingsView(requireContext()).apply {
                setCounters(userGames)
            }
            return homeSettingsView
        }

    override fun removeCustomBackground() {
        super.removeCustomBackground()
        leftMenuView.removeCustomBackground()
    }

    override fun renderProfile(profile: Profile) {
        // The side menu is updated before the base class renders the profile header and list.
        leftMenuView.renderProfile(profile)
        super.renderProfile(profile)
    }

    override fun setListeners() {
        super.setListeners()
        homeSettingsView?.setListeners()
    }

    override fun clearListeners() {
        super.clearListeners()
        homeSettingsView?.clearListeners()
    }

    /**
     * Yes shares the background through onPositiveClick; No or the neutral button unshares it
     * through the other handlers.
     */
    private fun askBackgroundSharing() {
        if (activity != null) {
            DialogHelper.show(
                activity,
                getString(R.string.share_background_title),
                getString(R.string.share_background_message),
                R.string.yes,
                R.string.no,
                0,
                DIALOG_SHARE_BACKGROUND,
                false
            )
        }
    }

    private fun showXBOXUpgrade() {
        DialogHelper.show(
            activity,
            getString(R.string.upgrade_xbox_title),
            getString(R.string.upgrade_xbox_message),
            R.string.ok,
            0,
            0,
            XBOX_UPGRADE
        )
    }

    /**
     * Request codes that tell dialogs and activity results apart; the when branches in this class
     * depend on all of these values being different.
     */
    companion object {
        private const val DIALOG_SHARE_BACKGROUND = 2005
        private const val DIALOG_TOKEN_UNAUTHORIZED = 636
        private const val XBOX_UPGRADE = 755
        private const val TAKE_PICTURE_BACKGROUND = 22007
        private const val SELECT_PICTURE_BACKGROUND = 22006
        private const val CROP_BACKGROUND = 22018
        private const val RE_LOGIN_TOKEN = 22021
        private const val DIALOG_EDIT_BACKGROUND = 22005
        private const val ENABLE_EXACT_ALARMS = 3904
        private const val ENABLE_NOTIFICATIONS = 3905
    }
}
