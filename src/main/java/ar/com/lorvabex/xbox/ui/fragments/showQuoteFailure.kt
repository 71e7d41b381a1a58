/*
 * After a failed quote, clears the recipients and their views, resets the fragment and shows an
 * error.
 */
package ar.com.lorvabex.xbox.ui.fragments

import ar.com.lorvabex.xbox.R

internal fun WallFragment.showQuoteFailure() {
    recipients.clear()
    layoutUsers.removeAllViews()
    reset()
    showError(getString(R.string.failed_to_quote))
}
