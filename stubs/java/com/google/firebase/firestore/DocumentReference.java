// Stand-in for the real Firestore library: one document.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.Objects;

/**
 * Reads and writes here finish before the call returns and give already completed tasks, and
 * listener events never carry an error, whereas Firestore completes them later and can pass errors
 * such as a denied permission.
 */
public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(firestore.store.read(path));
    }

    /** Replaces the whole document. */
    public Task<Void> set(Object data) {
        return firestore.commit(new DocumentStore.Write(path, Mapper.encodeDocument(data), null, false));
    }

    public Task<Void> set(Object data, SetOptions options) {
        return firestore.commit(new DocumentStore.Write(path, Mapper.encodeDocument(data), options, false));
    }

    /** Fails with NOT_FOUND when the document does not exist. Keys are field paths ("a.b"). */
    public Task<Void> update(Map<String, Object> data) {
        return firestore.commit(new DocumentStore.Write(path, Mapper.encodeDocument(data), null, true));
    }

    public Task<Void> delete() {
        return firestore.commit(new DocumentStore.Write(path, null, null, false));
    }

    /** Fires with the current document at once, then after every write that changes it. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        DocumentStore.Listener registration = new DocumentStore.Listener() {
            @Override
            Runnable refresh(DocumentStore store) {
                DocumentSnapshot snapshot = store.read(path);
                if (last != null && Objects.equals(((DocumentSnapshot) last).data, snapshot.data)) {
                    return null;
                }
                last = snapshot;
                return () -> listener.onEvent(snapshot, null);
            }
        };
        firestore.store.addListener(registration);
        return registration;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && ((DocumentReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
