// Stand-in for the real Firestore library: writes of runTransaction, applied together at its end.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    final List<DocumentStore.Write> writes = new ArrayList<>();

    Transaction() {
    }

    /** The document as stored when the transaction runs; writes of this transaction come at its end. */
    public DocumentSnapshot get(DocumentReference reference) {
        return reference.firestore.store.read(reference.path);
    }

    public Transaction update(DocumentReference reference, String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        writes.add(new DocumentStore.Write(reference.path, Mapper.encodeDocument(data), null, true));
        return this;
    }
}
