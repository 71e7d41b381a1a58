/*
 * Converts the single required Game argument of a navigation destination to and from a Bundle and
 * a SavedStateHandle, always under the key "game". toBundle and toSavedStateHandle check Game's
 * class at run time and store the value as Parcelable if Game implements it, otherwise as
 * Serializable, and throw UnsupportedOperationException if it implements neither. The companion
 * readers fromBundle and fromSavedStateHandle run the same class check and throw
 * IllegalArgumentException when the key is absent or holds null, so any args object they return
 * has a non-null game.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ar.com.lorvabex.xbox.api.db.entities.Game
import java.io.Serializable

data class GameFragmentArgs(
    val game: Game
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the Game class, not on this instance, so every call takes the same
        // branch, and Parcelable is chosen when Game implements both interfaces.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
            result.set("game", this.game as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
            result.set("game", this.game as Serializable)
        } else {
            throw UnsupportedOperationException(Game::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameFragmentArgs {
            // The loader is set before any read so that a parcelled Game can be rebuilt from the
            // bundle with a loader that knows the app's classes.
            bundle.classLoader = GameFragmentArgs::class.java.classLoader
            val __game : Game?
            if (bundle.containsKey("game")) {
                if (Parcelable::class.java.isAssignableFrom(Game::class.java) ||
                        Serializable::class.java.isAssignableFrom(Game::class.java)) {
                    // The cast to Game? lets a stored null through so that the check below can
                    // report it as an IllegalArgumentException.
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
            return GameFragmentArgs(__game)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GameFragmentArgs {
            // No class loader is involved here; apart from that, the lookup order and the errors
            // match fromBundle.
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
            return GameFragmentArgs(__game)
        }
    }
}
