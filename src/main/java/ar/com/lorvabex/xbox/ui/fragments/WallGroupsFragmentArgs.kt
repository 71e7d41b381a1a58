/*
 * Carries the wall groups screen's single boolean navigation argument, fromMenu, and converts it
 * to and from a Bundle or a SavedStateHandle. Both readers fall back to false when the key is
 * absent, matching the constructor default. A value written by toBundle or toSavedStateHandle
 * therefore comes back unchanged from the matching reader.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WallGroupsFragmentArgs(
    val fromMenu: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply { putBoolean("fromMenu", this@WallGroupsFragmentArgs.fromMenu) }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        this["fromMenu"] = this@WallGroupsFragmentArgs.fromMenu
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WallGroupsFragmentArgs {
            bundle.classLoader = WallGroupsFragmentArgs::class.java.classLoader
            // The key is checked first so that a missing key falls back to the same false default
            // as the SavedStateHandle path.
            val __fromMenu = if (bundle.containsKey("fromMenu")) {
                bundle.getBoolean("fromMenu")
            } else {
                false
            }
            return WallGroupsFragmentArgs(
                fromMenu = __fromMenu,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WallGroupsFragmentArgs {
            val __fromMenu =
                if (savedStateHandle.contains("fromMenu")) {
                    // A key that is present but holds null is rejected, while a missing key
                    // quietly yields false.
                    savedStateHandle.get<Boolean>("fromMenu") ?: throw IllegalArgumentException(
                        "Argument \"fromMenu\" of type boolean does not support null values"
                    )
                } else {
                    false
                }
            return WallGroupsFragmentArgs(
                fromMenu = __fromMenu,
            )
        }
    }
}
