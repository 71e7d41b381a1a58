/*
 * Entity with no payload. It reports Integer.MAX_VALUE as its time to live and is valid only when
 * getCreated() returns a non-zero value.
 */
package ar.com.lorvabex.xbox.api.model;

public class EmptyDBEntity extends DBEntity {
    @Override
    public int getTimeToLive() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isValid() {
        return getCreated() != 0;
    }
}
