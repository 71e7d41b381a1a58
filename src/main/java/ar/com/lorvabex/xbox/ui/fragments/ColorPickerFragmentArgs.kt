package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle

import androidx.lifecycle.K_2

import y0.f_2

data class ColorPickerFragmentArgs(
	val color: Int,
) : f_2 {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putInt("color", this.color)
		return result
	}

	fun toSavedStateHandle(): K_2 {
		val result = K_2()
		result.h("color" , this.color)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ColorPickerFragmentArgs {
			bundle.setClassLoader(ColorPickerFragmentArgs::class.java.classLoader)
			val __color : Int
			// color has no default, so a missing key throws rather than taking the 0 that getInt
			// would return.
			if (bundle.containsKey("color")) {
				__color = bundle.getInt("color")
			} else {
				throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
			}
			return ColorPickerFragmentArgs(__color)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: K_2): ColorPickerFragmentArgs {
			val __color : Int?
			if (savedStateHandle.c("color")) {
				__color = savedStateHandle.d("color")
				// A present key holding null throws, and an absent key throws below, so callers
				// must always pass color.
				if (__color == null) {
					throw IllegalArgumentException("Argument \"color\" of type integer does not support null values")
				}
			} else {
				throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
			}
			return ColorPickerFragmentArgs(__color)
		}
	}
}
