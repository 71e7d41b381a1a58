// Stand-in for the real Firestore library: a query over the documents of one collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    /** {field, operator, encoded value} */
    private final List<Object[]> filters;
    /** {field, Direction} */
    private final List<Object[]> orders;
    final long limit;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, new ArrayList<>(), new ArrayList<>(), -1);
    }

    private Query(FirebaseFirestore firestore, String path, List<Object[]> filters, List<Object[]> orders, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    private Query where(String field, String op, Object value) {
        List<Object[]> list = new ArrayList<>(filters);
        list.add(new Object[] {field, op, Mapper.encode(value)});
        return new Query(firestore, path, list, orders, limit);
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, "==", value);
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(field, ">", value);
    }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> list = new ArrayList<>(orders);
        list.add(new Object[] {field, direction});
        return new Query(firestore, path, filters, list, limit);
    }

    public Query limit(long limit) {
        return new Query(firestore, path, filters, orders, limit);
    }

    /**
     * The query runs at once and the returned task is already complete, unlike the real library,
     * where get() finishes asynchronously and can fail.
     */
    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> docs = firestore.store.run(this);
        return Tasks.forResult(new QuerySnapshot(docs, DocumentChange.between(null, docs)));
    }

    /** Fires with the current results at once, then after every write that changes them. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        DocumentStore.Listener registration = new DocumentStore.Listener() {
            @Override
            @SuppressWarnings("unchecked")
            Runnable refresh(DocumentStore store) {
                List<QueryDocumentSnapshot> docs = store.run(Query.this);
                List<DocumentChange> changes = DocumentChange.between((List<QueryDocumentSnapshot>) last, docs);
                if (last != null && changes.isEmpty()) {
                    return null;
                }
                last = docs;
                QuerySnapshot snapshot = new QuerySnapshot(docs, changes);
                return () -> listener.onEvent(snapshot, null);
            }
        };
        firestore.store.addListener(registration);
        return registration;
    }

    /** Filters must hold, and documents without an ordered-by field are left out, as in Firestore. */
    boolean matches(Map<String, Object> data) {
        for (Object[] f : filters) {
            String field = (String) f[0];
            if (!DocumentStore.hasPath(data, field)) {
                return false;
            }
            Object value = DocumentStore.getPath(data, field);
            if (rank(value) != rank(f[2])) {
                return false;
            }
            int c = compare(value, f[2]);
            if ("==".equals(f[1]) ? c != 0 || !sameValue(value, f[2]) : c <= 0) {
                return false;
            }
        }
        for (Object[] o : orders) {
            if (!DocumentStore.hasPath(data, (String) o[0])) {
                return false;
            }
        }
        return true;
    }

    /** By the orderBy fields (an inequality field first when not ordered), then by document id. */
    void sort(List<QueryDocumentSnapshot> docs) {
        List<Object[]> order = new ArrayList<>(orders);
        for (Object[] f : filters) {
            if (order.isEmpty() && ">".equals(f[1])) {
                order.add(new Object[] {f[0], Direction.ASCENDING});
            }
        }
        Comparator<QueryDocumentSnapshot> comparator = (a, b) -> 0;
        Direction last = Direction.ASCENDING;
        for (Object[] o : order) {
            String field = (String) o[0];
            Comparator<QueryDocumentSnapshot> byField = (a, b) ->
                    compare(DocumentStore.getPath(a.data, field), DocumentStore.getPath(b.data, field));
            last = (Direction) o[1];
            comparator = comparator.thenComparing(last == Direction.DESCENDING ? byField.reversed() : byField);
        }
        Comparator<QueryDocumentSnapshot> byId = Comparator.comparing(DocumentSnapshot::getId);
        docs.sort(comparator.thenComparing(last == Direction.DESCENDING ? byId.reversed() : byId));
    }

    private static int rank(Object v) {
        if (v == null) {
            return 0;
        } else if (v instanceof Boolean) {
            return 1;
        } else if (v instanceof Number) {
            return 2;
        } else if (v instanceof Timestamp) {
            return 3;
        } else if (v instanceof String) {
            return 4;
        } else if (v instanceof DocumentReference) {
            return 5;
        }
        return v instanceof List ? 6 : 7;
    }

    private static boolean sameValue(Object a, Object b) {
        return rank(a) < 6 || Objects.equals(a, b);
    }

    static int compare(Object a, Object b) {
        int r = Integer.compare(rank(a), rank(b));
        if (r != 0) {
            return r;
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        } else if (a instanceof Long && b instanceof Long) {
            return Long.compare((Long) a, (Long) b);
        } else if (a instanceof Number) {
            // Double.compare puts NaN above every other number, while Firestore orders NaN before
            // all other numbers.
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        } else if (a instanceof Timestamp) {
            return ((Timestamp) a).compareTo((Timestamp) b);
        } else if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        } else if (a instanceof DocumentReference) {
            return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
        }
        // Lists and maps (ranks 6 and 7) always compare as 0 here, whereas Firestore orders arrays
        // element by element and maps by their entries. Bytes and geo points also fall into rank 7
        // here, not into ranks of their own.
        return 0;
    }
}
