/*
 * Refreshes the friends list unless it was requested recently. Example: 600 seconds since the last
 * request is under 900 (15 × 60). With a non-empty list and no force, run returns without calling
 * refreshFriends. A forced run, an empty list or 900 or more seconds all lead to a refresh.
 */
package ar.com.lorvabex.xbox.services

import ar.com.lorvabex.xbox.api.repositories.FriendsRepository
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper

import timber.log.Timber

class FriendsServiceHelper(private val preferencesHelper: PreferencesHelper,
                           private val friendsRepository: FriendsRepository) {

    companion object {
        const val FRIENDS_INTERVAL = 15 * 60
    }

    suspend fun run(forceUpdate: Boolean) {
        Timber.v("========================> FriendsServiceHelper.run()")

        val friends = friendsRepository.getFriendsList()

        val diff = DateHelper.diffSeconds(preferencesHelper.latestFriendsRequest)

        val friendsNames = friends.map { it?.displayName }

        Timber.i("Friends DIFF $diff INTERVAL $FRIENDS_INTERVAL FRIENDS $friendsNames")

        if (diff < FRIENDS_INTERVAL && friends.isNotEmpty() && !forceUpdate) {
            Timber.i("Too soon for friends $diff/$FRIENDS_INTERVAL")
            return
        }

        friendsRepository.refreshFriends()
    }
}
