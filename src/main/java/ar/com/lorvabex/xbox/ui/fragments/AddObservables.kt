/*
 * Launches each profile-screen collector in its own coroutine in the receiver scope, so one
 * suspended collect does not hold up the others; the profile load is launched last.
 */
package ar.com.lorvabex.xbox.ui.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.addObservables(fragment: ProfileFragment) {
    launch { fragment.collectBackground() }
    launch { fragment.collectLatestAchievements() }
    launch { fragment.collectProcessUserGamesStats() }
    launch { fragment.collectProfile() }
    launch { fragment.collectUserGame() }
    launch { fragment.observeUserGames() }
    launch { fragment.loadProfile() }
}
