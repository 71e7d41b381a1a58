/*
 * Stored entity carrying a single URL. It reports Integer.MAX_VALUE as its time to live and is
 * valid only once a non-null URL has been set.
 */
package ar.com.lorvabex.xbox.api.model;

public final class FirebaseStorageResponse extends DBEntity {

    private String url;

    @Override
    public int getTimeToLive() {
        return Integer.MAX_VALUE;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public boolean isValid() {
        return url != null;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
