/*
 * Keeps the signed-in user's friends in two state flows: the full Friends result and a count of
 * online plus active friends. refreshFriends fetches friends, and optionally followers, over the
 * network, stores them through DBHelper and then calls emitFriends. emitFriends rebuilds the list
 * from the database, publishes it, and updates profiles, the widget and notifications. Add, remove
 * and favorite changes invalidate cached rows and refresh or re-emit. Each network operation is
 * guarded by a named connection in the application, so a repeated call returns at once while one
 * is running, and errors go to AuthorizationRepository.handleException with the friends flow.
 */
package ar.com.lorvabex.xbox.api.repositories

import android.content.Context
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.model.Friends
import ar.com.lorvabex.xbox.api.services.RetrofitService
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.NotificationHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.services.FriendsWidgetServiceHelper
import ar.com.lorvabex.xbox.utilities.DBHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class FriendsRepository(private val context: Context,
                        retrofitService: RetrofitService,
                        private val authRepository: AuthorizationRepository,
                        private val serverParameters: ServerParameters,
                        private val profileRepository: ProfileRepository,
                        private val preferencesHelper: PreferencesHelper,
                        private val notificationHelper: NotificationHelper,
                        private val friendsWidgetServiceHelper: FriendsWidgetServiceHelper,
                        private val dbHelper: DBHelper) {
    /**
     * The cast fails with a ClassCastException at construction if the given context is not the
     * XBOXApplication instance.
     */
    private val app = context as XBOXApplication
    private val xboxService = retrofitService.service

    private val _friends = MutableStateFlow<ResponseValue<Friends, Int>>(ResponseValue.IDLE)
    val friends = _friends.asStateFlow()

    private suspend fun getFollowersNetwork(): Friends {
        // Fills the followers URL template with the stored user xuid.
        val followers: String = String.format(serverParameters.followers, preferencesHelper.getUserXuId())
        val result = xboxService.getFriends(followers)
        result.initialize()
        return result
    }

    private suspend fun getFriendsNetwork(): Friends {
        val friends: String = String.format(serverParameters.friends, preferencesHelper.getUserXuId())
        val result = xboxService.getFriends(friends)
        result.initialize()
        return result
    }

    suspend fun addFriend(friendId: Long) {
        // Skip if the same request is already running
        if (app.hasConnection("addFriend")) return
        try {
            app.addConnection("addFriend")
            addFriendNetwork(friendId)
            // Cached friend and profile rows are invalidated before refreshFriends reloads, and
            // refreshFriends returns at once if a getFriends call is already running.
            dbHelper.invalidateFriends()
            dbHelper.invalidateProfile(friendId)
            refreshFriends()
        } catch (e: Exception) {
            authRepository.handleException(_friends, e)
        } finally {
            app.removeConnection("addFriend")
        }
    }

    suspend fun addFriendNetwork(friendId: Long) {
        val friend = String.format(serverParameters.addRemoveFriend, preferencesHelper.getUserXuId(), friendId)
        xboxService.addFriend(friend)
    }

    suspend fun buildFriends(): Friends {
        val dao = dbHelper.db.profileDAO()
        // Falls back to an empty Friends when no record is stored, and its profile list is then
        // replaced by the database friend list.
        var friends: Friends = dao.getFriends() ?: Friends()
        friends.setProfilesList(getFriendsList())
        friends.retrieveProfilesList().forEach { profile ->
            profile.initialize()
            // Each profile's current game is looked up through DBHelper.
            dbHelper.getPlayingGame(profile)
        }
        Timber.d("Build Friends ${friends.online} ${friends.active}")
        return friends
    }

    fun consumeFriends() {
        _friends.value = (ResponseValue.IDLE)
    }

    fun consumeFriendsOnline() {
        _friendsOnline.value = (ResponseValue.IDLE)
    }

    suspend fun deleteProfileFavorite(xuid: Long) {
        try {
            profileRepository.deleteProfileFavorite(xuid)
            emitFriends()
        } catch (e: Exception) {
            authRepository.handleException(_friends, e)
        }
    }

    suspend fun emitFriends() {
        val friends = buildFriends()
        Timber.i("Emit Friends")
        _friends.value = (ResponseValue.SUCCESS(friends))
        // The online count is online plus active, so 3 online and 2 active publish 5.
        _friendsOnline.value = (ResponseValue.SUCCESS(friends.online + friends.active))
        // When updateProfiles reports a change, the list is rebuilt and published again, but the
        // online count is not recomputed.
        if (profileRepository.updateProfiles(friends)) {
            _friends.value = (ResponseValue.SUCCESS(buildFriends()))
        }
        // When called from refreshFriends, the getFriends connection is still held, so this nested
        // refresh returns immediately instead of looping.
        if (friends.needsUpdate()) refreshFriends()
        friendsWidgetServiceHelper.updateWidget(context, 1006)
        // Only friends, not followers, who are playing a game are passed to the notifications.
        val nowPlaying = friends.retrieveProfilesList().filter {
            !it.isFollower && it.isPlayingGame
        }
        notificationHelper.fireFriendsNotifications(nowPlaying)
    }

    suspend fun getFriendsList(): List<Profile> {
        val list = dbHelper.db.profileDAO().getFriendsList()
        list.forEach { it.preferredColor?.refreshColors() }
        return list
    }

    suspend fun init() {
        Timber.d("Build init friends (launch) ${authRepository.isTokenValid()}")
        // Without a valid token nothing is emitted and both flows stay IDLE.
        if (authRepository.isTokenValid()) emitFriends()
    }

    suspend fun insertProfileFavorite(xuid: Long) {
        try {
            profileRepository.insertProfileFavorite(xuid)
            emitFriends()
        } catch (e: Exception) {
            authRepository.handleException(_friends, e)
        }
    }

    suspend fun refreshFriends(loadFollowers: Boolean = true) {
        if (app.hasConnection("getFriends")) return
        try {
            app.addConnection("getFriends")
            // The widget is updated here before the fetch and again with a different code at the
            // end of emitFriends.
            friendsWidgetServiceHelper.updateWidget(context, 1004)
            val friends = getFriendsNetwork()
            // Followers are merged into the same Friends object before it is stored.
            if (loadFollowers) friends.addFollowers(getFollowersNetwork())
            dbHelper.insert(friends)
            // The request time is saved only after the insert succeeds.
            preferencesHelper.setLatestFriendsRequest(System.currentTimeMillis())
            emitFriends()
        } catch (e: Exception) {
            authRepository.handleException(_friends, e)
        } finally {
            app.removeConnection("getFriends")
        }
    }

    suspend fun removeFriend(friendId: Long) {
        if (app.hasConnection("removeFriend")) return
        try {
            app.addConnection("removeFriend")
            removeFriendNetwork(friendId)
            val dao = dbHelper.db.profileDAO()
            // Unlike addFriend, the friend row is deleted locally before the caches are
            // invalidated and reloaded.
            dao.deleteFriend(friendId)
            dbHelper.invalidateFriends()
            dbHelper.invalidateProfile(friendId)
            refreshFriends()
        } catch (e: Exception) {
            authRepository.handleException(_friends, e)
        } finally {
            app.removeConnection("removeFriend")
        }
    }

    suspend fun removeFriendNetwork(friendId: Long) {
        val friend = String.format(serverParameters.addRemoveFriend, preferencesHelper.getUserXuId(), friendId)
        xboxService.removeFriend(friend)
    }

    /**
     * Declared last, but it is initialized at construction, before any method that uses it can
     * run.
     */
    private val _friendsOnline = MutableStateFlow<ResponseValue<Int, Int>>(ResponseValue.IDLE)
    val friendsOnline = _friendsOnline.asStateFlow()
}
