package ar.com.lorvabex.xbox.api.viewmodels;

import t9.a_2;
import t9.b_2;

/**
 * Constant order sets the values() order and the ordinals.
 */
public enum BackgroundAction {
    UPLOAD,
    SHARE,
    REMOVE,
    UPDATE;

    /**
     * Built once from values(), so getEntries returns the same object every time.
     */
    private static final a_2 ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
