/*
 * Holds the arguments of another user's screen: a required userXuId and an optional gameId. They
 * convert to and from a Bundle or a SavedStateHandle under the same key names. Reading throws
 * IllegalArgumentException when userXuId is missing, while a missing gameId becomes null. toBundle
 * output is read back by fromBundle, and toSavedStateHandle output by fromSavedStateHandle.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AnotherUserFragmentArgs(
    val userXuId: Long,
    val gameId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("userXuId", this.userXuId)
        result.putString("gameId", this.gameId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userXuId", this.userXuId)
        result.set("gameId", this.gameId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnotherUserFragmentArgs {
            bundle.classLoader = AnotherUserFragmentArgs::class.java.classLoader
            val __userXuId : Long
            // containsKey is checked first because getLong would return 0 for an absent key, which
            // would pass as a real id.
            if (bundle.containsKey("userXuId")) {
                __userXuId = bundle.getLong("userXuId")
            } else {
                throw IllegalArgumentException("Required argument \"userXuId\" is missing and does not have an android:defaultValue")
            }
            val __gameId : String?
            if (bundle.containsKey("gameId")) {
                __gameId = bundle.getString("gameId")
            } else {
                __gameId = null
            }
            return AnotherUserFragmentArgs(__userXuId, __gameId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AnotherUserFragmentArgs {
            // The value is read as a nullable Long so that a key present with a null value can be
            // detected and rejected, since the Long field cannot hold null.
            val __userXuId : Long?
            if (savedStateHandle.contains("userXuId")) {
                __userXuId = savedStateHandle["userXuId"]
                if (__userXuId == null) {
                    throw IllegalArgumentException("Argument \"userXuId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userXuId\" is missing and does not have an android:defaultValue")
            }
            val __gameId : String?
            if (savedStateHandle.contains("gameId")) {
                __gameId = savedStateHandle["gameId"]
            } else {
                __gameId = null
            }
            return AnotherUserFragmentArgs(__userXuId, __gameId)
        }
    }
}
