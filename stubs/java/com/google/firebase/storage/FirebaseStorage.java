// Stand-in for the real Storage library: the bucket is the folder StubSettings.storageDir().
package com.google.firebase.storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseStorage {
    /** Custom metadata by object path, kept for the process. */
    static final Map<String, Map<String, String>> CUSTOM_METADATA = new ConcurrentHashMap<>();

    private long maxOperationRetryTimeMillis = 120000;
    private long maxUploadRetryTimeMillis = 600000;
    private long maxDownloadRetryTimeMillis = 600000;

    private FirebaseStorage() {
    }

    /** Every bucket URL names the same local folder. */
    public static FirebaseStorage getInstance(String url) {
        return new FirebaseStorage();
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    public long getMaxOperationRetryTimeMillis() {
        return maxOperationRetryTimeMillis;
    }

    public void setMaxOperationRetryTimeMillis(long millis) {
        maxOperationRetryTimeMillis = millis;
    }

    public long getMaxUploadRetryTimeMillis() {
        return maxUploadRetryTimeMillis;
    }

    public void setMaxUploadRetryTimeMillis(long millis) {
        maxUploadRetryTimeMillis = millis;
    }

    public long getMaxDownloadRetryTimeMillis() {
        return maxDownloadRetryTimeMillis;
    }

    public void setMaxDownloadRetryTimeMillis(long millis) {
        maxDownloadRetryTimeMillis = millis;
    }
}
