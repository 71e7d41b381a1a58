/*
 * Collects three flows into their handlers, each in its own coroutine, since one collect suspends
 * and would block the next.
 */
package ar.com.lorvabex.xbox.ui.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ConfigurationWidgetFragment.observeViewModels(scope: CoroutineScope) {
    scope.launch {
        profileViewModel.searchResponse.collect(::handleProfiles)
    }
    scope.launch {
        profileViewModel.profile.collect(::handleProfile)
    }
    scope.launch {
        fileSaved.collect(::handleFileSaved)
    }
}
