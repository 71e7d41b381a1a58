/*
 * Suspends while collecting profileViewModel.background, passing each emitted value to
 * handleBackground in order.
 */
package ar.com.lorvabex.xbox.ui.fragments

internal suspend fun ProfileFragment.collectBackground() {
    profileViewModel.background.collect {
        handleBackground(it)
    }
}
