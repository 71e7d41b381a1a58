/*
 * Builds typed navigation actions that lead away from the wall groups screen. Each nested data
 * class pairs a fixed action id with its arguments, and the companion factories return these
 * objects as NavDirections. The outer class has a private constructor, so callers use only the
 * companion functions or the nested classes. The arguments getter fills a fresh Bundle on every
 * read from the current field values.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import ar.com.lorvabex.xbox.R

class WallGroupsFragmentDirections private constructor() {
  public data class ActionWallGroupsFragmentToWallFragment(
    public val groupId: String,
    public val groupColor: String? = null,
    public val messageId: String? = null,
    public val openMembers: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_wallGroupsFragment_to_wallFragment

    /**
     * Every key is written even when its value is null, so the destination receives groupColor and
     * messageId with null values rather than with no keys at all.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        result.putString("groupColor", this.groupColor)
        result.putString("messageId", this.messageId)
        result.putBoolean("openMembers", this.openMembers)
        return result
      }
  }

  public data class ActionWallGroupsFragmentToAddEditWallGroupFragment(
    public val groupId: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_wallGroupsFragment_to_addEditWallGroupFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        return result
      }
  }

  public data class ActionWallGroupsFragmentToAnotherUserFragment(
    public val userXuId: Long,
    public val gameId: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_wallGroupsFragment_to_anotherUserFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("userXuId", this.userXuId)
        result.putString("gameId", this.gameId)
        return result
      }
  }

  public companion object {
    /**
     * Only groupId is required: for example, actionWallGroupsFragmentToWallFragment("g1") yields
     * arguments in which groupColor and messageId are null and openMembers is false.
     */
    public fun actionWallGroupsFragmentToWallFragment(
      groupId: String,
      groupColor: String? = null,
      messageId: String? = null,
      openMembers: Boolean = false,
    ): NavDirections = ActionWallGroupsFragmentToWallFragment(groupId, groupColor, messageId,
        openMembers)

    public fun actionWallGroupsFragmentToAddEditWallGroupFragment(groupId: String? = null):
        NavDirections = ActionWallGroupsFragmentToAddEditWallGroupFragment(groupId)

    public fun actionWallGroupsFragmentToAnotherUserFragment(userXuId: Long, gameId: String? =
        null): NavDirections = ActionWallGroupsFragmentToAnotherUserFragment(userXuId, gameId)
  }
}
