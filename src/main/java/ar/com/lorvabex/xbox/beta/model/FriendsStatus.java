/*
 * Remembers, per gamer tag, the presence last reported for an online friend, and tells callers
 * whether a new report counts as a change. A tag stays in the map until removeFriend drops it,
 * after which the next report is treated as coming back online.
 */
package ar.com.lorvabex.xbox.beta.model;

import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;

import java.io.Serializable;
import java.util.HashMap;

public class FriendsStatus implements Serializable {

    private HashMap<String, String> friends = new HashMap<String, String>();

    /**
     * Returns true and stores presence when the tag is unknown or its presence changed; returns
     * false and leaves the stored value untouched otherwise. Keys are compared exactly, unlike the
     * case-insensitive tag matching in Friends.
     */
    public boolean isOnlineStatusDifferent(String gamerTag, String presence) {
        if (this.friends.containsKey(gamerTag)) {
            // With the preference off, a known tag always yields false and its stored presence is
            // not refreshed.
            if (!PreferencesHelper.isFriendsNotificationsGameChange()) {
                LogInternal.error("I DON'T CARE WHAT " + gamerTag + " is PLAYING, STILL ONLINE");
                return false;
            }
            String statusStored = this.friends.get(gamerTag);
            LogInternal.error(gamerTag + " was online, playing " + statusStored + ", now is playing " + presence);
            // Two nulls count as equal, one null against a value counts as a change, and values
            // compare ignoring case, so stored "Halo" and new "halo" return false.
            if (presence == null && statusStored == null) {
                return false;
            }
            else if (presence != null && statusStored != null && presence.equalsIgnoreCase(statusStored)) {
                return false;
            }
        }
        else {
            LogInternal.error(gamerTag + " was offline, now is online playing " + presence);
        }
        // A null presence is stored as is, since HashMap accepts null values.
        this.friends.put(gamerTag, presence);
        return true;

    }

    public void removeFriend(String gamerTag) {
        this.friends.remove(gamerTag);
    }

    public int size() {
        return this.friends.size();
    }

}
