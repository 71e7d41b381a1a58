/*
 * Builds the action from the add-friend screen to another user's screen, carrying a required
 * userXuId and an optional gameId.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import ar.com.lorvabex.xbox.R

class AddFriendFragmentDirections private constructor() {
    data class ActionAddFriendFragmentToAnotherUserFragment(
        val userXuId: Long,
        val gameId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_addFriendFragment_to_anotherUserFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These keys match the ones AnotherUserFragmentArgs reads, "userXuId" and
                // "gameId".
                result.putLong("userXuId", this.userXuId)
                // A null gameId is still written under its key, so the receiving side reads it
                // back as null.
                result.putString("gameId", this.gameId)
                return result
            }
    }

    companion object {
        fun actionAddFriendFragmentToAnotherUserFragment(userXuId: Long, gameId: String? = null):
                NavDirections = ActionAddFriendFragmentToAnotherUserFragment(userXuId, gameId)
    }
}
