/*
 * Reads typed values from a Bundle or from an Intent's extras by key; every overload ends in the
 * three-argument Bundle version.
 */
package ar.com.lorvabex.xbox.helper

import android.content.Intent
import android.os.Bundle

import java.io.Serializable

object BundleHelper {

    private fun bundleContains(bundle: Bundle?, clazz: Class<out Serializable?>): Boolean {
        return bundle != null && bundle.containsKey(clazz.canonicalName)
    }

    private fun bundleContains(bundle: Bundle?, key: String): Boolean {
        return bundle != null && bundle.containsKey(key)
    }

    @JvmStatic
    fun <T> fromBundle(bundle: Bundle?, key: String): T? {
        return fromBundle<T>(bundle, key, null)
    }

    @JvmStatic
    fun <T> fromBundle(intent: Intent, key: String): T? {
        // Intent.extras is null when the intent carries no extras, and that yields null.
        return fromBundle<T>(intent.extras, key, null)
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @JvmStatic
    fun <T> fromBundle(bundle: Bundle?, key: String, defaultValue: T?): T? {
        // A null bundle, a missing key and a key mapped to null all yield defaultValue. The cast
        // is unchecked, so a value of the wrong type fails only where the caller uses it as T.
        return if (bundle != null) {
            // Bundle is not null
            (if (bundleContains(bundle, key)) {
                // Bundle contains the key
                bundle[key] as T?
            } else null) ?: // Value is null
            defaultValue
        } else {
            // Bundle is null
            defaultValue
        }
    }

    @JvmStatic
    fun <T> fromBundle(intent: Intent, key: String, defaultValue: T?): T? {
        return fromBundle(intent.extras, key, defaultValue)
    }
}
