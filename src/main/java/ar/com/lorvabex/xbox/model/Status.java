/*
 * Lists six status values and exposes them as a Kotlin EnumEntries view.
 */
package ar.com.lorvabex.xbox.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Status {
    IDLE,
    PENDING,
    STARTED,
    UPDATED,
    FINISHED,
    ERROR;

    public static EnumEntries<Status> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built from values(), so the entries keep the order IDLE through ERROR.
     */
    private static final EnumEntries<Status> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
