/*
 * Suspends while collecting userGamesViewModel.userGames, forwarding each emission to
 * handleUserGames one at a time.
 */
package ar.com.lorvabex.xbox.ui.fragments

internal suspend fun ProfileFragment.collectUserGames() {
    userGamesViewModel.userGames.collect {
        handleUserGames(it)
    }
}
