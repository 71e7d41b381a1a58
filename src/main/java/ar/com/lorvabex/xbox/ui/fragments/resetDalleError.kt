/*
 * Calls setDalleError with no arguments, so its default parameter values apply.
 */
package ar.com.lorvabex.xbox.ui.fragments

internal fun WallFragment.resetDalleError() {
    setDalleError()
}
