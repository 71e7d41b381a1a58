/*
 * Supplies the argument-free navigation action from profile editing to the avatar picker,
 * reachable only through a companion factory because the constructor is private.
 */
package ar.com.lorvabex.xbox.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ar.com.lorvabex.xbox.R

class ProfileEditFragmentDirections private constructor() {
    companion object {
        fun actionProfileEditFragmentToAvatarsPickerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileEditFragment_to_avatarsPickerFragment)
    }
}
