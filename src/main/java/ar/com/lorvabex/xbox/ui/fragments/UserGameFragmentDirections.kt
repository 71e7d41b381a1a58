/*
 * Describes the two navigation actions that leave the user game screen. Each action pairs an
 * action id from R.id with a Bundle of arguments for its destination, and the companion's factory
 * functions return these objects as NavDirections to pass to navigation.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Game
import androidx.navigation.NavDirections
import java.io.Serializable

class UserGameFragmentDirections private constructor() {
    /**
     * Both title values are put into the Bundle as plain strings under "titleId" and "titleName".
     */
    data class ActionUserGameFragmentToOthersWithGameFragment(
        val titleId: String,
        val titleName: String
    ) : NavDirections {
        override val actionId: Int
          get() = R.id.action_userGameFragment_to_othersWithGameFragment

        /**
         * The getter builds a new Bundle on every read, so changing one result does not affect
         * later ones.
         */
        override val arguments: Bundle
          get() {
            val result = Bundle()
            result.putString("titleId", this.titleId)
            result.putString("titleName", this.titleName)
            return result
          }
    }

    data class ActionUserGameFragmentToGameReviewsFragment(val game: Game) : NavDirections {
        override val actionId: Int
          get() = R.id.action_userGameFragment_to_gameReviewsFragment

        /**
         * The cast below runs only after isAssignableFrom has confirmed the interface, so the
         * suppression only silences the static warning.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
          get() {
            val result = Bundle()
            // An unsupported Game type throws when arguments is read, not when the direction is
            // constructed.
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

    /**
     * Both factories declare NavDirections as their return type, so callers do not depend on the
     * concrete data classes.
     */
    companion object {
        fun actionUserGameFragmentToOthersWithGameFragment(titleId: String, titleName: String):
                NavDirections = ActionUserGameFragmentToOthersWithGameFragment(titleId, titleName)

        fun actionUserGameFragmentToGameReviewsFragment(game: Game): NavDirections =
                ActionUserGameFragmentToGameReviewsFragment(game)
    }
}
