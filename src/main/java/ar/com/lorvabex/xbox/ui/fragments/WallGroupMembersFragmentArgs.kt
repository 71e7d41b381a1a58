package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle

import androidx.lifecycle.K_2

import y0.f_2

data class WallGroupMembersFragmentArgs(
  val groupId: String
) : f_2 {
  /**
   * The key must match the one read by fromBundle and fromSavedStateHandle.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("groupId", this.groupId)
    return result
  }

  public fun toSavedStateHandle(): K_2 {
    val result = K_2()
    result.h("groupId", this.groupId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WallGroupMembersFragmentArgs {
      // This is set before reading so the bundle unpacks with this app's class loader.
      bundle.classLoader = WallGroupMembersFragmentArgs::class.java.classLoader
      val __groupId : String?
      if (bundle.containsKey("groupId")) {
        __groupId = bundle.getString("groupId")
        if (__groupId == null) {
          throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
      }
      return WallGroupMembersFragmentArgs(__groupId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: K_2): WallGroupMembersFragmentArgs {
      val __groupId : String?
      if (savedStateHandle.c("groupId")) {
        __groupId = savedStateHandle.d<String>("groupId")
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
