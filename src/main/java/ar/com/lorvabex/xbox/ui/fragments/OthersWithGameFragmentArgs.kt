/*
 * Converts the two required strings of a screen about others with a game, titleId and titleName,
 * to and from a Bundle or a SavedStateHandle. Neither field has a default, so each reader throws
 * IllegalArgumentException when a key is missing or holds null. A round trip through toBundle and
 * fromBundle, or through the SavedStateHandle pair, rebuilds an equal object.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OthersWithGameFragmentArgs(
    val titleId: String,
    val titleName: String,
) : NavArgs {
    /**
     * Both values are non-null, so the bundle always holds two non-null strings, which fromBundle
     * accepts.
     */
    fun toBundle() = Bundle().apply {
        putString("titleId", titleId)
        putString("titleName", titleName)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("titleId", titleId)
        set("titleName", titleName)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OthersWithGameFragmentArgs {
            // Sets the class loader used to unparcel bundle values before any key is read.
            bundle.classLoader = OthersWithGameFragmentArgs::class.java.classLoader
            val __titleId : String?
            if (bundle.containsKey("titleId")) {
                __titleId = bundle.getString("titleId")
                // A key that exists but maps to null is rejected separately from a missing key.
                // For example, a bundle built with putString("titleId", null) fails here with the
                // non-null message.
                if (__titleId == null) {
                    throw IllegalArgumentException("Argument \"titleId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"titleId\" is missing and does not have an android:defaultValue")
            }
            val __titleName : String?
            if (bundle.containsKey("titleName")) {
                __titleName = bundle.getString("titleName")
                if (__titleName == null) {
                    throw IllegalArgumentException("Argument \"titleName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"titleName\" is missing and does not have an android:defaultValue")
            }
            return OthersWithGameFragmentArgs(__titleId, __titleName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OthersWithGameFragmentArgs {
            val __titleId : String?
            if (savedStateHandle.contains("titleId")) {
                __titleId = savedStateHandle["titleId"]
                if (__titleId == null) {
                    throw IllegalArgumentException("Argument \"titleId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"titleId\" is missing and does not have an android:defaultValue")
            }
            val __titleName : String?
            if (savedStateHandle.contains("titleName")) {
                __titleName = savedStateHandle["titleName"]
                if (__titleName == null) {
                    throw IllegalArgumentException("Argument \"titleName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"titleName\" is missing and does not have an android:defaultValue")
            }
            return OthersWithGameFragmentArgs(__titleId, __titleName)
        }
    }
}
