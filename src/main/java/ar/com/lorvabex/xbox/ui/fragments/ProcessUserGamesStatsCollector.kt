/*
 * Suspends while collecting processUserGamesStats, handing each emitted value to
 * handleProcessUserGamesStats in order.
 */
package ar.com.lorvabex.xbox.ui.fragments

internal suspend fun ProfileFragment.collectProcessUserGamesStats() {
    userGamesViewModel.processUserGamesStats.collect {
        handleProcessUserGamesStats(it)
    }
}
