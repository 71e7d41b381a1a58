package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle

import androidx.lifecycle.K_2

import y0.f_2

data class CapturesFragmentArgs(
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
		fun fromBundle(bundle: Bundle): CapturesFragmentArgs {
			bundle.setClassLoader(CapturesFragmentArgs::class.java.classLoader)
			val __fromMenu : Boolean
			// An absent key means false, matching the constructor default; a bundle without
			// arguments never fails here.
			if (bundle.containsKey("fromMenu")) {
				__fromMenu = bundle.getBoolean("fromMenu")
			} else {
				__fromMenu = false
			}
			return CapturesFragmentArgs(__fromMenu)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: K_2): CapturesFragmentArgs {
			val __fromMenu : Boolean?
			if (savedStateHandle.c("fromMenu")) {
				__fromMenu = savedStateHandle.d("fromMenu")
				// Only an absent key gets the default; a present key holding null is rejected.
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
