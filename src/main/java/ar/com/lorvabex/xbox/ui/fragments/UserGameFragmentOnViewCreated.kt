/*
 * Starts six child coroutines in the receiver scope, one for each onViewCreated block of the
 * fragment.
 */
package ar.com.lorvabex.xbox.ui.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.userGameFragmentOnViewCreated(fragment: UserGameFragment) {
    // launch does not wait, so the six blocks run concurrently.
    launch { fragment.onViewCreatedBlock1() }
    launch { fragment.onViewCreatedBlock2() }
    launch { fragment.onViewCreatedBlock3() }
    launch { fragment.onViewCreatedBlock4() }
    launch { fragment.onViewCreatedBlock5() }
    launch { fragment.onViewCreatedBlock6() }
}
