/*
 * Carries the arguments of an image viewer screen between a typed object and either a Navigation
 * Bundle or a SavedStateHandle. A caller builds the data class and converts it with toBundle or
 * toSavedStateHandle. The receiving side rebuilds it with fromBundle or fromSavedStateHandle, and
 * both apply the same rules: url, title and giphy are required, while thumbnail, subtitle and mime
 * become null when absent. All four methods use the same six string keys, so a key renamed in one
 * must be renamed in all of them.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ImageViewerFragmentArgs(
    val url: String,
    val title: String,
    val giphy: Boolean,
    val thumbnail: String? = null,
    val subtitle: String? = null,
    val mime: String? = null,
) : NavArgs {
    /**
     * Nullable fields are still written, so a null thumbnail becomes a key with a null value.
     * fromBundle then finds the key and reads null, which the three optional fields accept.
     */
    fun toBundle() = Bundle().apply {
        putString("url", url)
        putString("thumbnail", thumbnail)
        putString("title", title)
        putString("subtitle", subtitle)
        putString("mime", mime)
        putBoolean("giphy", giphy)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("url", url)
        set("thumbnail", thumbnail)
        set("title", title)
        set("subtitle", subtitle)
        set("mime", mime)
        set("giphy", giphy)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageViewerFragmentArgs {
            // Sets the class loader the bundle uses to unparcel its values, before any value is
            // read.
            bundle.classLoader = ImageViewerFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // A present key holding null is an error for url, just like a missing key, so a
                // caller cannot blank out a required argument by storing null.
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __thumbnail : String?
            if (bundle.containsKey("thumbnail")) {
                __thumbnail = bundle.getString("thumbnail")
            } else {
                __thumbnail = null
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __subtitle : String?
            if (bundle.containsKey("subtitle")) {
                __subtitle = bundle.getString("subtitle")
            } else {
                __subtitle = null
            }
            val __mime : String?
            if (bundle.containsKey("mime")) {
                __mime = bundle.getString("mime")
            } else {
                __mime = null
            }
            // A primitive boolean cannot be null, so only absence is checked. getBoolean alone
            // would quietly return false for a missing key.
            val __giphy : Boolean
            if (bundle.containsKey("giphy")) {
                __giphy = bundle.getBoolean("giphy")
            } else {
                throw IllegalArgumentException("Required argument \"giphy\" is missing and does not have an android:defaultValue")
            }
            // The constructor takes url, title and giphy first and the three optional values
            // after, which differs from the order the keys are read in.
            return ImageViewerFragmentArgs(__url, __title, __giphy, __thumbnail, __subtitle, __mime)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImageViewerFragmentArgs {
            // Mirrors fromBundle check for check, so an object passed through toSavedStateHandle
            // comes back equal. Only giphy differs, because the handle can store a null where the
            // bundle path reads a primitive.
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __thumbnail : String?
            if (savedStateHandle.contains("thumbnail")) {
                __thumbnail = savedStateHandle["thumbnail"]
            } else {
                __thumbnail = null
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __subtitle : String?
            if (savedStateHandle.contains("subtitle")) {
                __subtitle = savedStateHandle["subtitle"]
            } else {
                __subtitle = null
            }
            val __mime : String?
            if (savedStateHandle.contains("mime")) {
                __mime = savedStateHandle["mime"]
            } else {
                __mime = null
            }
            // Read as a nullable Boolean because the handle may hold an explicit null, which is
            // rejected below rather than mapped to false.
            val __giphy : Boolean?
            if (savedStateHandle.contains("giphy")) {
                __giphy = savedStateHandle["giphy"]
                if (__giphy == null) {
                    throw IllegalArgumentException("Argument \"giphy\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"giphy\" is missing and does not have an android:defaultValue")
            }
            return ImageViewerFragmentArgs(__url, __title, __giphy, __thumbnail, __subtitle, __mime)
        }
    }
}
