/*
 * Null-tolerant helpers that test for and read keys in an Android Bundle, returning false or the
 * caller's default when the bundle is null or the key is absent.
 */
package ar.com.lorvabex.xbox.beta.utilities;

import android.os.Bundle;

import java.io.Serializable;

public class BundleUtilities {

    /**
     * The key is the class's canonical name, so a value stored under "java.lang.String" matches
     * String.class.
     */
    public static boolean bundleContains(Bundle bundle, Class<? extends Serializable> key) {
        return (bundle != null && bundle.containsKey(key.getCanonicalName()));
    }

    public static boolean bundleContains(Bundle bundle, String key) {
        return (bundle != null && bundle.containsKey(key));
    }

    public static <T extends Object> T fromBundle(Bundle bundle, String key) {
        return fromBundle(bundle, key, null);
    }

    public static <T extends Object> T fromBundle(Bundle bundle, String key, T defaultValue) {
        if (bundle != null) {
            if (bundleContains(bundle, key)) {
                // A present key holding null returns null, not the default; the cast is unchecked,
                // so a value of another type only fails where the caller uses it as T.
                return (T) bundle.get(key);
            } else {
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }

}
