/*
 * Asks the profile view model to fetch the profile for userXuId.
 */
package ar.com.lorvabex.xbox.ui.fragments

internal fun ProfileFragment.loadProfile() {
    profileViewModel.getProfile(userXuId)
}
