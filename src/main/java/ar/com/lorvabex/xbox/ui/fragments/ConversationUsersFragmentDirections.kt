/*
 * Builds the navigation request from the message users list to another user's profile, sending the
 * user id as a long and the optional game id as a string under fixed keys.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import ar.com.lorvabex.xbox.R

class ConversationUsersFragmentDirections private constructor() {
  data class ActionMessageUsersFragmentToAnotherUserFragment(
    public val userXuId: Long,
    public val gameId: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_messageUsersFragment_to_anotherUserFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("userXuId", this.userXuId)
        // A null gameId is written explicitly, leaving the key present.
        result.putString("gameId", this.gameId)
        return result
      }
  }

  public companion object {
    public fun actionMessageUsersFragmentToAnotherUserFragment(userXuId: Long, gameId: String? =
        null): NavDirections = ActionMessageUsersFragmentToAnotherUserFragment(userXuId, gameId)
  }
}
