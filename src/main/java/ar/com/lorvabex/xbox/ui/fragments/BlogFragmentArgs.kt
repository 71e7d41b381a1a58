/*
 * Carries the single fromMenu flag for the blog screen, converting it between a typed value and a
 * Bundle or SavedStateHandle. The to-methods write it under the key "fromMenu", and the
 * from-methods read it back under the same key. When the key is absent, both from-methods fall
 * back to false, so that key string must match in all four methods.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

data class BlogFragmentArgs(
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
		fun fromBundle(bundle: Bundle): BlogFragmentArgs {
			// fromBundle never throws: a missing key gives false, the same as the constructor
			// default.
			bundle.setClassLoader(BlogFragmentArgs::class.java.classLoader)
			val __fromMenu : Boolean
			if (bundle.containsKey("fromMenu")) {
				__fromMenu = bundle.getBoolean("fromMenu")
			} else {
				__fromMenu = false
			}
			return BlogFragmentArgs(__fromMenu)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BlogFragmentArgs {
			val __fromMenu : Boolean?
			if (savedStateHandle.contains("fromMenu")) {
				__fromMenu = savedStateHandle.get("fromMenu")
				// When contains reports the key, a null from get throws instead of falling back to false.
				if (__fromMenu == null) {
					throw IllegalArgumentException("Argument \"fromMenu\" of type boolean does not support null values")
				}
			} else {
				__fromMenu = false
			}
			return BlogFragmentArgs(__fromMenu)
		}
	}
}
