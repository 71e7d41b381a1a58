package ar.com.lorvabex.xbox.model;

import t9.EntryList;
import t9.EntryListFactory;

public enum BackgroundType {
    NOT_SET,
    DEFAULT,
    CUSTOM,
    THEME;

    public static EntryList<BackgroundType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values() after the constants exist, so getEntries never copies the array
     * again.
     */
    private static final EntryList<BackgroundType> $ENTRIES = EntryListFactory.entriesOf(values());
}
