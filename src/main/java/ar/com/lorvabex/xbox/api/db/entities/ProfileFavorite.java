/*
 * Records whether a user, identified by xuid, is marked as a favorite. The constructor always sets
 * favorite to true, so every new instance starts favorited, and setFavorite(false) clears the mark
 * while keeping the xuid.
 */
package ar.com.lorvabex.xbox.api.db.entities;

import java.io.Serializable;

public final class ProfileFavorite implements Serializable {
    private boolean favorite;
    private long userXuId;

    public ProfileFavorite(long userXuId) {
        this.userXuId = userXuId;
        favorite = true;
    }

    public final boolean getFavorite() {
        return favorite;
    }

    public final long getUserXuId() {
        return userXuId;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public final void setUserXuId(long userXuId) {
        this.userXuId = userXuId;
    }
}
