/*
 * Wraps one WallGroup in an APIResponse through a plain getter and setter; the group stays null
 * until it is set.
 */
package ar.com.lorvabex.xbox.api.responses;

import ar.com.lorvabex.xbox.api.db.entities.APIResponse;
import ar.com.lorvabex.xbox.api.db.entities.WallGroup;

public final class CreateGroupResponse extends APIResponse {

    private WallGroup wallGroup;

    public final WallGroup getWallGroup() {
        return wallGroup;
    }

    public final void setWallGroup(WallGroup wallGroup) {
        this.wallGroup = wallGroup;
    }
}
