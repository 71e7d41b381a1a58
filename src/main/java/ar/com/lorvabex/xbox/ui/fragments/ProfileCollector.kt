/*
 * Suspends while collecting profileViewModel.profile, passing each emission to handleProfile one
 * at a time.
 */
package ar.com.lorvabex.xbox.ui.fragments

internal suspend fun ProfileFragment.collectProfile() {
    profileViewModel.profile.collect {
        handleProfile(it)
    }
}
