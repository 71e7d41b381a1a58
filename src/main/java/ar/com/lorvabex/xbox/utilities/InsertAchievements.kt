/*
 * Stores an achievements result: its achievement rows, then the result record, raising the
 * matching game's total when more achievements arrived.
 */
package ar.com.lorvabex.xbox.utilities

import ar.com.lorvabex.xbox.api.model.DBEntity
import ar.com.lorvabex.xbox.api.db.entities.Achievements

internal suspend fun insertAchievements(dbEntity: DBEntity, dbHelper: DBHelper) {
    val result = dbEntity as Achievements
    if (result.achievements.isNotEmpty()) {
        dbHelper.db.profileDAO().insertUserAchievements(result.achievements)
        dbHelper.db.profileDAO().getUserGame(result.userXuId, result.titleId)?.let {
            // Total 10, counter 8, fetched 12 sets total 12; either at 12 or more keeps the row.
            if (it.achievement.totalAchievements < result.achievements.size && it.achievements < result.achievements.size) {
                it.achievement.totalAchievements = result.achievements.size
                dbHelper.db.profileDAO().insertUserGame(it)
            }
        }
    }
    dbHelper.db.profileDAO().insertUserAchievements(result)
}
