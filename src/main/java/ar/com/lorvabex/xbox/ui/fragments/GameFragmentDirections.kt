/*
 * Describes the two navigation actions that leave the game screen. One hands a whole Game object
 * to the reviews screen, and the other passes a title id and a title name to the screen listing
 * others who have that game. Each action is a data class whose arguments getter builds a fresh
 * Bundle on every read. The companion factories return these actions typed as NavDirections.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Game
import java.io.Serializable

class GameFragmentDirections private constructor() {
    data class ActionGameFragmentToGameReviewsFragment(
        val game: Game
    ) : NavDirections {
        override val actionId: Int = R.id.action_gameFragment_to_gameReviewsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Picks the bundle method by checking at run time which interface Game implements,
                // testing Parcelable first, so a Game that implements both is parcelled rather
                // than serialized.
                if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
                    result.putParcelable("game", this.game as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
                    result.putSerializable("game", this.game as Serializable)
                } else {
                    // Reached only when Game implements neither interface, and the exception is
                    // thrown when arguments is read, not when the action object is built.
                    throw UnsupportedOperationException(Game::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionGameFragmentToOthersWithGameFragment(
        val titleId: String,
        val titleName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_gameFragment_to_othersWithGameFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("titleId", this.titleId)
                result.putString("titleName", this.titleName)
                return result
            }
    }

    companion object {
        fun actionGameFragmentToGameReviewsFragment(game: Game): NavDirections =
                ActionGameFragmentToGameReviewsFragment(game)

        fun actionGameFragmentToOthersWithGameFragment(titleId: String, titleName: String):
                NavDirections = ActionGameFragmentToOthersWithGameFragment(titleId, titleName)
    }
}
