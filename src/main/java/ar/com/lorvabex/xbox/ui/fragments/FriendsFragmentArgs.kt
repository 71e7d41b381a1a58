/*
 * Carries the friends screen's single fromMenu flag and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "fromMenu". The two companion readers rebuild the data
 * class from either source, and the two writers put the value back under the same key, so
 * converting out and back in gives an equal object.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FriendsFragmentArgs(
    val fromMenu: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromMenu", this.fromMenu)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fromMenu", this.fromMenu)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FriendsFragmentArgs {
            bundle.setClassLoader(FriendsFragmentArgs::class.java.classLoader)
            val __fromMenu : Boolean
            // A bundle without the key yields false, the constructor default, so
            // fromBundle(Bundle()) equals FriendsFragmentArgs().
            if (bundle.containsKey("fromMenu")) {
                __fromMenu = bundle.getBoolean("fromMenu")
            } else {
                __fromMenu = false
            }
            return FriendsFragmentArgs(__fromMenu)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FriendsFragmentArgs {
            val __fromMenu : Boolean?
            if (savedStateHandle.contains("fromMenu")) {
                __fromMenu = savedStateHandle["fromMenu"]
                // A key that is present but holds null is rejected with an exception, whereas a
                // missing key quietly becomes false.
                if (__fromMenu == null) {
                    throw IllegalArgumentException("Argument \"fromMenu\" of type boolean does not support null values")
                }
            } else {
                __fromMenu = false
            }
            return FriendsFragmentArgs(__fromMenu)
        }
    }
}
