/*
 * Starts three sibling coroutines in the receiver scope: one logs, and two pass each shortcuts and
 * emojis value from the view model to the fragment's handlers.
 */
package ar.com.lorvabex.xbox.ui.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun CoroutineScope.observeWallCreated(fragment: WallFragment) {
    launch { Timber.d("WallFragment CREATED") }
    // A collect call suspends while its flow runs, so each flow needs its own launch.
    launch {
        fragment.wallViewModel.shortcuts.collect { shortcuts ->
            fragment.handleWallShortcuts(shortcuts)
        }
    }
    launch {
        fragment.wallViewModel.emojis.collect { pair ->
            fragment.handleEmojis(pair)
        }
    }
}
