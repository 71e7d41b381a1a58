// Stand-in for the real Firestore library: settings (kept, without effect on the in-memory store).
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    private final LocalCacheSettings cacheSettings;

    private FirebaseFirestoreSettings(LocalCacheSettings cacheSettings) {
        this.cacheSettings = cacheSettings;
    }

    public static final class Builder {
        private LocalCacheSettings cacheSettings;

        public Builder setLocalCacheSettings(LocalCacheSettings settings) {
            cacheSettings = settings;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(cacheSettings);
        }
    }
}
