// Stand-in for the real Firestore library: writes committed together.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final List<DocumentStore.Write> writes = new ArrayList<>();

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    /**
     * A null options is accepted here, where the real library throws.
     */
    public WriteBatch set(DocumentReference reference, Object data, SetOptions options) {
        writes.add(new DocumentStore.Write(reference.path, Mapper.encodeDocument(data), options, false));
        return this;
    }

    public Task<Void> commit() {
        return firestore.commit(writes.toArray(new DocumentStore.Write[0]));
    }
}
