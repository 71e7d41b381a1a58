/*
 * Holds the three friend lists of a friends response, counts online friends, and assigns each
 * entry a status code by list and online flag. Friends.initialize calls initialize and then reads
 * getOnline, so the count is only meaningful after that call.
 */
package ar.com.lorvabex.xbox.beta.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FriendsData implements Serializable {

    private ArrayList<Friend> Friends;

    private ArrayList<Friend> Incoming;

    private ArrayList<Friend> Outgoing;

    private int online;

    public ArrayList<Friend> getFriends() {
        return this.Friends;
    }

    public void setFriends(ArrayList<Friend> Friends) {
        this.Friends = Friends;
    }

    public ArrayList<Friend> getOutgoing() {
        return this.Outgoing;
    }

    public void setOutgoing(ArrayList<Friend> Outgoing) {
        this.Outgoing = Outgoing;
    }

    public ArrayList<Friend> getIncoming() {
        return this.Incoming;
    }

    public void setIncoming(ArrayList<Friend> Incoming) {
        this.Incoming = Incoming;
    }

    /**
     * Resets the count to zero first, so repeated calls never add up. Incoming and Outgoing are
     * only walked inside the Friends null check, so when Friends is null the request entries keep
     * their earlier statuses.
     */
    public void initialize() {
        online = 0;
        if (Friends != null) {
            for (Friend friend : Friends) {
                if (friend.isOnline()) {
                    friend.setStatus(-1);
                    online++;
                }
                else {
                    friend.setStatus(4);
                }
            }
            if (Incoming != null) {
                for (Friend friend : Incoming) {
                    friend.setStatus(3);
                }
            }
            if (Outgoing != null) {
                for (Friend friend : Outgoing) {
                    friend.setStatus(3);
                }
            }
        }
    }

    public int getOnline() {
        return online;
    }

    /**
     * Returns a new list in the order friends, incoming, outgoing, skipping null lists; the Friend
     * objects are the same instances, so edits through it reach these lists. Example: 2 friends, 1
     * incoming, no outgoing list gives 3 entries.
     */
    public List<Friend> getAll() {
        List<Friend> totalFriends = new ArrayList<Friend>();
        if (Friends != null) {
            totalFriends.addAll(Friends);
        }
        if (Incoming != null) {
            totalFriends.addAll(Incoming);
        }
        if (Outgoing != null) {
            totalFriends.addAll(Outgoing);
        }
        return totalFriends;
    }
}
