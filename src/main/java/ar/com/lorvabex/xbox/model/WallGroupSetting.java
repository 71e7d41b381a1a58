/*
 * Stores one group's state: a timestamp, a position id, an offset and three flags, each with a
 * final getter and setter. Because the class is Serializable, instances can be written with Java
 * serialization.
 */
package ar.com.lorvabex.xbox.model;

import java.io.Serializable;

/**
 * Final, with no constructor declared, so the default one leaves the numbers at 0, the flags false
 * and lastPositionId null.
 */
public final class WallGroupSetting implements Serializable {
    private long lastMessageTimeStamp;
    private String lastPositionId;
    private int offset;
    /**
     * The boolean getters drop the get prefix: isActive(), isMuted() and isPinned().
     */
    private boolean isActive;
    private boolean isMuted;
    private boolean isPinned;

    public final long getLastMessageTimeStamp() {
        return this.lastMessageTimeStamp;
    }

    public final String getLastPositionId() {
        return this.lastPositionId;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final boolean isMuted() {
        return this.isMuted;
    }

    public final boolean isPinned() {
        return this.isPinned;
    }

    public final void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public final void setLastMessageTimeStamp(long lastMessageTimeStamp) {
        this.lastMessageTimeStamp = lastMessageTimeStamp;
    }

    public final void setLastPositionId(String lastPositionId) {
        this.lastPositionId = lastPositionId;
    }

    public final void setMuted(boolean isMuted) {
        this.isMuted = isMuted;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final void setPinned(boolean isPinned) {
        this.isPinned = isPinned;
    }
}
