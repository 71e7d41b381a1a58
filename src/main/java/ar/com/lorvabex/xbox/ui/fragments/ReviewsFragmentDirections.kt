/*
 * Holds the navigation actions that leave the game reviews screen, one data class per action. Each
 * class pairs a fixed R.id action id with an arguments Bundle that is rebuilt on every read of the
 * property. The companion factories return these classes typed as NavDirections for the navigation
 * controller.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.api.db.entities.Review
import java.io.Serializable

class ReviewsFragmentDirections private constructor() {
    data class ActionGameReviewsFragmentToAddReviewFragment(
        val game: Game,
        val review: Review
    ) : NavDirections {
        /**
         * The action id and the argument keys "game" and "review" have to match the destination's
         * args class, which reads the same keys back.
         */
        override val actionId: Int = R.id.action_gameReviewsFragment_to_addReviewFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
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
                if (Parcelable::class.java.isAssignableFrom(Review::class.java)) {
                    result.putParcelable("review", this.review as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Review::class.java)) {
                    result.putSerializable("review", this.review as Serializable)
                } else {
                    throw UnsupportedOperationException(Review::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * gameId defaults to null, so the profile action can be created from a user id alone.
     */
    data class ActionGameReviewsFragmentToAnotherUserFragment(
        val userXuId: Long,
        val gameId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_gameReviewsFragment_to_anotherUserFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("userXuId", this.userXuId)
                // Bundle.putString accepts null, so the "gameId" key is written even when no game
                // id is given.
                result.putString("gameId", this.gameId)
                return result
            }
    }

    companion object {
        fun actionGameReviewsFragmentToAddReviewFragment(game: Game, review: Review): NavDirections =
                ActionGameReviewsFragmentToAddReviewFragment(game, review)

        fun actionGameReviewsFragmentToAnotherUserFragment(userXuId: Long, gameId: String? = null):
                NavDirections = ActionGameReviewsFragmentToAnotherUserFragment(userXuId, gameId)
    }
}
