/*
 * Converts two required navigation arguments, a Game under "game" and a Review under "review",
 * between this data class, a Bundle and a SavedStateHandle. The writers store each value as
 * Parcelable when its class implements that interface, otherwise as Serializable, and throw
 * UnsupportedOperationException when the class implements neither. Game is always handled before
 * Review, so a failure on Game stops before Review is written. The companion readers look up game
 * first and review second and throw IllegalArgumentException for a missing key or a stored null.
 * As a result, no args object is built unless both values pass.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.api.db.entities.Review
import java.io.Serializable

data class ReviewsAddFragmentArgs(
    val game: Game,
    val review: Review
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Each class is tested on its own. For example, if Game is Parcelable and Review is only
        // Serializable, game is written with putParcelable and review with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
            result.putParcelable("game", this.game as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
            result.putSerializable("game", this.game as Serializable)
        } else {
            throw UnsupportedOperationException(Game::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Reached only after game has been written. An exception here leaves the partly filled
        // bundle unreturned.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The branches match toBundle, but set() takes either kind of value under the same keys.
        if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
            result.set("game", this.game as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
            result.set("game", this.game as Serializable)
        } else {
            throw UnsupportedOperationException(Game::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Review::class.java)) {
            result.set("review", this.review as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Review::class.java)) {
            result.set("review", this.review as Serializable)
        } else {
            throw UnsupportedOperationException(Review::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewsAddFragmentArgs {
            // The loader is set before either value is read, so that parcelled Game and Review
            // objects can be rebuilt with the app's classes.
            bundle.classLoader = ReviewsAddFragmentArgs::class.java.classLoader
            val __game : Game?
            if (bundle.containsKey("game")) {
                if (Parcelable::class.java.isAssignableFrom(Game::class.java) ||
                        Serializable::class.java.isAssignableFrom(Game::class.java)) {
                    // A null passes this cast and is rejected by the check just below, which turns
                    // it into an IllegalArgumentException.
                    __game = bundle.get("game") as Game?
                } else {
                    throw UnsupportedOperationException(Game::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__game == null) {
                    throw IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"game\" is missing and does not have an android:defaultValue")
            }
            // Review is read only after game has passed both checks, so a bundle missing both keys
            // reports the game key as missing.
            val __review : Review?
            if (bundle.containsKey("review")) {
                if (Parcelable::class.java.isAssignableFrom(Review::class.java) ||
                        Serializable::class.java.isAssignableFrom(Review::class.java)) {
                    // The same nullable cast is used as for game. A stored null is caught by the
                    // next check.
                    __review = bundle.get("review") as Review?
                } else {
                    throw UnsupportedOperationException(Review::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__review == null) {
                    throw IllegalArgumentException("Argument \"review\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"review\" is missing and does not have an android:defaultValue")
            }
            return ReviewsAddFragmentArgs(__game, __review)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewsAddFragmentArgs {
            // The order and the errors are the same as in fromBundle, except that no class loader
            // is set before reading from the handle.
            val __game : Game?
            if (savedStateHandle.contains("game")) {
                if (Parcelable::class.java.isAssignableFrom(Game::class.java) ||
                        Serializable::class.java.isAssignableFrom(Game::class.java)) {
                    __game = savedStateHandle.get<Game?>("game")
                } else {
                    throw UnsupportedOperationException(Game::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__game == null) {
                    throw IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"game\" is missing and does not have an android:defaultValue")
            }
            val __review : Review?
            if (savedStateHandle.contains("review")) {
                if (Parcelable::class.java.isAssignableFrom(Review::class.java) ||
                        Serializable::class.java.isAssignableFrom(Review::class.java)) {
                    // get<Review?> returns the stored value, and a null there fails the check
                    // below.
                    __review = savedStateHandle.get<Review?>("review")
                } else {
                    throw UnsupportedOperationException(Review::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__review == null) {
                    throw IllegalArgumentException("Argument \"review\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"review\" is missing and does not have an android:defaultValue")
            }
            return ReviewsAddFragmentArgs(__game, __review)
        }
    }
}
