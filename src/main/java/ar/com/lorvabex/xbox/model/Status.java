package ar.com.lorvabex.xbox.model;

import t9.EntryList;
import t9.EntryListFactory;

public enum Status {
    IDLE,
    PENDING,
    STARTED,
    UPDATED,
    FINISHED,
    ERROR;

    public static EntryList<Status> getEntries() {
        return $ENTRIES;
    }

    /**
     * Cached at class load, so getEntries returns this same list on every call.
     */
    private static final EntryList<Status> $ENTRIES = EntryListFactory.entriesOf(values());
}
