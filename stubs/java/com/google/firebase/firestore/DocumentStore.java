// Stand-in for the real Firestore library: the in-memory documents, writes and listeners.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class DocumentStore {
    /** One write of a batch, a transaction or a single call. data is encoded; null for a delete. */
    static final class Write {
        final String path;
        final Map<String, Object> data;
        final SetOptions options;
        final boolean update;

        Write(String path, Map<String, Object> data, SetOptions options, boolean update) {
            this.path = path;
            this.data = data;
            this.options = options;
            this.update = update;
        }
    }

    /** A registered snapshot listener; last is what it saw the last time. */
    abstract static class Listener implements ListenerRegistration {
        volatile boolean removed;
        Object last;

        @Override
        public void remove() {
            removed = true;
        }

        /** The current state, or null when nothing changed since the last delivery. */
        abstract Runnable refresh(DocumentStore store);
    }

    private final FirebaseFirestore firestore;
    private final Map<String, Map<String, Object>> docs = new TreeMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private Handler main;

    DocumentStore(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    synchronized DocumentSnapshot read(String path) {
        return new DocumentSnapshot(new DocumentReference(firestore, path), docs.get(path));
    }

    /** The documents directly under a collection, filtered, ordered and limited by the query. */
    synchronized List<QueryDocumentSnapshot> run(Query query) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        String prefix = query.path + "/";
        for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) {
            String path = e.getKey();
            if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0 && query.matches(e.getValue())) {
                result.add(new QueryDocumentSnapshot(new DocumentReference(firestore, path), e.getValue()));
            }
        }
        query.sort(result);
        return query.limit >= 0 && result.size() > query.limit ? new ArrayList<>(result.subList(0, (int) query.limit)) : result;
    }

    /** Applies all writes or none (an update of a missing document fails the whole commit). */
    void commit(List<Write> writes) throws FirebaseFirestoreException {
        synchronized (this) {
            Map<String, Map<String, Object>> staged = new HashMap<>();
            for (Write w : writes) {
                Map<String, Object> current = staged.containsKey(w.path) ? staged.get(w.path) : docs.get(w.path);
                staged.put(w.path, apply(w, current));
            }
            for (Map.Entry<String, Map<String, Object>> e : staged.entrySet()) {
                if (e.getValue() == null) {
                    docs.remove(e.getKey());
                } else {
                    docs.put(e.getKey(), e.getValue());
                }
            }
        }
        notifyListeners();
    }

    private static Map<String, Object> apply(Write w, Map<String, Object> current) throws FirebaseFirestoreException {
        if (w.data == null) {
            return null;
        }
        if (w.update && current == null) {
            throw new FirebaseFirestoreException("No document to update: " + w.path, FirebaseFirestoreException.Code.NOT_FOUND);
        }
        boolean replace = !w.update && w.options == null;
        Map<String, Object> doc = replace ? new HashMap<>() : new HashMap<>(current == null ? new HashMap<>() : current);
        if (w.update) {
            for (Map.Entry<String, Object> e : w.data.entrySet()) {
                setPath(doc, e.getKey(), e.getValue());
            }
        } else if (w.options != null && w.options.fields != null) {
            for (String field : w.options.fields) {
                Object value = getPath(w.data, field);
                // A field named in the mask but absent from the data is skipped here, while
                // Firestore rejects such a set with an IllegalArgumentException.
                if (value != null || hasPath(w.data, field)) {
                    setPath(doc, field, value);
                }
            }
        } else {
            for (Map.Entry<String, Object> e : w.data.entrySet()) {
                // In a plain set, FieldValue.delete() just leaves the key out of the new map,
                // while Firestore rejects delete() outside update() and merging sets.
                put(doc, e.getKey(), e.getValue(), !replace);
            }
        }
        return doc;
    }

    /** Puts a value, resolving FieldValues; with merge, nested maps are merged into the old ones. */
    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> target, String key, Object value, boolean merge) {
        if (value instanceof FieldValue) {
            ((FieldValue) value).applyTo(target, key);
        } else if (value instanceof Map) {
            Object old = target.get(key);
            Map<String, Object> map = merge && old instanceof Map ? new HashMap<>((Map<String, Object>) old) : new HashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                put(map, e.getKey(), e.getValue(), merge);
            }
            target.put(key, map);
        } else {
            target.put(key, value);
        }
    }

    /** Sets a dotted field path ("a.b.c"), copying the maps on the way. */
    @SuppressWarnings("unchecked")
    private static void setPath(Map<String, Object> doc, String path, Object value) {
        String[] parts = path.split("\\.");
        Map<String, Object> map = doc;
        for (int i = 0; i < parts.length - 1; i++) {
            Object old = map.get(parts[i]);
            Map<String, Object> copy = old instanceof Map ? new HashMap<>((Map<String, Object>) old) : new HashMap<>();
            map.put(parts[i], copy);
            map = copy;
        }
        put(map, parts[parts.length - 1], value, false);
    }

    static Object getPath(Map<String, Object> doc, String path) {
        Object value = doc;
        for (String part : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(part);
        }
        return value;
    }

    static boolean hasPath(Map<String, Object> doc, String path) {
        int dot = path.lastIndexOf('.');
        Object parent = dot < 0 ? doc : getPath(doc, path.substring(0, dot));
        return parent instanceof Map && ((Map<?, ?>) parent).containsKey(path.substring(dot + 1));
    }

    void addListener(Listener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        deliver(listener);
    }

    private void notifyListeners() {
        List<Listener> current;
        synchronized (this) {
            listeners.removeIf(l -> l.removed);
            current = new ArrayList<>(listeners);
        }
        for (Listener l : current) {
            deliver(l);
        }
    }

    /** Like the real SDK, events reach the listener on the main thread. */
    private void deliver(Listener listener) {
        Runnable event;
        synchronized (this) {
            event = listener.refresh(this);
            if (main == null) {
                main = new Handler(Looper.getMainLooper());
            }
        }
        if (event != null) {
            main.post(() -> {
                if (!listener.removed) {
                    event.run();
                }
            });
        }
    }
}
