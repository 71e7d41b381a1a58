// Stand-in for the real Firestore library: sentinel values resolved when a write is applied.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class FieldValue {
    FieldValue() {
    }

    abstract void applyTo(Map<String, Object> target, String key);

    public static FieldValue delete() {
        return new FieldValue() {
            @Override
            void applyTo(Map<String, Object> target, String key) {
                target.remove(key);
            }
        };
    }

    public static FieldValue serverTimestamp() {
        return new FieldValue() {
            @Override
            void applyTo(Map<String, Object> target, String key) {
                // The device clock is written at once, while Firestore fills in the server's time
                // when the write reaches it, and local snapshots show null for the field until
                // then.
                target.put(key, Timestamp.now());
            }
        };
    }

    /** Adds the elements not already in the stored array (a missing field becomes the array). */
    public static FieldValue arrayUnion(Object... elements) {
        List<?> items = (List<?>) Mapper.encode(Arrays.asList(elements));
        return new FieldValue() {
            @Override
            void applyTo(Map<String, Object> target, String key) {
                List<Object> list = copy(target.get(key));
                for (Object item : items) {
                    if (!list.contains(item)) {
                        list.add(item);
                    }
                }
                target.put(key, list);
            }
        };
    }

    /** Removes every instance of the elements from the stored array. */
    public static FieldValue arrayRemove(Object... elements) {
        List<?> items = (List<?>) Mapper.encode(Arrays.asList(elements));
        return new FieldValue() {
            @Override
            void applyTo(Map<String, Object> target, String key) {
                List<Object> list = copy(target.get(key));
                list.removeAll(items);
                target.put(key, list);
            }
        };
    }

    private static List<Object> copy(Object old) {
        return old instanceof List ? new ArrayList<>((List<?>) old) : new ArrayList<>();
    }
}
