/*
 * Holds the favorites screen's navigation argument, a single fromMenu flag that defaults to false.
 * The flag is stored under the key "fromMenu" and read back from either a Bundle or a
 * SavedStateHandle.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

data class FavoritesFragmentArgs(
    val fromMenu: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromMenu", fromMenu)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fromMenu", fromMenu)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FavoritesFragmentArgs {
            // The class loader is set on the bundle before any values are read from it.
            bundle.setClassLoader(FavoritesFragmentArgs::class.java.classLoader)
            val __fromMenu : Boolean
            // A missing key falls back to false, the same default the constructor uses.
            if (bundle.containsKey("fromMenu")) {
                __fromMenu = bundle.getBoolean("fromMenu")
            } else {
                __fromMenu = false
            }
            return FavoritesFragmentArgs(__fromMenu)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FavoritesFragmentArgs {
            val __fromMenu : Boolean?
            if (savedStateHandle.contains("fromMenu")) {
                __fromMenu = savedStateHandle.get<Boolean>("fromMenu")
                // A key that is present but holds null is rejected, while an absent key gives
                // false.
                if (__fromMenu == null) {
                    throw IllegalArgumentException("Argument \"fromMenu\" of type boolean does not support null values")
                }
            } else {
                __fromMenu = false
            }
            return FavoritesFragmentArgs(__fromMenu)
        }
    }
}
