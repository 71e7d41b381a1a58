// Stand-in for the real Firestore library: one change between two snapshots of a query.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Indices here are positions in the whole before and after lists, whereas Firestore gives each
 * index as if all earlier changes in the list were already applied, so the two differ once several
 * documents change.
 */
public class DocumentChange {
    public enum Type { ADDED, MODIFIED, REMOVED }

    private final Type type;
    private final QueryDocumentSnapshot document;
    private final int oldIndex;
    private final int newIndex;

    private DocumentChange(Type type, QueryDocumentSnapshot document, int oldIndex, int newIndex) {
        this.type = type;
        this.document = document;
        this.oldIndex = oldIndex;
        this.newIndex = newIndex;
    }

    public Type getType() {
        return type;
    }

    public QueryDocumentSnapshot getDocument() {
        return document;
    }

    public int getOldIndex() {
        return oldIndex;
    }

    public int getNewIndex() {
        return newIndex;
    }

    /** Removed documents first, then added and modified ones in result order; before null: all added. */
    static List<DocumentChange> between(List<QueryDocumentSnapshot> before, List<QueryDocumentSnapshot> after) {
        List<DocumentChange> changes = new ArrayList<>();
        List<String> afterIds = new ArrayList<>();
        for (QueryDocumentSnapshot d : after) {
            afterIds.add(d.getId());
        }
        List<String> beforeIds = new ArrayList<>();
        if (before != null) {
            for (int i = 0; i < before.size(); i++) {
                beforeIds.add(before.get(i).getId());
                if (!afterIds.contains(before.get(i).getId())) {
                    changes.add(new DocumentChange(Type.REMOVED, before.get(i), i, -1));
                }
            }
        }
        for (int i = 0; i < after.size(); i++) {
            int old = beforeIds.indexOf(after.get(i).getId());
            if (old < 0) {
                changes.add(new DocumentChange(Type.ADDED, after.get(i), -1, i));
            } else if (!Objects.equals(before.get(old).data, after.get(i).data)) {
                changes.add(new DocumentChange(Type.MODIFIED, after.get(i), old, i));
            }
        }
        return changes;
    }
}
