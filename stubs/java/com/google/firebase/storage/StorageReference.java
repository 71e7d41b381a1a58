// Stand-in for the real Storage library: an object path, backed by a file under StubSettings.storageDir().
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import stubs.StubSettings;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    private File file() {
        return new File(StubSettings.storageDir(), path);
    }

    private <T> Task<T> notFound() {
        return Tasks.forException(new StorageException("Object does not exist at location: " + path,
                StorageException.ERROR_OBJECT_NOT_FOUND));
    }

    private StorageMetadata metadata(File file) {
        Map<String, String> custom = FirebaseStorage.CUSTOM_METADATA.get(path);
        return new StorageMetadata(file.lastModified(), custom == null ? new HashMap<>() : new HashMap<>(custom));
    }

    public Task<StorageMetadata> getMetadata() {
        File file = file();
        return file.isFile() ? Tasks.forResult(metadata(file)) : notFound();
    }

    /** Only the given custom metadata keys change. */
    public Task<StorageMetadata> updateMetadata(StorageMetadata metadata) {
        File file = file();
        if (!file.isFile()) {
            return notFound();
        }
        FirebaseStorage.CUSTOM_METADATA.computeIfAbsent(path, p -> new HashMap<>()).putAll(metadata.custom);
        return Tasks.forResult(metadata(file));
    }

    public Task<Void> delete() {
        File file = file();
        if (!file.isFile()) {
            return notFound();
        }
        file.delete();
        FirebaseStorage.CUSTOM_METADATA.remove(path);
        return Tasks.forResult(null);
    }

    /** The URL at which the local server serves this object. */
    public Task<Uri> getDownloadUrl() {
        // Points at the local server instead of the Storage service URL with an access token that
        // the library returns.
        return file().isFile() ? Tasks.forResult(Uri.parse(StubSettings.serverUrl() + "/storage/" + path)) : notFound();
    }

    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        return putFile(uri, null);
    }

    /** Copies the local file (a file: Uri) into the bucket folder. */
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri, StorageMetadata metadata) {
        File target = file();
        try {
            target.getParentFile().mkdirs();
            Files.copy(new File(uri.getPath()).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return Tasks.forException(new StorageException("Upload failed: " + e, StorageException.ERROR_UNKNOWN));
        }
        FirebaseStorage.CUSTOM_METADATA.put(path, metadata == null ? new HashMap<>() : new HashMap<>(metadata.custom));
        return Tasks.forResult(new UploadTask.TaskSnapshot(this));
    }
}
