/*
 * Declares the storage operations for a user's latest achievements, keyed by a long user id: reads
 * capped by a limit, returned as a list or as a Flow, inserts of many rows or one per-user record,
 * and deletes.
 */
package ar.com.lorvabex.xbox.api.db.DAO;

import kotlinx.coroutines.flow.Flow;

import ar.com.lorvabex.xbox.api.db.entities.LatestAchievement;
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievements;

import java.util.Collection;
import java.util.List;

public interface LatestAchievementsDAO {

	List<LatestAchievement> getLatestAchievements(long userXuId, int limit);

	void insertAchievements(Collection<LatestAchievement> latestAchievements);

	void insertAchievements(LatestAchievements latestAchievements);

	LatestAchievements getLatestAchievements(long userXuId);

	void deleteAchievements(long userXuId);

	void deleteAll();

	Flow<List<LatestAchievement>> getObservableLatestAchievements(long userXuId, int limit);
}
