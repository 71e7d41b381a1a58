/*
 * Attaches a quoted image by its path, passing false as the second flag.
 */
package ar.com.lorvabex.xbox.ui.fragments

internal fun WallFragment.applyQuoteImage(path: String) {
    setImageAttachment(path, false)
}
