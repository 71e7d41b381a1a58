/*
 * Holds the fromMenu flag for the captures screen and moves it into and out of a Bundle or
 * SavedStateHandle under the key "fromMenu". Both readers return false when the key is missing,
 * the same as the constructor default.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

data class CapturesFragmentArgs(
	val fromMenu: Boolean = false,
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putBoolean("fromMenu", this.fromMenu)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result.set("fromMenu" , this.fromMenu)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): CapturesFragmentArgs {
			bundle.setClassLoader(CapturesFragmentArgs::class.java.classLoader)
			val __fromMenu : Boolean
			// getBoolean is only reached after containsKey, so a stored false and a missing key
			// both give false, each by its own branch.
			if (bundle.containsKey("fromMenu")) {
				__fromMenu = bundle.getBoolean("fromMenu")
			} else {
				__fromMenu = false
			}
			return CapturesFragmentArgs(__fromMenu)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CapturesFragmentArgs {
			val __fromMenu : Boolean?
			if (savedStateHandle.contains("fromMenu")) {
				__fromMenu = savedStateHandle.get("fromMenu")
				// A key that is present but holds null throws rather than defaulting, unlike an
				// absent key.
				if (__fromMenu == null) {
					throw IllegalArgumentException("Argument \"fromMenu\" of type boolean does not support null values")
				}
			} else {
				__fromMenu = false
			}
			return CapturesFragmentArgs(__fromMenu)
		}
	}
}
