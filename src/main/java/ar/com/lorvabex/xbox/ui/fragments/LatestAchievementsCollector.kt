/*
 * Collects the flow returned by getLatestAchievements, forwarding each emission to
 * handleLatestAchievements while suspended.
 */
package ar.com.lorvabex.xbox.ui.fragments

internal suspend fun ProfileFragment.collectLatestAchievements() {
    latestUserAchievementsViewModel.getLatestAchievements().collect {
        handleLatestAchievements(it)
    }
}
