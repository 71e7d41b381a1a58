/*
 * Builds the navigation action from the add/edit wall group screen to the color picker, passing
 * one int color. The private constructor leaves the companion factory as the only entry point.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import ar.com.lorvabex.xbox.R

class AddEditWallGroupFragmentDirections private constructor() {
    data class ActionAddEditWallGroupFragmentToColorPickerFragment(
        val color: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_addEditWallGroupFragment_to_colorPickerFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, holding the color under the
                // key "color".
                val result = Bundle()
                result.putInt("color", this.color)
                return result
            }
    }

    companion object {
        fun actionAddEditWallGroupFragmentToColorPickerFragment(color: Int): NavDirections =
                ActionAddEditWallGroupFragmentToColorPickerFragment(color)
    }
}
