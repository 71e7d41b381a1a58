/*
 * Friend-list response wrapping one FriendsData with incoming requests, outgoing requests and
 * accepted friends. initialize must run before the counters are read, because they are cached
 * copies of list sizes. The lookup and edit methods match gamer tags case-insensitively and change
 * the lists in place without updating the counters, so counts go stale until initialize runs
 * again. Data must be set before any method is called, or a NullPointerException follows.
 */
package ar.com.lorvabex.xbox.beta.model;

import ar.com.lorvabex.xbox.model.APIResponse;

public class Friends extends APIResponse {

    private FriendsData Data;

    private int incomingRequest;

    private int offline;

    private int online;

    private int outgoingRequest;

    public FriendsData getData() {
        return Data;
    }

    public void setData(FriendsData data) {
        Data = data;
    }

    @Override
    public void initialize() {
        super.initialize();
        // Runs after super.initialize and before the counts below, because Data.getOnline only
        // holds a value once FriendsData.initialize has counted online friends.
        Data.initialize();
        // Counters are set only when Outgoing is present; the block then reads Incoming and
        // Friends without their own null checks, so it relies on both existing whenever Outgoing
        // does.
        if (Data.getOutgoing() != null) {
            outgoingRequest = Data.getOutgoing().size();
            incomingRequest = Data.getIncoming().size();
            online = Data.getOnline();
            // Offline is derived, not counted: 10 friends with 3 online gives 10 - 3 = 7.
            offline = Data.getFriends().size() - online;
        }
    }

    public int getOffline() {
        return offline;
    }

    public int getOnline() {
        return online;
    }

    public int getIncomingRequest() {
        return incomingRequest;
    }

    public int getOutgoingRequest() {
        return outgoingRequest;
    }

    /**
     * Total of pending requests in both directions from the cached counters, e.g. 2 outgoing plus
     * 1 incoming gives 3.
     */
    public int getRequest() {
        return outgoingRequest + incomingRequest;
    }

    /**
     * True on the first incoming entry whose tag equals gamerTag ignoring case; a null gamerTag
     * matches nothing and returns false.
     */
    public boolean isRequest(String gamerTag) {
        if (Data.getIncoming() != null) {
            for (Friend friend : Data.getIncoming())
                if (friend.getGamerTag().equalsIgnoreCase(gamerTag)) {
                    return true;
                }
        }
        return false;
    }

    public void removeRequest(String gamerTag) {
        Friend tmpFriend = null;
        if (Data.getIncoming() != null) {
            // The whole list is scanned and the last match kept, so with duplicate tags only that
            // one entry is removed.
            for (Friend friend : Data.getIncoming()) {
                if (friend.getGamerTag().equalsIgnoreCase(gamerTag))
                    tmpFriend = friend;
            }
        }
        // Removal happens after the loop, because removing from an ArrayList while iterating it
        // with for-each throws ConcurrentModificationException.
        if (tmpFriend != null)
            Data.getIncoming().remove(tmpFriend);
    }

    public boolean isMyRequest(String gamerTag) {
        if (Data.getOutgoing() != null) {
            for (Friend friend : Data.getOutgoing())
                if (friend.getGamerTag().equalsIgnoreCase(gamerTag)) {
                    return true;
                }
        }
        return false;
    }

    public void removeMyRequest(String gamerTag) {
        Friend tmpFriend = null;
        if (Data.getOutgoing() != null) {
            for (Friend friend : Data.getOutgoing()) {
                if (friend.getGamerTag().equalsIgnoreCase(gamerTag))
                    tmpFriend = friend;
            }
        }
        if (tmpFriend != null)
            Data.getOutgoing().remove(tmpFriend);
    }

    public boolean isFriend(String gamerTag) {
        if (Data.getFriends() != null) {
            for (Friend friend : Data.getFriends())
                if (friend.getGamerTag().equalsIgnoreCase(gamerTag)) {
                    return true;
                }
        }
        return false;
    }

    public void removeFriend(String gamerTag) {
        Friend tmpFriend = null;
        if (Data.getFriends() != null) {
            for (Friend friend : Data.getFriends()) {
                if (friend.getGamerTag().equalsIgnoreCase(gamerTag))
                    tmpFriend = friend;
            }
        }
        if (tmpFriend != null)
            Data.getFriends().remove(tmpFriend);
    }

    /**
     * Moves the last matching incoming entry to the friends list, adding before removing; it needs
     * a non-null friends list once a match is found, and it leaves the entry's status and the
     * cached counters unchanged.
     */
    public void moveToFriends(String gamerTag) {
        Friend tmpFriend = null;
        if (Data.getIncoming() != null) {
            for (Friend friend : Data.getIncoming()) {
                if (friend.getGamerTag().equalsIgnoreCase(gamerTag))
                    tmpFriend = friend;
            }
        }
        if (tmpFriend != null) {
            Data.getFriends().add(tmpFriend);
            Data.getIncoming().remove(tmpFriend);
        }
    }

    /**
     * Appends a Friend converted from the User to the outgoing list, or silently does nothing when
     * that list is null; outgoingRequest is not incremented.
     */
    public void addToMyRequest(User gt) {
        if (Data.getOutgoing() != null)
            Data.getOutgoing().add(Friend.fromUser(gt));
    }

}
