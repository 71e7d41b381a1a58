/*
 * Carries the three optional string arguments of the conversation screen (primary key, user id and
 * message id) and converts them to and from a Bundle or a SavedStateHandle. All three default to
 * null, so a missing key and an explicitly stored null both come back as null after a round trip.
 * All four conversion methods use the same three key strings, and those strings must stay
 * identical across them for the round trips to work.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConversationFragmentArgs(
  val primaryKey: String? = null,
  val userXuId: String? = null,
  val messageId: String? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("primaryKey", this.primaryKey)
    result.putString("userXuId", this.userXuId)
    result.putString("messageId", this.messageId)
    return result
  }

  /**
   * Produces a new handle that holds the same three keys, in the shape a ViewModel's saved state
   * takes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("primaryKey", this.primaryKey)
    result.set("userXuId", this.userXuId)
    result.set("messageId", this.messageId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConversationFragmentArgs {
      // Setting the class loader before reading lets the bundle unparcel its contents with this
      // app's classes.
      bundle.classLoader = ConversationFragmentArgs::class.java.classLoader
      // An absent key falls back to null instead of throwing, because every argument here is
      // optional.
      val __primaryKey : String?
      if (bundle.containsKey("primaryKey")) {
        __primaryKey = bundle.getString("primaryKey")
      } else {
        __primaryKey = null
      }
      val __userXuId : String?
      if (bundle.containsKey("userXuId")) {
        __userXuId = bundle.getString("userXuId")
      } else {
        __userXuId = null
      }
      val __messageId : String?
      if (bundle.containsKey("messageId")) {
        __messageId = bundle.getString("messageId")
      } else {
        __messageId = null
      }
      return ConversationFragmentArgs(__primaryKey, __userXuId, __messageId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConversationFragmentArgs {
      val __primaryKey : String?
      if (savedStateHandle.contains("primaryKey")) {
        __primaryKey = savedStateHandle["primaryKey"]
      } else {
        __primaryKey = null
      }
      val __userXuId : String?
      if (savedStateHandle.contains("userXuId")) {
        __userXuId = savedStateHandle["userXuId"]
      } else {
        __userXuId = null
      }
      val __messageId : String?
      if (savedStateHandle.contains("messageId")) {
        __messageId = savedStateHandle["messageId"]
      } else {
        __messageId = null
      }
      return ConversationFragmentArgs(__primaryKey, __userXuId, __messageId)
    }
  }
}
