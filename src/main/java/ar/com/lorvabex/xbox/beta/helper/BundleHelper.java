/*
 * Bundle lookups that treat a null bundle as empty. fromBundle returns the caller's default, or
 * null, when the key is absent.
 */
package ar.com.lorvabex.xbox.beta.helper;

import android.os.Bundle;

import java.io.Serializable;

public class BundleHelper {

    public static  boolean bundleContains(Bundle bundle, Class<? extends Serializable> klass) {
        // The key is the class's canonical name.
        return bundle != null && bundle.containsKey(klass.getCanonicalName());
    }

    public static boolean bundleContains(Bundle bundle, String key) {
        return bundle != null && bundle.containsKey(key);
    }

    public static <T> T fromBundle(Bundle bundle, String key) {
        return fromBundle(bundle, key, null);
    }

    public static <T> T fromBundle(Bundle bundle, String key, T dEFAULT) {
        // The cast is unchecked, so a mismatched type fails only where the caller uses the result.
        return bundle != null && bundleContains(bundle, key)
                ? (T) bundle.get(key) : dEFAULT;
    }
}
