/*
 * Builds the two navigation requests that leave the conversation screen. One goes to the message
 * users list with a required group id, and the other goes to another user's profile with a numeric
 * user id and an optional game id. Each request pairs a fixed action id with a bundle built anew
 * on each read.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import ar.com.lorvabex.xbox.R

class ConversationFragmentDirections private constructor() {
  data class ActionConversationFragmentToMessageUsersFragment(
    public val groupId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_conversationFragment_to_messageUsersFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        return result
      }
  }

  data class ActionConversationFragmentToAnotherUserFragment(
    public val userXuId: Long,
    public val gameId: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_conversationFragment_to_anotherUserFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("userXuId", this.userXuId)
        // A null gameId is still written, so the key is present with a null value rather than
        // absent.
        result.putString("gameId", this.gameId)
        return result
      }
  }

  public companion object {
    public fun actionConversationFragmentToMessageUsersFragment(groupId: String): NavDirections =
        ActionConversationFragmentToMessageUsersFragment(groupId)

    public fun actionConversationFragmentToAnotherUserFragment(userXuId: Long,
        gameId: String? = null): NavDirections = ActionConversationFragmentToAnotherUserFragment(userXuId, gameId)
  }
}
