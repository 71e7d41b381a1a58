/*
 * Defines the single action from the group members screen to another user's screen, with its
 * action id from R and its arguments. The companion function is the entry point, and it returns
 * the action typed as NavDirections.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle

import ar.com.lorvabex.xbox.R

import androidx.navigation.NavDirections

public class WallGroupMembersFragmentDirections private constructor() {
  public data class ActionWallGroupMembersFragmentToAnotherUserFragment(
    public val userXuId: Long,
    public val gameId: String? = null
  ) : NavDirections {
    override public val actionId: Int = R.id.action_wallGroupMembersFragment_to_anotherUserFragment

    /**
     * A fresh Bundle is built on each read, holding userXuId as a Long and gameId, which may be
     * null.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("userXuId", this.userXuId)
        result.putString("gameId", this.gameId)
        return result
      }
  }

  public companion object {
    public fun actionWallGroupMembersFragmentToAnotherUserFragment(userXuId: Long,
        gameId: String? = null): NavDirections =
        ActionWallGroupMembersFragmentToAnotherUserFragment(userXuId, gameId)
  }
}
