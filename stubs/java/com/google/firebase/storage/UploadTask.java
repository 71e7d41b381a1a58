// Stand-in for the real Storage library: holds the result type of putFile (which finishes at once here).
package com.google.firebase.storage;

public final class UploadTask {
    private UploadTask() {
    }

    public static class TaskSnapshot {
        private final StorageReference storage;

        TaskSnapshot(StorageReference storage) {
            this.storage = storage;
        }

        public StorageReference getStorage() {
            return storage;
        }
    }
}
