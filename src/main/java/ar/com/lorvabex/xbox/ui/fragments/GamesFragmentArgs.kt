/*
 * Holds the fromMenu flag passed to the games screen and moves it between this data class, a
 * Bundle and a SavedStateHandle under the single key "fromMenu". Reading from either source gives
 * false when the key is missing, which matches the constructor default. Writing back uses the same
 * key, so converting out and in again gives an equal object.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GamesFragmentArgs(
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
        fun fromBundle(bundle: Bundle): GamesFragmentArgs {
            bundle.setClassLoader(GamesFragmentArgs::class.java.classLoader)
            val __fromMenu : Boolean
            if (bundle.containsKey("fromMenu")) {
                __fromMenu = bundle.getBoolean("fromMenu")
            } else {
                __fromMenu = false
            }
            return GamesFragmentArgs(__fromMenu)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GamesFragmentArgs {
            val __fromMenu : Boolean?
            if (savedStateHandle.contains("fromMenu")) {
                __fromMenu = savedStateHandle["fromMenu"]
                // A "fromMenu" entry that holds null cannot become a Boolean, so it throws
                // IllegalArgumentException instead of falling back to false the way a missing key
                // does.
                if (__fromMenu == null) {
                    throw IllegalArgumentException("Argument \"fromMenu\" of type boolean does not support null values")
                }
            } else {
                __fromMenu = false
            }
            return GamesFragmentArgs(__fromMenu)
        }
    }
}
