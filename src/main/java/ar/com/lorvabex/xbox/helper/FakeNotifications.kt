/*
 * Builds sample notifications from locally stored data and hands them to NotificationHelper. Each
 * public method launches its own coroutine on one shared scope, reads data through the profile
 * DAO, the friends repository or PreferencesHelper, then filters or groups it and makes one
 * notification call. The methods share no mutable state beyond that scope, so they can be called
 * in any order.
 */
package ar.com.lorvabex.xbox.helper

import ar.com.lorvabex.xbox.api.db.entities.LatestAchievement
import ar.com.lorvabex.xbox.api.db.entities.Message
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import ar.com.lorvabex.xbox.api.repositories.FriendsRepository
import ar.com.lorvabex.xbox.utilities.DBHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Fires sample notifications built from locally stored data, for testing.
 */
class FakeNotifications(
  private val dbHelper: DBHelper,
  private val notificationHelper: NotificationHelper,
  private val preferencesHelper: PreferencesHelper,
  private val friendsRepository: FriendsRepository,
) {
  /**
   * The SupervisorJob keeps one failed launch from cancelling the scope or other launches, and
   * Dispatchers.IO moves the database reads off the caller's thread.
   */
  private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  fun showLatestAchievements(limit: Int) {
    applicationScope.launch {
      // If no profile is stored for the current user, nothing is shown.
      val user = dbHelper.db.profileDAO().getProfile(preferencesHelper.userXuId) ?: return@launch

      val map = dbHelper.db.profileDAO().getUserLatestAchievementsList(user.userXuId).take(limit)
      val hashMap = HashMap<UserGame, ArrayList<LatestAchievement>>()
      for (achievement in map) {
        achievement.initialize(user.userXuId)
        // Achievements are grouped by titleId through a linear key search. For example, three
        // achievements from title A and one from title B give two map entries, with lists of 3 and
        // 1.
        val userGame = hashMap.keys.firstOrNull { userGame -> userGame.titleId == achievement.titleId }
        val list = userGame?.let { hashMap[userGame] }
        if (list != null) {
          list.add(achievement)
        } else {
          // An achievement whose game row is missing is dropped rather than grouped.
          val game = dbHelper.db.profileDAO().getUserGame(user.userXuId, achievement.titleId)
          game?.let {
            hashMap[game] = arrayListOf(achievement)
          }
        }
      }

      notificationHelper.showLatestAchievementsNotification(user, hashMap)
    }
  }

  fun showLatestMessages(count: Int = 1) {
    applicationScope.launch {
      // Keeps other users' messages only, newest first, trimmed to count.
      val messages = dbHelper.db.profileDAO().getMessages()
        .filter { it.sender.toLong() != preferencesHelper.userXuId }
        .sortedByDescending { message -> message.messageDateTime }
        .take(count)

      Timber.d("Messages: ${messages.size}")

      // Each sender's profile is read once. A message whose sender has no stored profile stays in
      // usersMessage but gets no entry in users.
      val users = HashMap<Long, Profile>()
      val usersMessage = ArrayList<Message>()
      for (message in messages) {
        val userXuId = message.sender.toLong()
        Timber.i("UserXuid: $userXuId ${message.messageId}")
        if (userXuId != preferencesHelper.userXuId) {
          usersMessage.add(message)
          if (!users.containsKey(userXuId)) {
            dbHelper.db.profileDAO().getProfile(userXuId)?.let { profile ->
              users[userXuId] = profile
            }
          }
        }
      }
      notificationHelper.showLatestMessagesNotification(usersMessage, users)
    }
  }

  fun showOnlineFriends(count: Int = 1) {
    applicationScope.launch {
      val list = friendsRepository.buildFriends().retrieveProfilesList()
      // A friend counts as available if either online or active.
      val friendsOnline = list.filter { profile -> profile.isOnline || profile.isActive }

      // When nobody qualifies, no notification is fired.
      if (friendsOnline.isNotEmpty()) {
        notificationHelper.fireFriendsNotifications(
          friends = friendsOnline.take(count),
          forceAll = true
        )
      }
    }
  }

  fun showWallMessageNotification() {
    applicationScope.launch {
      val messagePayload = HashMap<String, String?>()
      messagePayload["groupId"] = "dA8s29du4pI1NmMVjTQa"
      messagePayload["sender"] = preferencesHelper.gamerTag
      messagePayload["userXuId"] = preferencesHelper.userXuId.toString()
      messagePayload["url"] = null
      messagePayload["messageId"] = "X2AJ1F59tafGML8DPdvL"
      messagePayload["message"] = "testing"
      messagePayload["url"] = "95cd749f-cfd4-48a5-8119-6231c257e722.jpg"

      // Every value is set by now (url is overwritten above)
      @Suppress("UNCHECKED_CAST")
      notificationHelper.showWallMessageNotification(messagePayload as Map<String, String>)
    }
  }
}
