/*
 * Requests achievements keyed by the fragment's profile userXuId and game titleId.
 */
package ar.com.lorvabex.xbox.ui.fragments

class LoadUserAchievements(private val fragment: UserGameFragment) {

    fun run() {
        fragment.userAchievementsViewModel.getUserAchievements(fragment.profile.userXuId, fragment.userGame.titleId)
    }

}
