/*
 * Carries the single required groupId for the group members screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "groupId". Both from-methods throw
 * IllegalArgumentException when the key is missing or holds null. No default applies, so every
 * caller must supply a real group id.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

data class WallGroupMembersFragmentArgs(
  val groupId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("groupId", this.groupId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("groupId", this.groupId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WallGroupMembersFragmentArgs {
      // The class loader is set before reading so the Bundle unpacks its contents with this app's
      // classes.
      bundle.classLoader = WallGroupMembersFragmentArgs::class.java.classLoader
      val __groupId : String?
      if (bundle.containsKey("groupId")) {
        __groupId = bundle.getString("groupId")
        // A present key holding null is rejected just like an absent key.
        if (__groupId == null) {
          throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
      }
      // Reaching here means __groupId passed both checks, so Kotlin smart-casts it to the non-null
      // String that the constructor needs.
      return WallGroupMembersFragmentArgs(__groupId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WallGroupMembersFragmentArgs {
      val __groupId : String?
      if (savedStateHandle.contains("groupId")) {
        // Mirrors fromBundle: the same key and the same two failure cases, read through
        // SavedStateHandle instead.
        __groupId = savedStateHandle.get<String>("groupId")
        if (__groupId == null) {
          throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
      }
      return WallGroupMembersFragmentArgs(__groupId)
    }
  }
}
