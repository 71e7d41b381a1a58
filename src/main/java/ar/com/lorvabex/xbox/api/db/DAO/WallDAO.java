/*
 * Declares access to wall groups, their favorites and wall messages. Every method returns on the
 * calling thread except the two Flow getters, which callers collect. getWallGroup here yields a
 * List<WallGroup> for one group name.
 */
package ar.com.lorvabex.xbox.api.db.DAO;

import kotlinx.coroutines.flow.Flow;

import ar.com.lorvabex.xbox.api.db.entities.WallGroup;
import ar.com.lorvabex.xbox.api.db.entities.WallGroupFavorite;
import ar.com.lorvabex.xbox.api.db.entities.WallMessage;
import ar.com.lorvabex.xbox.api.model.WallGroups;

import java.util.Collection;
import java.util.List;

public interface WallDAO {

    void insertWallGroup(WallGroup group);

    void insertWallGroups(WallGroups groups);

    void insertWallGroups(Collection<WallGroup> group);

    void insertFavorite(WallGroupFavorite groups);

    void deleteFavorite(WallGroupFavorite profileFavorite);

    void insertWallMessages(Collection<WallMessage> groups);

    void deleteWallGroup(String group);

    void deleteWallGroups();

    /**
     * Returns an int rather than void, unlike the other deletes here.
     */
    int deleteWallMessages(String group, long timestamp);

    Flow getObservableWallGroups();

    WallGroups getWallGroups();

    int getWallGroupsCount();

    List<WallGroup> getWallGroup(String group);

    /**
     * Keyed by both a group name and a profileId, while getLastMessages below takes only the
     * group.
     */
    Flow getObservableWallMessages(String group, long profileId);

    List<WallMessage> getLastMessages(String group);

}
