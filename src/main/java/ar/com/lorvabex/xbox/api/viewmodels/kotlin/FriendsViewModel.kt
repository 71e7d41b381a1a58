/*
 * Exposes a friends list, an online-friends list and one selected profile to the UI, and leaves
 * all data work to FriendsRepository and ProfileRepository. The two list flows come straight from
 * the friends repository, while the selected profile lives in a state flow this class owns. Each
 * action runs on viewModelScope with Dispatchers.IO, calls the repository, then rebuilds the
 * profile and publishes it as SUCCESS. The UI should call consumeFriend after handling a result so
 * the flow returns to IDLE.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.repositories.FriendsRepository
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class FriendsViewModel(
    private val friendsRepository: FriendsRepository,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    val friends = friendsRepository.friends

    /**
     * Starts as IDLE so collectors see no profile until an action publishes one.
     */
    private val _friend: MutableStateFlow<ResponseValue<Profile, Int>> = MutableStateFlow(ResponseValue.IDLE)
    val friend = _friend.asStateFlow()

    val friendsOnline = friendsRepository.friendsOnline

    fun getFriends() {
        viewModelScope.launch(Dispatchers.IO) {
            friendsRepository.emitFriends()
        }
    }

    /**
     * Builds the profile from what the repository already holds, with no refresh first.
     */
    private suspend fun getProfile(userXuId: Long) {
        Timber.d("Get profile???? $userXuId")
        val profileView = profileRepository.buildProfile(userXuId)
        _friend.value = ResponseValue.SUCCESS(profileView)
    }

    /**
     * Refreshes the stored profile before building it, so a friendship change shows up in the
     * published profile.
     */
    private suspend fun refreshProfile(userXuId: Long) {
        Timber.d("Refresh profile???? $userXuId")
        profileRepository.refreshProfile(userXuId)
        val profileView = profileRepository.buildProfile(userXuId)
        _friend.value = ResponseValue.SUCCESS(profileView)
    }

    fun addFriend(userXuId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            friendsRepository.addFriend(userXuId)
            refreshProfile(userXuId)
        }
    }

    fun consumeFriend() {
        _friend.value = ResponseValue.IDLE
    }

    fun consumeFriends() {
        friendsRepository.consumeFriends()
    }

    fun consumeFriendsOnline() {
        friendsRepository.consumeFriendsOnline()
    }

    fun deleteFavorite(userXuId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            friendsRepository.deleteProfileFavorite(userXuId)
            getProfile(userXuId)
        }
    }

    /**
     * Favorite changes use getProfile, so the profile is rebuilt without a refresh.
     */
    fun insertFavorite(userXuId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            friendsRepository.insertProfileFavorite(userXuId)
            getProfile(userXuId)
        }
    }

    fun refreshFriends() {
        viewModelScope.launch(Dispatchers.IO) {
            friendsRepository.refreshFriends()
        }
    }

    fun removeFriend(userXuId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            friendsRepository.removeFriend(userXuId)
            refreshProfile(userXuId)
        }
    }
}
