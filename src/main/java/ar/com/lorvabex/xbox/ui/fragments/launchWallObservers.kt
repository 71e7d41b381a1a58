/*
 * Starts three separate coroutines in the given scope: a debug log, loading the wall group for
 * argGroupId, and emitting its wall messages, with no order guaranteed between them.
 */
package ar.com.lorvabex.xbox.ui.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun WallFragment.launchWallObservers(scope: CoroutineScope) {

    scope.launch {
        Timber.d("WallFragment RESUMED")
    }

    scope.launch {
        wallViewModel.getWallGroup(argGroupId, false)
    }

    scope.launch {
        wallViewModel.emitWallMessages(argGroupId)
    }

}
