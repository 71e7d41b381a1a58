/*
 * Passes every value emitted by userGamesViewModel.userGames to handleUserGames, suspending while
 * it collects.
 */
package ar.com.lorvabex.xbox.ui.fragments

internal suspend fun ProfileFragment.observeUserGames() {
    userGamesViewModel.userGames.collect(::handleUserGames)
}
