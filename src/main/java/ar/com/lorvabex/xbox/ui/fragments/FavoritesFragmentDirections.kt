/*
 * Builds the navigation action from favorites to another user's screen, carrying the user's xuid
 * and an optional game id as arguments.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle

import ar.com.lorvabex.xbox.R

import androidx.navigation.NavDirections

class FavoritesFragmentDirections private constructor() {
  public data class ActionFavoritesFragmentToAnotherUserFragment(
    public val userXuId: Long,
    public val gameId: String? = null
  ) : NavDirections {
    /**
     * Must match the action id defined in the navigation graph.
     */
    public override val actionId: Int = R.id.action_favoritesFragment_to_anotherUserFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("userXuId", this.userXuId)
        // A null gameId is still written under its key, so the receiver gets the key with a null
        // value.
        result.putString("gameId", this.gameId)
        return result
      }
  }

  companion object {
    /**
     * Returns the action typed as NavDirections, ready to pass to navigate.
     */
    public fun actionFavoritesFragmentToAnotherUserFragment(userXuId: Long, gameId: String? = null):
        NavDirections = ActionFavoritesFragmentToAnotherUserFragment(userXuId, gameId)
  }
}
