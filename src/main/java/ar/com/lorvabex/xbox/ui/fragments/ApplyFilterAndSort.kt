/*
 * Rebuilds the visible games list from userGames, query and settings, then updates the header
 * completion and the adapter on the main thread; with refresh, the list is first scrolled to the
 * top and emptied.
 */
package ar.com.lorvabex.xbox.ui.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileFragment.applyFilterAndSort(refresh: Boolean, moveToTop: Boolean) {
    if (refresh) {
        withContext(Dispatchers.Main) {
            recyclerView.scrollToPosition(0)
            userGamesAdapter.submitList(emptyList())
        }
    }
    val items = profileViewModel.filterAndSort(userGames, query, settings)
    withContext(Dispatchers.Main) {
        profileHeader.setGameCompletion(userGames.gameCompletion)
        userGamesAdapter.submitList(items) {
            // Shimmer keeps running only while the submitted list is empty and
            // userGames.needsUpdate() is still true.
            if (items.size > 0 || !userGames.needsUpdate()) {
                stopShimmer()
            }
            if (moveToTop) {
                recyclerView.scrollToPosition(0)
            }
        }
    }
}
