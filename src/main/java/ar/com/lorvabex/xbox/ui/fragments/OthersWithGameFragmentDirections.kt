/*
 * Builds the navigation action from the others-with-game screen to another user's screen. The
 * companion factory wraps a user id and an optional game id in a data class whose arguments getter
 * packs them into a new Bundle on every read.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import ar.com.lorvabex.xbox.R

class OthersWithGameFragmentDirections private constructor() {
    data class ActionOthersWithGameFragmentToAnotherUserFragment(
        val userXuId: Long,
        val gameId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_othersWithGameFragment_to_anotherUserFragment
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putLong("userXuId", userXuId)
                    // A null gameId is still written under its key.
                    putString("gameId", gameId)
                }
            }
    }

    companion object {
        fun actionOthersWithGameFragmentToAnotherUserFragment(
            userXuId: Long,
            gameId: String? = null
        ): NavDirections {
            return ActionOthersWithGameFragmentToAnotherUserFragment(userXuId, gameId)
        }
    }
}
