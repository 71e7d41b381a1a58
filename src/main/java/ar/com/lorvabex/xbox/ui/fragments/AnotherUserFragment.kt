/*
 * Shows another user's profile on top of ProfileFragment and adds friend and follower menu
 * actions, messaging from the floating button, favorites, background and picture viewing, and an
 * optional jump straight into one game. onCreate seeds the profile and game list with the xuid
 * from the navigation arguments before the superclass runs. addObservables collects the
 * conversation and friend flows. Menu choices open confirmation dialogs, and onPositiveClick turns
 * a confirmed dialog into a view-model request. The friend and conversation flows bring the
 * results back, and their handlers render the profile, show a message or navigate.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.db.entities.UserGames
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.AnimationHelper
import ar.com.lorvabex.xbox.helper.ErrorHelper
import ar.com.lorvabex.xbox.model.Settings
import ar.com.lorvabex.xbox.ui.views.UserSettingsView
import ar.com.lorvabex.xbox.utilities.DialogHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely
import ar.com.lorvabex.xbox.utilities.Logger

import kotlinx.coroutines.launch

class AnotherUserFragment : ProfileFragment() {

    /**
     * Supplies the userXuId that onCreate copies into profile and userGames.
     */
    private val args: AnotherUserFragmentArgs by navArgs()
    private val logger = Logger

    /**
     * Assigned in onCreate before super.onCreate, because the settings getter reads it and would
     * throw if it were read before then.
     */
    private lateinit var userSettings: Settings
    /**
     * Holds the most recent view built by settingsView, so that onPositiveClick can read the
     * chosen settings and the listener methods can reach it.
     */
    private var userSettingsView: UserSettingsView? = null
    /**
     * Set by addFriend or removeFriend and shown after the next successful friend response.
     * handleFriend does not clear it, so a later success shows the last message again.
     */
    private var relationMessage: String? = null
    /**
     * Set to true just before a request is sent. Only the SUCCESS branch of handleFriend resets
     * them.
     */
    private var adding = false
    private var removing = false
    private var cancelling = false
    private var accepting = false

    /**
     * A game key taken from the arguments. onGamesFinishLoading opens that game and then sets this
     * back to null, so it opens only once.
     */
    private var gameId: String? = null

    override val settings: Settings
        get() = userSettings

    /**
     * Each read clears the listeners of the previous view and builds a new one from the current
     * profile and game counters. Callers should keep the returned view instead of reading the
     * property again.
     */
    override val settingsView: View?
        get() {
            userSettingsView?.clearListeners()
            userSettingsView = UserSettingsView(requireContext(), profile).apply {
                setCounters(userGames)
            }
            return userSettingsView
        }

    override fun saveSettings() {
        preferencesHelper.userSettings = settings
    }

    override fun onMessagesAction() {
    }

    private fun openMessages() {
    }

    /**
     * repeatOnLifecycle stops both collectors when the view falls below STARTED and restarts them
     * when it returns. The two child launches let the conversation and friend flows collect at the
     * same time.
     */
    override fun addObservables() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    messagesViewModel.conversation.collect {
                        handleConversation(it)
                    }
                }
                launch {
                    friendsViewModel.friend.collect {
                        handleFriend(it)
                    }
                }
            }
        }
        super.addObservables()
    }

    override val userXuId: Long
        get() = profile.userXuId

    /**
     * True only when the displayed profile's xuid equals the one stored for the signed-in user.
     */
    override val me: Boolean
        get() = profile.userXuId == preferencesHelper.userXuId

    private fun addFriend() {
        adding = true
        // The message is built before the request so it is ready when the success result arrives.
        // The profile's display name fills the format string.
        relationMessage = String.format(getString(R.string.accept_friend_confirmation), profile.displayName)
        friendsViewModel.addFriend(profile.userXuId)
    }

    private fun removeFriend() {
        removing = true
        relationMessage = String.format(getString(R.string.no_long_friends), profile.displayName)
        friendsViewModel.removeFriend(profile.userXuId)
    }

    /**
     * If the view model returns the literal "gamerpicblur", the raw profile picture is shown
     * instead. A null result, or a null picture in that case, shows nothing.
     */
    private fun showBackground() {
        val backgroundUrl = profileViewModel.getBackgroundUrlOrThemeCard(profile)
        if (backgroundUrl != null) {
            val backgroundUrlToShow: String? = if (backgroundUrl == "gamerpicblur") {
                profile.displayPicRaw
            } else {
                backgroundUrl
            }
            backgroundUrlToShow?.let { url ->
                logger.info("URL -> $backgroundUrl")
                showImage(
                    url,
                    profile.displayName,
                    source = Analytics.Screen.OTHER_USER_PROFILE
                )
            }
        }
    }

    /**
     * Uses ACCEPT_FRIEND_DIALOG, which onPositiveClick routes to addFriend, just as it does
     * ADD_FRIEND_DIALOG.
     */
    override fun onAddAsFriendAction() {
        DialogHelper.show(
            activity,
            null,
            String.format(getString(R.string.add_friend_question), profile.displayName),
            R.string.yes,
            R.string.no,
            0,
            ACCEPT_FRIEND_DIALOG
        )
    }

    /**
     * Passes the index i on to the game screen. Both overloads log the same pair of analytics
     * screens before navigating.
     */
    override fun navigateToUserGame(profile: Profile, userGame: UserGame, i: Int) {
        val directions =
            AnotherUserFragmentDirections.actionAnotherUserFragmentToUserGameFragment(
                profile,
                userGame,
                i
            )
        analytics.logNavigation(Analytics.Screen.OTHER_USER_GAME, Analytics.Screen.OTHER_USER_PROFILE)
        navController.navigateSafely(directions)
    }

    override fun navigateToUserGame(profile: Profile, userGame: UserGame) {
        val directions =
            AnotherUserFragmentDirections.actionAnotherUserFragmentToUserGameFragment(
                profile,
                userGame
            )
        analytics.logNavigation(Analytics.Screen.OTHER_USER_GAME, Analytics.Screen.OTHER_USER_PROFILE)
        navController.navigateSafely(directions)
    }

    override fun navigateToReviews(game: Game) {
        val directions =
            AnotherUserFragmentDirections.actionAnotherUserFragmentToGameReviewsFragment(game)
        analytics.logNavigation(Analytics.Screen.REVIEWS, Analytics.Screen.OTHER_USER_PROFILE)
        navController.navigateSafely(directions)
    }

    /**
     * profile and userGames get the xuid before super.onCreate, so they are in place when the
     * superclass's onCreate runs. gameId is removed from the arguments because the fragment keeps
     * its arguments bundle across recreation, and leaving it would reopen the game each time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        profile = Profile().apply {
            userXuId = args.userXuId
        }
        userGames = UserGames().apply {
            userXuId = args.userXuId
        }
        userSettings = preferencesHelper.userSettings
        gameId = arguments?.getString("gameId")
        arguments?.remove("gameId")
        super.onCreate(savedInstanceState)
    }

    /**
     * Adds at most one relation item: a friend gets "remove friend", otherwise a followed user
     * gets "remove follower", otherwise "add friend". An invalid profile gets none. renderProfile
     * and handleFriend rebuild the menu through invalidateOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (profile.isValid()) {
            logger.info("Profile ---> " + profile.isFollowingCaller + " " + profile.isFollowedByCaller + " " + profile.isFriend + " " + profile.isFollower + " " + profile.isFollowed)
            if (profile.isFriend) {
                menu.add(0, REMOVE_FRIEND_MENU, 1, R.string.menu_remove_friend).apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
                }
            }
            else if (profile.isFollowed) {
                menu.add(0, REMOVE_FOLLOWER_MENU, 1, R.string.menu_remove_follower)
                    .apply {
                        setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
                    }
            }
            else {
                menu.add(0, ADD_FRIEND_MENU, 1, R.string.menu_add_friend).apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
                }
            }
        }
    }

    /**
     * The result arrives later through the conversation flow in handleConversation.
     */
    override fun onFabClicked() {
        messagesViewModel.getConversationForUser(profile.userXuId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ADD_FRIEND_MENU -> {
                DialogHelper.show(
                    activity,
                    null,
                    String.format(getString(R.string.add_friend_question), profile.displayName),
                    R.string.yes,
                    R.string.no,
                    0,
                    ADD_FRIEND_DIALOG
                )
                return true
            }
            // Both items share REMOVE_FRIEND_DIALOG, so confirming either one calls removeFriend.
            REMOVE_FRIEND_MENU, REMOVE_FOLLOWER_MENU -> {
                DialogHelper.show(
                    activity,
                    null,
                    String.format(
                        getString(R.string.remove_friend_question),
                        profile.displayName
                    ),
                    R.string.yes,
                    R.string.no,
                    0,
                    REMOVE_FRIEND_DIALOG
                )
                return true
            }
            // Only logs the navigation, then reports the event as handled.
            COMPARE_GAMES_MENU -> {
                analytics.logNavigation(Analytics.Screen.COMPARE_USER, Analytics.Screen.OTHER_USER_PROFILE)
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Calls consumeFriend before acting on the value. IDLE and ERROR change nothing, so after a
     * failed request adding or removing stays true and no message is shown.
     */
    private fun handleFriend(value: ResponseValue<Profile, Int?>) {
        logger.debug("Handle Friend $value")
        friendsViewModel.consumeFriend()
        when (value) {
            ResponseValue.IDLE -> {

            }
            is ResponseValue.ERROR -> {
            }
            is ResponseValue.SUCCESS -> {
                // The returned profile carries the updated relation flags, and renderProfile
                // redraws the screen and the menu from them.
                renderProfile(value.value)
                relationMessage?.let {
                    showSuccess(it)
                }
                adding = false
                removing = false
                invalidateOptionsMenu()
            }
            else -> {
            }
        }
    }

    /**
     * An ERROR passes its code to getConversationFailed, and a SUCCESS opens the existing
     * conversation.
     */
    private fun handleConversation(value: ResponseValue<MessageInbox, Int>) {
        logger.debug("Handle Conversation $value")
        messagesViewModel.consumeConversation()
        when (value) {
            ResponseValue.IDLE -> {
            }
            is ResponseValue.ERROR -> {
                getConversationFailed(value.error)
            }
            is ResponseValue.SUCCESS -> {
                getConversationSuccess(value.value)
            }
        }
    }

    /**
     * NO_CONVERSATION starts a new conversation addressed by the xuid as a string. Any other code
     * only shows an error.
     */
    private fun getConversationFailed(error: Int) {
        when (error) {
            ErrorHelper.NO_CONVERSATION -> {
                // No conversation yet: open a new one addressed by the user's xuid
                navController.navigateSafely(
                    AnotherUserFragmentDirections.actionAnotherUserFragmentToConversationFragment(
                        userXuId = profile.userXuId.toString(),
                    )
                )
            }
            else -> {
                showError(getString(R.string.cant_send_messages_to_user))
            }
        }
    }

    /**
     * An existing conversation is opened by its primaryKey rather than by the user's xuid.
     */
    private fun getConversationSuccess(value: MessageInbox) {
        navController.navigateSafely(
            AnotherUserFragmentDirections.actionAnotherUserFragmentToConversationFragment(
                primaryKey = value.primaryKey,
            )
        )
    }

    /**
     * super runs first so the superclass can handle its own dialog ids. SETTINGS_DIALOG falls back
     * to a default Settings when no settings view exists, saves it, and sets keepSearch before
     * filterAndSort applies the new filter.
     */
    override fun onPositiveClick(dialogResult: Int) {
        super.onPositiveClick(dialogResult)
        when (dialogResult) {
            REMOVE_FRIEND_DIALOG -> {
                removeFriend()
            }
            ADD_FRIEND_DIALOG -> {
                addFriend()
            }
            ACCEPT_FRIEND_DIALOG -> {
                addFriend()
            }
            SETTINGS_DIALOG -> {
                userSettings = userSettingsView?.getSettings() ?: Settings()
                preferencesHelper.userSettings = userSettings
                keepSearch = true
                filterAndSort()
            }
        }
    }

    /**
     * The message is chosen from the current favorite flag and shown before the insert or delete
     * request is sent.
     */
    override fun onFavoriteAction() {
        if (profile.isValid()) {
            if (profile.favorite) {
                showSuccess(
                    String.format(
                        getString(
                            R.string.user_removed_favorites
                        ), profile.displayName
                    )
                )
                friendsViewModel.deleteFavorite(profile.userXuId)
            } else {
                showSuccess(
                    String.format(
                        getString(
                            R.string.user_added_favorites
                        ), profile.displayName
                    )
                )
                friendsViewModel.insertFavorite(profile.userXuId)
            }
        }
    }

    /**
     * Shows nothing when the profile is invalid or has no raw picture.
     */
    override fun onProfileAction(view: View) {
        if (profile.isValid()) {
            profile.displayPicRaw?.let { displayPicRaw ->
                showImage(displayPicRaw, profile.displayName, source = Analytics.Screen.OTHER_USER_PROFILE)
            }
        }
    }

    /**
     * The adapter's colour is set before super.renderProfile so the games are drawn with this
     * user's colour, or a default PreferredColor when none is set.
     */
    override fun renderProfile(profile: Profile) {
        logger.info("Profile ---> " + profile.isFollowingCaller + " " + profile.isFollowedByCaller + " " + profile.isFriend + " " + profile.isFollower)
        userGamesAdapter.preferredColor = profile.preferredColor ?: PreferredColor()
        super.renderProfile(profile)
        invalidateOptionsMenu()
    }

    /**
     * Opens the game from gameId after a 150 ms delay. If the key is not in userGames.games,
     * nothing happens and gameId stays set, so a later load tries again.
     */
    override fun onGamesFinishLoading() {
        super.onGamesFinishLoading()
        gameId?.let {
            userGames.games[it]?.let { game ->
                view?.postDelayed(
                    {
                        navigateToUserGame(game)
                        gameId = null
                    },
                    150
                )
            }
        }
    }

    override fun onFriendsAction() {
    }

    /**
     * The floating button appears while the fragment is resumed and hides again in onPause.
     */
    override fun onResume() {
        super.onResume()
        AnimationHelper.showFab(fab)
    }

    override fun onPause() {
        super.onPause()
        AnimationHelper.hideFab(fab)
    }

    /**
     * Logs the move to the platinum creator and hides the games list.
     */
    override fun onPlatinumCollage() {
        analytics.logNavigation(Analytics.Screen.PLATINUM_CREATOR, Analytics.Screen.OTHER_USER_PROFILE)
        recyclerView.gone()
    }

    /**
     * Also forwards the listeners to the settings view, but only if one has been built.
     */
    override fun setListeners() {
        super.setListeners()
        userSettingsView?.setListeners()
    }

    override fun clearListeners() {
        super.clearListeners()
        userSettingsView?.clearListeners()
    }

    override fun onBackgroundAction() {
        showBackground()
    }

    /**
     * Menu ids (2002–2005) and dialog ids (9010–9012) are compared in onOptionsItemSelected and
     * onPositiveClick after or alongside the superclass, so they must not collide with ids the
     * superclass uses.
     */
    companion object {
        private const val ADD_FRIEND_MENU = 2003
        private const val REMOVE_FRIEND_MENU = 2002
        private const val REMOVE_FOLLOWER_MENU = 2005
        private const val COMPARE_GAMES_MENU = 2004
        private const val REMOVE_FRIEND_DIALOG = 9010
        private const val ADD_FRIEND_DIALOG = 9011
        private const val ACCEPT_FRIEND_DIALOG = 9012
    }

}
