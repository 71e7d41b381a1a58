// Stand-in for the real Firestore library: the state of one document when it was read.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    /** The stored map (never changed in place); null when the document does not exist. */
    final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) Mapper.plain(data);
    }

    /** A field path ("a.b"); null when missing. */
    public Object get(String field) {
        return data == null ? null : Mapper.plain(DocumentStore.getPath(data, field));
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String field, Class<T> valueType) {
        Object value = data == null ? null : DocumentStore.getPath(data, field);
        return value == null ? null : (T) Mapper.convert(value, valueType);
    }

    /** The document as an instance of the class (no-argument constructor, setters or fields). */
    @SuppressWarnings("unchecked")
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : (T) Mapper.convert(data, valueType);
    }
}
