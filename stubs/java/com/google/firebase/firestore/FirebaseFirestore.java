// Stand-in for the real Firestore library: one in-memory database per process.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.List;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final DocumentStore store = new DocumentStore(this);
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            instance.seed();
        }
        return instance;
    }

    /**
     * Loads the documents of stubs/data/firestore.json ({"collection/document": {fields}}), if any.
     * A field whose value is "{now}" gets the current time in milliseconds.
     */
    private void seed() {
        java.io.File file = new java.io.File(stubs.StubSettings.stubsDir(), "data/firestore.json");
        if (!file.isFile()) return;
        try (java.io.Reader reader = new java.io.FileReader(file)) {
            com.google.gson.Gson gson = new com.google.gson.GsonBuilder()
                    .setObjectToNumberStrategy(com.google.gson.ToNumberPolicy.LONG_OR_DOUBLE).create();
            java.util.Map<String, java.util.Map<String, Object>> docs = gson.fromJson(reader,
                    new com.google.gson.reflect.TypeToken<java.util.Map<String, java.util.Map<String, Object>>>() {}.getType());
            java.util.List<DocumentStore.Write> writes = new java.util.ArrayList<>();
            for (java.util.Map.Entry<String, java.util.Map<String, Object>> e : docs.entrySet()) {
                e.getValue().replaceAll((k, v) -> "{now}".equals(v) ? System.currentTimeMillis() : v);
                writes.add(new DocumentStore.Write(e.getKey(), e.getValue(), null, false));
            }
            store.commit(writes);
        } catch (Exception e) {
            throw new IllegalStateException("stubs/data/firestore.json", e);
        }
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    /** Runs the function at once; its writes are applied together when it returns. */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        // The function runs once, on the calling thread, with the store locked, whereas Firestore
        // runs it on a background thread and may call it several times when the documents it read
        // change.
        synchronized (store) {
            try {
                Transaction transaction = new Transaction();
                TResult result = updateFunction.apply(transaction);
                store.commit(transaction.writes);
                return Tasks.forResult(result);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }

    Task<Void> commit(DocumentStore.Write... writes) {
        List<DocumentStore.Write> list = Arrays.asList(writes);
        try {
            store.commit(list);
            return Tasks.forResult(null);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }
}
