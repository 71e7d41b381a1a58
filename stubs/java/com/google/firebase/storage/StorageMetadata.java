// Stand-in for the real Storage library: the metadata of an object.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

public class StorageMetadata {
    private final long creationTimeMillis;
    final Map<String, String> custom;

    StorageMetadata(long creationTimeMillis, Map<String, String> custom) {
        this.creationTimeMillis = creationTimeMillis;
        this.custom = custom;
    }

    /** The time the local file was last written. */
    public long getCreationTimeMillis() {
        return creationTimeMillis;
    }

    public String getCustomMetadata(String key) {
        return custom.get(key);
    }

    public static class Builder {
        private final Map<String, String> custom = new HashMap<>();

        public Builder setCustomMetadata(String key, String value) {
            custom.put(key, value);
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata(0, custom);
        }
    }
}
