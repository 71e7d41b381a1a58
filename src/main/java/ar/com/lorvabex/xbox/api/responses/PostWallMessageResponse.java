/*
 * Pairs a Profile with a WallMessage inside an APIResponse, each stored as given through plain
 * getters and setters. Neither value is checked, and both stay null until set.
 */
package ar.com.lorvabex.xbox.api.responses;

import ar.com.lorvabex.xbox.api.db.entities.APIResponse;
import ar.com.lorvabex.xbox.api.db.entities.Profile;
import ar.com.lorvabex.xbox.api.db.entities.WallMessage;

public final class PostWallMessageResponse extends APIResponse {

    private Profile user;
    private WallMessage wallMessage;

    public final Profile getUser() {
        return user;
    }

    public final WallMessage getWallMessage() {
        return wallMessage;
    }

    public final void setUser(Profile user) {
        this.user = user;
    }

    public final void setWallMessage(WallMessage wallMessage) {
        this.wallMessage = wallMessage;
    }
}
