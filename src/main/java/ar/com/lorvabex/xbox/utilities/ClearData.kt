/*
 * Empties stored data through the helper's database: with clearAll every table is cleared in one
 * call, otherwise the profile DAO's delete methods run one after another over favorites, captures,
 * friends, messages, profiles, achievements, games and game stats.
 */
package ar.com.lorvabex.xbox.utilities

import timber.log.Timber

internal suspend fun clearData(clearAll: Boolean, dbHelper: DBHelper) {
  // The else branch leaves untouched any table not named in its delete calls, so a new table needs
  // its own call here to be wiped.
  if (clearAll) {
    Timber.d("CLEAR ALL<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<")
    dbHelper.db.clearAllTables()
  } else {
    Timber.d("CLEAR SOME DATA!!!!<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<")
    dbHelper.db.profileDAO().deleteProfileFavorites()
    dbHelper.db.profileDAO().deleteCaptures()
    dbHelper.db.profileDAO().deleteFriends()
    dbHelper.db.profileDAO().deleteMessageInbox()
    dbHelper.db.profileDAO().deleteMessagesInbox()
    dbHelper.db.profileDAO().deleteMessages()
    dbHelper.db.profileDAO().deleteProfiles()
    dbHelper.db.profileDAO().deleteAchievement()
    dbHelper.db.profileDAO().deleteAchievements()
    dbHelper.db.profileDAO().deleteLatestAchievement()
    dbHelper.db.profileDAO().deleteLatestAchievements()
    dbHelper.db.profileDAO().deleteUserGame()
    dbHelper.db.profileDAO().deleteUserGames()
    dbHelper.db.profileDAO().deleteGameStats()
    dbHelper.db.profileDAO().deleteUserGameDetails()
    dbHelper.db.profileDAO().deleteUserGameFavorites()
    dbHelper.db.profileDAO().deleteUserAchievementsFavorites()
    dbHelper.db.profileDAO().deleteWallGroupFavorites()
  }
}
