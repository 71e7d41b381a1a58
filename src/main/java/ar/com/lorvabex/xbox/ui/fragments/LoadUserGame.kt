/*
 * Requests the user game keyed by profile userXuId and titleId.
 */
package ar.com.lorvabex.xbox.ui.fragments

class LoadUserGame(private val fragment: UserGameFragment) {

    fun run() {
        fragment.userGamesViewModel.getUserGame(fragment.profile.userXuId, fragment.userGame.titleId)
    }

}
