// Stand-in for the real Firestore library: merge options of set().
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public final class SetOptions {
    /** The field paths to write; null means every field of the data. */
    final List<String> fields;

    private SetOptions(List<String> fields) {
        this.fields = fields;
    }

    public static SetOptions merge() {
        return new SetOptions(null);
    }

    public static SetOptions mergeFields(String... fields) {
        return new SetOptions(Arrays.asList(fields));
    }
}
