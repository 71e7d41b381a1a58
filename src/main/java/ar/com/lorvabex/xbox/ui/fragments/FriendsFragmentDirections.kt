/*
 * Builds the navigation requests that leave the friends screen, with one companion factory per
 * action. An action that carries arguments gets a data class pairing its action id from R with a
 * Bundle, which is built again on each read of arguments. An action without arguments uses
 * ActionOnlyNavDirections, which carries only the id. Callers hand the returned NavDirections to a
 * NavController, and the receiving screens read the keys written here.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ar.com.lorvabex.xbox.R

/**
 * Serves only as a holder for nested types and factories, and the private constructor stops anyone
 * from creating an instance.
 */
class FriendsFragmentDirections private constructor() {
    data class ActionFriendsFragmentToAnotherUserFragment(
        val userXuId: Long,
        val gameId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_friendsFragment_to_anotherUserFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putLong("userXuId", this.userXuId)
                // A null gameId is still written, so the bundle holds a "gameId" key mapped to
                // null rather than having no such key.
                result.putString("gameId", this.gameId)
                return result
            }
    }

    data class ActionFriendsFragmentToConversationsFragment(
        val fromMenu: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_friendsFragment_to_conversationsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putBoolean("fromMenu", this.fromMenu)
                return result
            }
    }

    data class ActionFriendsFragmentToFavoritesFragment(
        val fromMenu: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_friendsFragment_to_favoritesFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putBoolean("fromMenu", this.fromMenu)
                return result
            }
    }

    companion object {
        /**
         * The add-friend and conversation-create actions send no arguments, so the arguments
         * bundle of the returned object is empty.
         */
        fun actionFriendsFragmentToAddFriendFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_friendsFragment_to_addFriendFragment)

        fun actionFriendsFragmentToAnotherUserFragment(
            userXuId: Long,
            gameId: String? = null
        ): NavDirections = ActionFriendsFragmentToAnotherUserFragment(userXuId, gameId)

        fun actionFriendsFragmentToConversationCreateFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_friendsFragment_to_conversationCreateFragment)

        fun actionFriendsFragmentToConversationsFragment(fromMenu: Boolean = false):
                NavDirections = ActionFriendsFragmentToConversationsFragment(fromMenu)

        /**
         * Both actions that take fromMenu default it to false, so calling without an argument
         * marks the navigation as not coming from the menu.
         */
        fun actionFriendsFragmentToFavoritesFragment(fromMenu: Boolean = false):
                NavDirections = ActionFriendsFragmentToFavoritesFragment(fromMenu)
    }
}
