/*
 * Suspends collecting userGame responses, handing each one to handleUserGame.
 */
package ar.com.lorvabex.xbox.ui.fragments

class ObserveUserGame(private val fragment: UserGameFragment) {

    suspend fun run() {
        fragment.userGamesViewModel.userGame.collect(UserGameFlowCollector(fragment))
    }

}
