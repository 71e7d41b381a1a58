package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle

import androidx.lifecycle.K_2

import y0.f_2

data class BlogFragmentArgs(
	val fromMenu: Boolean = false,
) : f_2 {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putBoolean("fromMenu", this.fromMenu)
		return result
	}

	fun toSavedStateHandle(): K_2 {
		val result = K_2()
		result.h("fromMenu" , this.fromMenu)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): BlogFragmentArgs {
			bundle.setClassLoader(BlogFragmentArgs::class.java.classLoader)
			val __fromMenu : Boolean
			// A missing key falls back to false, the same as the constructor default, so an empty
			// bundle yields fromMenu = false.
			if (bundle.containsKey("fromMenu")) {
				__fromMenu = bundle.getBoolean("fromMenu")
			} else {
				__fromMenu = false
			}
			return BlogFragmentArgs(__fromMenu)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: K_2): BlogFragmentArgs {
			val __fromMenu : Boolean?
			if (savedStateHandle.c("fromMenu")) {
				__fromMenu = savedStateHandle.d("fromMenu")
				// When c reports the key, a null from d throws instead of falling back to false.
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
