/*
 * Wraps the required color integer for the color picker screen and converts it to and from a
 * Bundle or SavedStateHandle under the key "color". There is no default: both readers throw
 * IllegalArgumentException when the key is missing. The SavedStateHandle reader also throws when
 * the stored value is null.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

data class ColorPickerFragmentArgs(
	val color: Int,
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putInt("color", this.color)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result.set("color" , this.color)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ColorPickerFragmentArgs {
			bundle.setClassLoader(ColorPickerFragmentArgs::class.java.classLoader)
			val __color : Int
			if (bundle.containsKey("color")) {
				// getInt is only reached after containsKey succeeds, so its zero default never
				// applies here.
				__color = bundle.getInt("color")
			} else {
				throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
			}
			return ColorPickerFragmentArgs(__color)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ColorPickerFragmentArgs {
			val __color : Int?
			if (savedStateHandle.contains("color")) {
				__color = savedStateHandle.get("color")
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
