/*
 * Holds a friend list together with presence tallies. initialize() moves each entry from people
 * into the friends map keyed by xuid, initializing it and counting it as online, offline or
 * pending, and then empties people. Afterwards getPeople rebuilds a list from the map, and
 * setPresence updates entries by xuid.
 */
package ar.com.lorvabex.xbox.model;

import java.util.ArrayList;
import java.util.HashMap;

public class UserFriends extends APIResponse {

    public final static int TTL = 60; //1 minuto
    ArrayList<UserFriend> people;

    HashMap<String, UserFriend> friends;
    int online;
    int offline;
    int pending;

    public UserFriends() {
        friends = new HashMap<>();
    }

    @Override
    public void initialize() {
        super.initialize();
        if (people != null && !people.isEmpty()) {
            online = 0;
            offline = 0;
            pending = 0;
            // Anything neither online nor offline, such as a null or unknown state, is counted as
            // pending, while UserFriend.getOnlineStatus maps those to offline. Duplicate xuids are
            // each counted, but the map keeps only the last one.
            for (UserFriend friend : people) {
                friend.initialize();
                if (friend.isOnline())
                    online++;
                else if (friend.isOffline())
                    offline++;
                else
                    pending++;
                friends.put(friend.getXuid(), friend);
            }
            // Because people is cleared, a second initialize() skips the loop and keeps the counts
            // and map already built.
            people.clear();
        }
    }

    @Override
    public long getCacheTimeSeconds() {
        return TTL;
    }

    public ArrayList<UserFriend> getPeople() {
        // Returns a fresh list in HashMap iteration order, not the order in which people arrived.
        return new ArrayList<>(friends.values());
    }

    public HashMap<String, UserFriend> getFriends() {
        return friends;
    }

    public int getOnline() {
        return online;
    }

    public int getOffline() {
        return offline;
    }

    public int getPending() {
        return pending;
    }

    public void setPresence(UserPresence presence) {
        // The presence's xuid must already be a key in friends; otherwise get returns null and the
        // call throws.
        friends.get(presence.getXuid()).setPresence(presence);
    }
}
