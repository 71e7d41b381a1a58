/*
 * Writes API entities and responses into the Room-backed XBOXDatabase and marks cached per-user
 * rows as stale. insert(DBEntity) chooses a branch by runtime type, and most branches wrap their
 * delete and insert steps in one transaction, storing child rows before their parent row.
 * insertUser and insertUsers compare the incoming gamer score with the stored one and, on a
 * change, reset created to 0 on that user's games and latest-achievements rows. Every method works
 * through the shared xboxDatabase field, which close sets to null; only clear checks it first.
 */
package ar.com.lorvabex.xbox.utilities;

import android.content.Context;
import android.util.ArrayMap;

import ar.com.lorvabex.xbox.api.db.XBOXDatabase;
import ar.com.lorvabex.xbox.api.db.entities.APIResponse;
import ar.com.lorvabex.xbox.api.db.entities.Achievements;
import ar.com.lorvabex.xbox.api.db.entities.Games;
import ar.com.lorvabex.xbox.api.db.entities.GamesUpdate;
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievements;
import ar.com.lorvabex.xbox.api.db.entities.Profile;
import ar.com.lorvabex.xbox.api.db.entities.UserGames;
import ar.com.lorvabex.xbox.api.db.entities.WallMessage;
import ar.com.lorvabex.xbox.api.model.BlogItems;
import ar.com.lorvabex.xbox.api.model.DBEntity;
import ar.com.lorvabex.xbox.api.model.Friends;
import ar.com.lorvabex.xbox.api.model.Profiles;
import ar.com.lorvabex.xbox.api.model.WallGroups;
import ar.com.lorvabex.xbox.api.model.WallMessages;
import ar.com.lorvabex.xbox.api.responses.ReviewsResponse;
import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.LogInternal;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DBHelperOld {

    /**
     * Largest number of gamer tags sent in one getUsersByGamerTag query; longer lists are split
     * into slices of this size.
     */
    public static final int MAX_USERS_FROM_DB = 20;

    public static final Object SYNCHRONIZE_OBJECT = new Object();

    private XBOXDatabase xboxDatabase;

    public DBHelperOld(Context context, PreferencesHelper preferencesHelper, FilesHelper filesHelper) {
    }

    public void openDB(Context context) {
    }

    /**
     * Null is ignored. Branches are tested in order and the first instanceof match handles the
     * entity; a type that matches none is dropped without error.
     */
    public void insert(DBEntity entity) {
        if (entity == null) return;
        if (entity instanceof GamesUpdate) {
            xboxDatabase.gamesDAO().insertGamesUpdate((GamesUpdate) entity);
        } else if (entity instanceof BlogItems) {
            final BlogItems blogItems = (BlogItems) entity;
            xboxDatabase.runInTransaction(() -> {
                // The cutoff is 30 days (2,592,000,000 ms) before now, and it is applied in the
                // same transaction as the inserts that follow.
                xboxDatabase.blogsDAO().deleteOldBlogItems(System.currentTimeMillis() - 2592000000L);
                xboxDatabase.blogsDAO().insertBlogItems(blogItems);
                xboxDatabase.blogsDAO().insertBlogItems(blogItems.getBlogItems());
            });

        } else if (entity instanceof Profile) {
            insertUser((Profile) entity);
        } else if (entity instanceof Profiles) {
            // A Profiles batch is rejected with IllegalStateException.
            throw new IllegalStateException();
        } else if (entity instanceof Achievements) {
            final Achievements achievements = (Achievements) entity;
            xboxDatabase.runInTransaction(() -> {
                // Child rows are written only when the list has entries, but the parent row is
                // always written, so an empty result still refreshes the parent.
                if (!achievements.getAchievements().isEmpty()) {
                    xboxDatabase.userGamesDAO().insertUserAchievements(achievements.getAchievements());
                }
                xboxDatabase.userGamesDAO().insertUserAchievements(achievements);
            });
        } else if (entity instanceof UserGames) {
            final UserGames userGames = (UserGames) entity;
            xboxDatabase.runInTransaction(() -> {
                // The games map's values are stored before the parent row, and that parent row is
                // written even when the map is empty.
                if (!userGames.getGames().isEmpty()) {
                    xboxDatabase.userGamesDAO().insertGames(userGames.getGames().values());
                }
                xboxDatabase.userGamesDAO().insertGames(userGames);
            });
        } else if (entity instanceof LatestAchievements) {
            final LatestAchievements latestAchievements = (LatestAchievements) entity;
            xboxDatabase.runInTransaction(() -> {
                if (!latestAchievements.getAchievements().isEmpty()) {
                    // Earlier rows for the user are deleted only when the new list has entries, so
                    // an empty response keeps the old achievements while the parent row is still
                    // rewritten.
                    xboxDatabase.latestAchievementsDAO().deleteAchievements(latestAchievements.getUserXuId());
                    xboxDatabase.latestAchievementsDAO().insertAchievements(latestAchievements.getAchievements());
                }
                xboxDatabase.latestAchievementsDAO().insertAchievements(latestAchievements);
            });
        } else if (entity instanceof Games) {
            final Games games = (Games) entity;
            xboxDatabase.gamesDAO().insertGames(games.getGames().values());
        } else if (entity instanceof WallGroups) {
            xboxDatabase.runInTransaction(() -> {
                WallGroups wallGroups = (WallGroups) entity;
                // All groups are cleared first, so a group missing from this response is gone
                // after the commit.
                xboxDatabase.wallDAO().deleteWallGroups();
                xboxDatabase.wallDAO().insertWallGroups(wallGroups);
                xboxDatabase.wallDAO().insertWallGroups(wallGroups.getWallGroups());
            });
        } else if (entity instanceof WallMessages) {
            xboxDatabase.runInTransaction(() -> {
                WallMessages wallMessages = (WallMessages) entity;
                List<WallMessage> messages = xboxDatabase.wallDAO().getLastMessages(wallMessages.getGroupId());
                // At 150 or more rows from getLastMessages, deleteWallMessages gets the group id
                // and the timestamp of that list's last row, and the count it returns is logged
                // before the new messages are inserted.
                if (messages.size() >= 150) {
                    int deleted = xboxDatabase.wallDAO().deleteWallMessages(wallMessages.getGroupId(), messages.get(messages.size() - 1).getTimestamp());
                    LogInternal.debug("Purged " + deleted + " wall messages");
                }

                xboxDatabase.wallDAO().insertWallMessages(wallMessages.getWallMessages());
            });
        } else if (entity instanceof Friends) {
            final Friends friends = (Friends) entity;
            xboxDatabase.runInTransaction(() -> {
                friends.retrieveProfiles().isEmpty();
            });
        }
    }

    /**
     * Logs every call, null included, before the null check; only a ReviewsResponse is stored, and
     * other response types are ignored.
     */
    public void insert(APIResponse response) {
        LogInternal.error("------------------>  INSERT DATA " + response);
        if (response == null) return;
        if (response instanceof ReviewsResponse) {
            ReviewsResponse reviewsResponse = (ReviewsResponse) response;
            xboxDatabase.runInTransaction(() -> {
                xboxDatabase.gamesDAO().insertReviews(reviewsResponse.getUserReviews());
            });
        }
    }

    /**
     * If the user's games row exists, it is written back with created set to 0; a missing row
     * stays missing.
     */
    private void invalidateUserGames(long userXuId) {
        xboxDatabase.runInTransaction(() -> {
            UserGames userGames = xboxDatabase.userGamesDAO().getUserGames(userXuId);
            if (userGames != null) {
                userGames.setCreated(0);
                xboxDatabase.userGamesDAO().insertGames(userGames);
            }
        });
    }

    /**
     * Same reset as invalidateUserGames, applied to the latest-achievements row.
     */
    private void invalidateUserLatestAchievements(long userXuId) {
        xboxDatabase.runInTransaction(() -> {
            LatestAchievements latestAchievements = xboxDatabase.latestAchievementsDAO().getLatestAchievements(userXuId);
            if (latestAchievements != null) {
                latestAchievements.setCreated(0);
                xboxDatabase.latestAchievementsDAO().insertAchievements(latestAchievements);
            }
        });
    }

    /**
     * Empties every table through clearAllTables, and does nothing when the field is null or the
     * database is not open.
     */
    public void clear(final Boolean updateFriends) {
        if (xboxDatabase != null && xboxDatabase.isOpen()) {
            xboxDatabase.clearAllTables();
        }
    }

    /**
     * After this call getDB returns null, and clear turns into a no-op.
     */
    public void close() {
        xboxDatabase.close();
        xboxDatabase = null;
    }

    public XBOXDatabase getDB() {
        return xboxDatabase;
    }

    public ArrayList<Profile> getDBProfiles(Collection<Long> profileIdList) {
        ArrayList<Profile> profiles = new ArrayList<>();

        return profiles;
    }

    /**
     * Example: with 45 tags pages is 2, so slices 0–20 and 20–40 are queried, then i is 2 and the
     * remainder 40–45 is queried. With 40 tags the check 40 < 40 fails and no third query runs;
     * fewer than 20 tags, an empty list included, give pages 0 and a single query. Results keep
     * slice order.
     */
    public ArrayList<Profile> getDBUsersByGamerTag(List<String> gamerTagList) {
        // Query in pages so a single query doesn't get too many parameters
        int pages = gamerTagList.size() / MAX_USERS_FROM_DB;
        ArrayList<Profile> profiles = new ArrayList<>();
        if (pages == 0) {
            profiles.addAll(xboxDatabase.profileDAO().getUsersByGamerTag(gamerTagList));
        } else {
            int i = 0;
            for (; i < pages; i++) {
                profiles.addAll(xboxDatabase.profileDAO().getUsersByGamerTag(gamerTagList.subList(i * MAX_USERS_FROM_DB, (i * MAX_USERS_FROM_DB) + MAX_USERS_FROM_DB)));
            }
            if ((i * MAX_USERS_FROM_DB) < gamerTagList.size()) {
                profiles.addAll(xboxDatabase.profileDAO().getUsersByGamerTag(gamerTagList.subList(i * MAX_USERS_FROM_DB, gamerTagList.size())));
            }
        }
        return profiles;
    }

    public void insertProfiles(Collection<Profile> profiles) {
    }

    /**
     * With no stored row, the score is compared against a new Profile's score. A change resets
     * created on the user's games and latest-achievements rows before the new profile is written.
     */
    public void insertUser(Profile profile) {
        ArrayList<Long> xuIds = new ArrayList<>();
        xuIds.add(profile.getUserXuId());
        List<Profile> lastUserProfileInDB = xboxDatabase.profileDAO().getUsers(xuIds);
        Profile dbProfile = lastUserProfileInDB.size() == 0 ? new Profile() : lastUserProfileInDB.get(0);
        if (dbProfile.getGamerScore() != profile.getGamerScore()) {
            invalidateUserGames(profile.getUserXuId());
            invalidateUserLatestAchievements(profile.getUserXuId());
        }
        xboxDatabase.profileDAO().insert(profile);
    }

    /**
     * Keys the incoming profiles by user id, so a later duplicate id replaces an earlier one in
     * the map. Each profile returned by getDBProfiles whose score differs has its games and
     * latest-achievements rows reset. The final insert takes the original collection.
     */
    public void insertUsers(Collection<Profile> profiles) {
        final ArrayMap<Long, Profile> profilesMap = new ArrayMap<>();
        for (Profile profile : profiles)
            profilesMap.put(profile.getUserXuId(), profile);
        List<Profile> dbProfiles = getDBProfiles(new ArrayList<>(profilesMap.keySet()));
        for (Profile dbProfile : dbProfiles) {
            Profile profile = profilesMap.get(dbProfile.getUserXuId());
            if (profile != null && dbProfile.getGamerScore() != profile.getGamerScore()) {
                profilesMap.remove(profile.getUserXuId());
                invalidateUserGames(profile.getUserXuId());
                invalidateUserLatestAchievements(profile.getUserXuId());
            }
        }
        xboxDatabase.profileDAO().insertUsers(profiles);
    }

    /**
     * Runs four separate deletes, with no transaction around them: user achievements, user games,
     * game achievements and all latest achievements.
     */
    public void invalidateDB() {
        xboxDatabase.userGamesDAO().deleteUserAchievements();
        xboxDatabase.userGamesDAO().deleteUserGames();
        xboxDatabase.gamesDAO().deleteAchievements();
        xboxDatabase.latestAchievementsDAO().deleteAll();
    }

    public void invalidateFriends(long userXuId) {
        xboxDatabase.runInTransaction(() -> {
        });
    }

    /**
     * If a stored profile exists, the same row is written back; otherwise nothing happens.
     */
    public void invalidateUser(long userXuId) {
        ArrayList<Long> xuIds = new ArrayList<>();
        xuIds.add(userXuId);
        List<Profile> lastUserProfileInDB = xboxDatabase.profileDAO().getUsers(xuIds);
        Profile dbProfile = lastUserProfileInDB.size() == 0 ? null : lastUserProfileInDB.get(0);
        if (dbProfile != null) {
            xboxDatabase.profileDAO().insert(dbProfile);
        }
    }

    /**
     * If an achievements row exists for this game and user, created is reset to 0 on it inside a
     * transaction.
     */
    public void invalidateUserGame(long userXuId, String gameId) {
        xboxDatabase.runInTransaction(() -> {
            Achievements achievements = xboxDatabase.userGamesDAO().getUserAchievements(gameId, userXuId);
            if (achievements != null) {
                achievements.setCreated(0);
                xboxDatabase.userGamesDAO().insertUserAchievements(achievements);
            }
        });
    }

    /**
     * Logs the group id at error level, then deletes that single group.
     */
    public void invalidateWallGroup(String groupId) {
        xboxDatabase.runInTransaction(() -> {
            LogInternal.error("INVALIDATE WALL GROUP " + groupId);
            xboxDatabase.wallDAO().deleteWallGroup(groupId);
        });
    }

    /**
     * Runs the same delete that the WallGroups insert branch runs before it stores new groups.
     */
    public void invalidateWallGroups() {
        xboxDatabase.runInTransaction(() -> {
            xboxDatabase.wallDAO().deleteWallGroups();
        });
    }

    public void invalidateUserMessages() {
    }
}
