/*
 * Holds the one required navigation argument, tipId, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "tipId". Both readers throw IllegalArgumentException when the key
 * is absent or maps to null, so any instance built through them carries a non-null id.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

data class TipFragmentArgs(
  val tipId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tipId", this.tipId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tipId", this.tipId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TipFragmentArgs {
      bundle.classLoader = TipFragmentArgs::class.java.classLoader
      val __tipId : String?
      if (bundle.containsKey("tipId")) {
        __tipId = bundle.getString("tipId")
        if (__tipId == null) {
          throw IllegalArgumentException("Argument \"tipId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tipId\" is missing and does not have an android:defaultValue")
      }
      return TipFragmentArgs(__tipId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TipFragmentArgs {
      val __tipId : String?
      if (savedStateHandle.contains("tipId")) {
        // The same split as the bundle path: a missing key and a stored null are told apart so
        // that each throws with its own message.
        __tipId = savedStateHandle.get<String>("tipId")
        if (__tipId == null) {
          throw IllegalArgumentException("Argument \"tipId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tipId\" is missing and does not have an android:defaultValue")
      }
      return TipFragmentArgs(__tipId)
    }
  }
}
