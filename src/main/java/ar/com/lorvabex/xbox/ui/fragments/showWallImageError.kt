/*
 * Closes the progress dialog, then shows the wall image error string.
 */
package ar.com.lorvabex.xbox.ui.fragments

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.utilities.DialogHelper

internal fun WallFragment.showWallImageError() {
    DialogHelper.hideProgress(activity)
    showError(getString(R.string.wall_image_error))
}
