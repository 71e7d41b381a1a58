/*
 * Carries the wall screen's four arguments and converts them to and from a Bundle or a
 * SavedStateHandle, using the same string keys in both directions. The to-methods write every
 * field, nulls included. The from-methods read each key back and require groupId to be present and
 * non-null. When a key is absent they fall back to null for groupColor and messageId and to false
 * for openMembers. Values written by one container's to-method therefore come back unchanged from
 * its matching from-method.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

data class WallFragmentArgs(
  val groupId: String,
  val groupColor: String? = null,
  val messageId: String? = null,
  val openMembers: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("groupId", this.groupId)
    result.putString("groupColor", this.groupColor)
    result.putString("messageId", this.messageId)
    // openMembers is always written, so fromBundle never needs its false default for a Bundle
    // built here.
    result.putBoolean("openMembers", this.openMembers)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("groupId", this.groupId)
    result.set("groupColor", this.groupColor)
    result.set("messageId", this.messageId)
    result.set("openMembers", this.openMembers)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WallFragmentArgs {
      // The class loader is set before the first read so the Bundle unpacks its contents with this
      // app's classes.
      bundle.classLoader = WallFragmentArgs::class.java.classLoader
      val __groupId : String?
      if (bundle.containsKey("groupId")) {
        __groupId = bundle.getString("groupId")
        // A key that is present but holds null fails like a missing key. A Bundle from toBundle
        // cannot trigger this, because the groupId property is non-null.
        if (__groupId == null) {
          throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
      }
      val __groupColor : String?
      if (bundle.containsKey("groupColor")) {
        // groupColor and messageId treat an absent key and a stored null alike: both end up null.
        __groupColor = bundle.getString("groupColor")
      } else {
        __groupColor = null
      }
      val __messageId : String?
      if (bundle.containsKey("messageId")) {
        __messageId = bundle.getString("messageId")
      } else {
        __messageId = null
      }
      val __openMembers : Boolean
      if (bundle.containsKey("openMembers")) {
        // getBoolean cannot yield null, so a present key always produces a real true or false.
        __openMembers = bundle.getBoolean("openMembers")
      } else {
        __openMembers = false
      }
      return WallFragmentArgs(__groupId, __groupColor, __messageId, __openMembers)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WallFragmentArgs {
      // Follows the same key rules as fromBundle, but reads through SavedStateHandle.contains and
      // get.
      val __groupId : String?
      if (savedStateHandle.contains("groupId")) {
        __groupId = savedStateHandle.get<String>("groupId")
        if (__groupId == null) {
          throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
      }
      val __groupColor : String?
      if (savedStateHandle.contains("groupColor")) {
        __groupColor = savedStateHandle.get<String>("groupColor")
      } else {
        __groupColor = null
      }
      val __messageId : String?
      if (savedStateHandle.contains("messageId")) {
        __messageId = savedStateHandle.get<String>("messageId")
      } else {
        __messageId = null
      }
      val __openMembers : Boolean?
      if (savedStateHandle.contains("openMembers")) {
        // get<Boolean> returns a nullable value, so a stored null for openMembers is rejected here
        // instead of being treated as false as in the Bundle path.
        __openMembers = savedStateHandle.get<Boolean>("openMembers")
        if (__openMembers == null) {
          throw IllegalArgumentException("Argument \"openMembers\" of type boolean does not support null values")
        }
      } else {
        __openMembers = false
      }
      return WallFragmentArgs(__groupId, __groupColor, __messageId, __openMembers)
    }
  }
}
