/*
 * Dismisses the progress dialog first, then has the messaging fragment process the saved picture.
 */
package ar.com.lorvabex.xbox.ui.fragments

import ar.com.lorvabex.xbox.utilities.DialogHelper

class ProcessSavedPictureTask(
    private val fragment: BaseMessagingFragment,
) {

    fun run() {
        DialogHelper.hideProgress(fragment.activity)
        fragment.processSavedPicture()
    }

}
