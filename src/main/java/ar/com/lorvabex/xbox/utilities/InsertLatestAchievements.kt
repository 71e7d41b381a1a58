/*
 * Saves a latest-achievements result, replacing that user's earlier rows when new ones arrived,
 * then the result record.
 */
package ar.com.lorvabex.xbox.utilities

import ar.com.lorvabex.xbox.api.model.DBEntity
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievements

internal suspend fun insertLatestAchievements(dbEntity: DBEntity, dbHelper: DBHelper) {
    val latestAchievements = dbEntity as LatestAchievements
    // An empty list keeps the user's older rows instead of deleting them.
    if (latestAchievements.achievements.isNotEmpty()) {
        dbHelper.db.profileDAO().deleteLatestAchievement(latestAchievements.userXuId)
        dbHelper.db.profileDAO()
            .insertLatestAchievement(latestAchievements.achievements)
    }
    dbHelper.db.profileDAO().insertLatestAchievements(latestAchievements)
}
