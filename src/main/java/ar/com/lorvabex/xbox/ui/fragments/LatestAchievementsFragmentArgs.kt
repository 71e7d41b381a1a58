/*
 * Converts the single optional fromMenu flag of the latest achievements screen to and from a
 * Bundle or a SavedStateHandle. On every path, a missing key means false.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LatestAchievementsFragmentArgs(
    val fromMenu: Boolean = false,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putBoolean("fromMenu", fromMenu)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("fromMenu", fromMenu)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LatestAchievementsFragmentArgs {
            bundle.classLoader = LatestAchievementsFragmentArgs::class.java.classLoader
            val __fromMenu : Boolean
            // A missing key and a stored false both give false here, so the receiver cannot tell
            // whether the flag was passed at all.
            if (bundle.containsKey("fromMenu")) {
                __fromMenu = bundle.getBoolean("fromMenu")
            } else {
                __fromMenu = false
            }
            return LatestAchievementsFragmentArgs(__fromMenu)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LatestAchievementsFragmentArgs {
            val __fromMenu : Boolean?
            if (savedStateHandle.contains("fromMenu")) {
                __fromMenu = savedStateHandle["fromMenu"]
                // Unlike the bundle path, the handle can hold an explicit null, which is rejected
                // instead of being treated as false.
                if (__fromMenu == null) {
                    throw IllegalArgumentException("Argument \"fromMenu\" of type boolean does not support null values")
                }
            } else {
                __fromMenu = false
            }
            return LatestAchievementsFragmentArgs(__fromMenu)
        }
    }
}
