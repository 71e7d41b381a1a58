/*
 * Carries one friend XUID as a one-element string array for a request body, while both numeric ids
 * are transient and can be read only through the getters.
 */
package ar.com.lorvabex.xbox.api.requests;

import java.io.Serializable;

public final class FriendRequest implements Serializable {

    private final String[] xuids;

    private final transient long userXuId;

    private final transient long friendXuId;

    public FriendRequest(long userXuId, long friendXuId) {
        super();
        this.userXuId = userXuId;
        this.friendXuId = friendXuId;
        xuids = new String[1];
        xuids[0] = String.valueOf(friendXuId);
    }

    public final long getFriendXuId() {
        return friendXuId;
    }

    public final long getUserXuId() {
        return userXuId;
    }
}
