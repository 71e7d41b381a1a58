/*
 * Starts three sibling coroutines in the receiver scope: one logs, and two pass each wall message
 * list and group value from the view model to the fragment's handlers.
 */
package ar.com.lorvabex.xbox.ui.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun CoroutineScope.observeWallStarted(fragment: WallFragment) {
    launch { Timber.d("WallFragment STARTED") }
    launch {
        fragment.wallViewModel.wallMessages.collect { messages ->
            fragment.handleWallMessages(messages)
        }
    }
    // Cancelling the receiver scope also stops both collectors.
    launch {
        fragment.wallViewModel.wallGroup.collect { group ->
            fragment.handleWallGroup(group)
        }
    }
}
