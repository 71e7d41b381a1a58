/*
 * Holds the single required tipId navigation argument and converts it between this class, a Bundle
 * and a SavedStateHandle, always under the key "tipId". Both factory methods reject a missing key
 * and a present-but-null value with IllegalArgumentException. Any instance they return therefore
 * holds a non-null id.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

public data class TipFAQFragmentArgs(
  public val tipId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The key must match the one read in fromBundle and fromSavedStateHandle, or the round trip
    // fails as a missing argument.
    result.putString("tipId", this.tipId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tipId", this.tipId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TipFAQFragmentArgs {
      // Set before any read, so values in the bundle are resolved with this class's loader.
      bundle.classLoader = TipFAQFragmentArgs::class.java.classLoader
      val __tipId : String?
      if (bundle.containsKey("tipId")) {
        __tipId = bundle.getString("tipId")
        if (__tipId == null) {
          throw IllegalArgumentException("Argument \"tipId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tipId\" is missing and does not have an android:defaultValue")
      }
      return TipFAQFragmentArgs(__tipId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TipFAQFragmentArgs {
      val __tipId : String?
      if (savedStateHandle.contains("tipId")) {
        // Reads the value stored under the same key that toSavedStateHandle writes.
        __tipId = savedStateHandle["tipId"]
        if (__tipId == null) {
          throw IllegalArgumentException("Argument \"tipId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tipId\" is missing and does not have an android:defaultValue")
      }
      return TipFAQFragmentArgs(__tipId)
    }
  }
}
