/*
 * Replaces the stored friends list with a fetched one, writing profiles, relation rows and the
 * result record; an empty fetch keeps the old list.
 */
package ar.com.lorvabex.xbox.utilities

import ar.com.lorvabex.xbox.api.model.DBEntity
import ar.com.lorvabex.xbox.api.model.Friends

internal suspend fun insertFriends(dbEntity: DBEntity, dbHelper: DBHelper) {
    val result = dbEntity as Friends
    if (result.retrieveProfiles().isEmpty()) return
    dbHelper.db.profileDAO().deleteFriends()
    dbHelper.db.profileDAO().insertProfiles(result.retrieveProfilesList())
    dbHelper.db.profileDAO().insertFriends(result.friendsRelation)
    dbHelper.db.profileDAO().insertFriends(result)
}
