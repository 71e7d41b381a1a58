/*
 * Always dismisses the progress dialog. Only when showError is true does it show the wall image
 * error text through the messaging fragment, otherwise the failure passes silently.
 */
package ar.com.lorvabex.xbox.ui.fragments

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.utilities.DialogHelper

class ShowImageErrorTask(
    private val fragment: BaseMessagingFragment,
    private val showError: Boolean,
) {

    fun run() {
        DialogHelper.hideProgress(fragment.activity)
        if (showError) {
            fragment.getString(R.string.wall_image_error).also { error ->
                fragment.showError(error)
            }
        }
    }

}
