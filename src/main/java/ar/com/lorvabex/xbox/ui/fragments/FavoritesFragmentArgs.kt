package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle

import androidx.lifecycle.K_2

import y0.f_2

/**
 * Navigation arguments for FavoritesFragment. fromMenu defaults to false.
 */
data class FavoritesFragmentArgs(
    val fromMenu: Boolean = false
) : f_2 {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromMenu", fromMenu)
        return result
    }

    fun toSavedStateHandle(): K_2 {
        val result = K_2()
        result.h("fromMenu", fromMenu)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FavoritesFragmentArgs {
            // The class loader is set on the bundle before any value is read.
            bundle.setClassLoader(FavoritesFragmentArgs::class.java.classLoader)
            val __fromMenu : Boolean
            // A missing key gives false rather than an error.
            if (bundle.containsKey("fromMenu")) {
                __fromMenu = bundle.getBoolean("fromMenu")
            } else {
                __fromMenu = false
            }
            return FavoritesFragmentArgs(__fromMenu)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromSavedStateHandle(savedStateHandle: K_2): FavoritesFragmentArgs {
            val __fromMenu : Boolean?
            if (savedStateHandle.c("fromMenu")) {
                __fromMenu = savedStateHandle.d<Boolean>("fromMenu")
                // A present key with a null value is rejected, because fromMenu is a non-null
                // Boolean.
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
