/*
 * Builds navigation actions that carry a Game from the games screen to either a single-game screen
 * or its reviews screen. The companion factories return NavDirections objects. Each one pairs a
 * fixed action ID with a Bundle that holds the game under the key "game".
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Game
import java.io.Serializable

/**
 * The private constructor means callers only use the companion factories and the nested action
 * classes.
 */
class GamesFragmentDirections private constructor() {
  companion object {
    fun actionGamesFragmentToGameFragment(game: Game): NavDirections =
        ActionGamesFragmentToGameFragment(game)

    fun actionGamesFragmentToGameReviewsFragment(game: Game): NavDirections =
        ActionGamesFragmentToGameReviewsFragment(game)
  }

  data class ActionGamesFragmentToGameFragment(
    val game: Game
  ) : NavDirections {
    override val actionId: Int = R.id.action_gamesFragment_to_gameFragment

    /**
     * The getter builds a new Bundle on every read, so each navigation packs the game as it is at
     * that moment.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on Game's class, not on the instance, so the same branch applies to every
        // game. Parcelable wins if Game is both. If Game is neither, every read of arguments
        // throws.
        if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
          result.putParcelable("game", this.game as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
          result.putSerializable("game", this.game as Serializable)
        } else {
          throw UnsupportedOperationException(Game::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionGamesFragmentToGameReviewsFragment(
    val game: Game
  ) : NavDirections {
    override val actionId: Int = R.id.action_gamesFragment_to_gameReviewsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
          result.putParcelable("game", this.game as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
          result.putSerializable("game", this.game as Serializable)
        } else {
          throw UnsupportedOperationException(Game::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
