/*
 * Closes the progress dialog, stores the URL on the attachment if one exists, then sends the typed
 * text.
 */
package ar.com.lorvabex.xbox.ui.fragments

import ar.com.lorvabex.xbox.utilities.DialogHelper

internal fun WallFragment.finishImageMessage(imageUrl: String) {
    DialogHelper.hideProgress(activity)
    attachment?.imageUrl = imageUrl
    finishSendingMessage(txtMessage.text.toString())
}
