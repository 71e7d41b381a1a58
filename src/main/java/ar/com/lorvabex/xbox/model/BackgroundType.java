/*
 * Lists four background kinds and exposes them as a Kotlin EnumEntries view.
 */
package ar.com.lorvabex.xbox.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BackgroundType {
    NOT_SET,
    DEFAULT,
    CUSTOM,
    THEME;

    public static EnumEntries<BackgroundType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Filled from values(), so the entries keep declaration order.
     */
    private static final EnumEntries<BackgroundType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
