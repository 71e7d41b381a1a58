/*
 * Suspends while collecting others-with-game responses, forwarding each to the fragment until
 * collection is cancelled.
 */
package ar.com.lorvabex.xbox.ui.fragments

class ObserveOthersWithGame(private val fragment: UserGameFragment) {

    suspend fun run() {
        fragment.userAchievementsViewModel.getOthersWithGame().collect(OthersWithGameFlowCollector(fragment))
    }

}
