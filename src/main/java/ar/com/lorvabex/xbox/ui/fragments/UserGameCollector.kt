/*
 * Suspends while collecting userGamesViewModel.userGame, forwarding each emission to
 * handleUserGame one at a time.
 */
package ar.com.lorvabex.xbox.ui.fragments

internal suspend fun ProfileFragment.collectUserGame() {
    userGamesViewModel.userGame.collect {
        handleUserGame(it)
    }
}
