/*
 * Four action constants. ENTRIES is built once from values() and every getEntries call returns
 * that same list.
 */
package ar.com.lorvabex.xbox.api.viewmodels;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BackgroundAction {
    UPLOAD,
    SHARE,
    REMOVE,
    UPDATE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
