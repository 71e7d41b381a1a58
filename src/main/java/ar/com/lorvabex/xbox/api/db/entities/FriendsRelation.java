/*
 * Immutable holder for one user's xuid, fixed at construction with no setter.
 */
package ar.com.lorvabex.xbox.api.db.entities;

import java.io.Serializable;

public final class FriendsRelation implements Serializable {
    private final long userXuId;

    public FriendsRelation(long userXuId) {
        this.userXuId = userXuId;
    }

    public final long getUserXuId() {
        return userXuId;
    }
}
