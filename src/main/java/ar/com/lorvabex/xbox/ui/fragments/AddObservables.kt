package ar.com.lorvabex.xbox.ui.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each collector gets its own coroutine, so one never-ending collect cannot block the others.
 */
internal fun CoroutineScope.addObservables(fragment: ProfileFragment) {
    launch { fragment.addObservables1() }
    launch { fragment.addObservables2() }
    launch { fragment.addObservables3() }
    launch { fragment.addObservables4() }
    launch { fragment.addObservables5() }
    launch { fragment.observeUserGames() }
    launch { fragment.loadProfile() }
}
