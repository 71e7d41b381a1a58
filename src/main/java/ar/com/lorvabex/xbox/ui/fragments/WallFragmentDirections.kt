/*
 * Defines the three navigation actions that leave the wall screen, each pairing a fixed action id
 * from R with its arguments. The arguments Bundle is built anew on every read of arguments. The
 * private constructor leaves the companion functions as the entry points, and each returns its
 * data class typed only as NavDirections.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle

import ar.com.lorvabex.xbox.R

import androidx.navigation.NavDirections

public class WallFragmentDirections private constructor() {
  public data class ActionWallFragmentToAddEditWallGroupFragment(
    public val groupId: String? = null
  ) : NavDirections {
    override public val actionId: Int = R.id.action_wallFragment_to_addEditWallGroupFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // A null groupId is still stored under its key, so the receiving screen sees the key with
        // a null value rather than no key.
        result.putString("groupId", this.groupId)
        return result
      }
  }

  public data class ActionWallFragmentToAnotherUserFragment(
    public val userXuId: Long,
    public val gameId: String? = null
  ) : NavDirections {
    override public val actionId: Int = R.id.action_wallFragment_to_anotherUserFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // userXuId is always written as a Long, while gameId may be written as a null string.
        result.putLong("userXuId", this.userXuId)
        result.putString("gameId", this.gameId)
        return result
      }
  }

  public data class ActionWallFragmentToWallGroupMembersFragment(
    public val groupId: String
  ) : NavDirections {
    override public val actionId: Int = R.id.action_wallFragment_to_wallGroupMembersFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // This groupId is non-null, which suits WallGroupMembersFragmentArgs.fromBundle, since
        // that function throws on a missing or null groupId.
        result.putString("groupId", this.groupId)
        return result
      }
  }

  public companion object {
    /**
     * Calling it with no argument yields an action whose Bundle holds groupId as null.
     */
    public fun actionWallFragmentToAddEditWallGroupFragment(groupId: String? = null):
        NavDirections = ActionWallFragmentToAddEditWallGroupFragment(groupId)

    public fun actionWallFragmentToAnotherUserFragment(userXuId: Long, gameId: String? = null):
        NavDirections = ActionWallFragmentToAnotherUserFragment(userXuId, gameId)

    public fun actionWallFragmentToWallGroupMembersFragment(groupId: String):
        NavDirections = ActionWallFragmentToWallGroupMembersFragment(groupId)
  }
}
