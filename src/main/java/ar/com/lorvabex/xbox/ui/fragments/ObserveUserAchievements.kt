/*
 * Suspends collecting responses from the no-argument getUserAchievements(), handing each to
 * handleUserAchievements.
 */
package ar.com.lorvabex.xbox.ui.fragments

class ObserveUserAchievements(private val fragment: UserGameFragment) {

    suspend fun run() {
        fragment.userAchievementsViewModel.getUserAchievements().collect(UserAchievementsFlowCollector(fragment))
    }

}
