/*
 * Handles a DallE reply on the wall: an error goes to setDalleError, otherwise the progress dialog
 * closes and the image is attached with its prompt.
 */
package ar.com.lorvabex.xbox.ui.fragments

import ar.com.lorvabex.xbox.model.DallEResponse
import ar.com.lorvabex.xbox.utilities.DialogHelper

internal fun WallFragment.applyDallEResponse(response: DallEResponse) {
    val error = response.error
    if (error != null) {
        setDalleError(error)
    } else {
        DialogHelper.hideProgress(activity)
        // Every "/dalle " is removed, so "/dalle a red car" becomes the prompt "a red car"; the
        // input is then cleared and disabled.
        val prompt = txtMessage.text.toString().replace("/dalle ", "")
        setDallEImageAttachment(response, prompt)
        txtMessage.setText(null)
        txtMessage.isEnabled = false
    }
}
