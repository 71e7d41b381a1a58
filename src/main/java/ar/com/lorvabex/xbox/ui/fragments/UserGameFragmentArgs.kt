/*
 * Carries the arguments for the user game screen (a Profile, a UserGame and an optional
 * achievementId that defaults to -1) and converts them to and from a Bundle or a SavedStateHandle.
 * toBundle and toSavedStateHandle write the keys "profile", "userGame" and "achievementId", and
 * fromBundle and fromSavedStateHandle read those same keys back, so a key renamed on one side must
 * be renamed on the other. Reflection decides whether each entity is stored as Parcelable or
 * Serializable, and UnsupportedOperationException is thrown when it is neither. A missing or null
 * profile or userGame raises IllegalArgumentException, while a missing achievementId falls back to
 * -1.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import java.io.Serializable

/**
 * The -1 default for achievementId is the same value both readers return when the key is absent.
 */
data class UserGameFragmentArgs(
    val profile: Profile,
    val userGame: UserGame,
    val achievementId: Int = -1
) : NavArgs {
    /**
     * The casts below only run after isAssignableFrom has confirmed the interface at runtime, so
     * the suppression only silences the static cast warning.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so an entity that implements both interfaces is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
            result.putParcelable("profile", this.profile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
            result.putSerializable("profile", this.profile as Serializable)
        } else {
            // Throwing here abandons the partly filled Bundle, so the caller never receives
            // arguments that lack the profile.
            throw UnsupportedOperationException(Profile::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UserGame::class.java)) {
            result.putParcelable("userGame", this.userGame as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserGame::class.java)) {
            result.putSerializable("userGame", this.userGame as Serializable)
        } else {
            throw UnsupportedOperationException(UserGame::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key is written even when it is -1, so the reader takes the stored value rather than
        // its own default, and both give -1.
        result.putInt("achievementId", this.achievementId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
            result.set("profile", this.profile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
            result.set("profile", this.profile as Serializable)
        } else {
            throw UnsupportedOperationException(Profile::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UserGame::class.java)) {
            result.set("userGame", this.userGame as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserGame::class.java)) {
            result.set("userGame", this.userGame as Serializable)
        } else {
            throw UnsupportedOperationException(UserGame::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("achievementId", this.achievementId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserGameFragmentArgs {
            // Bundle unparcels the stored Profile and UserGame with this class loader, which gives
            // it access to the app's entity classes.
            bundle.classLoader = UserGameFragmentArgs::class.java.classLoader
            val __profile : Profile?
            if (bundle.containsKey("profile")) {
                // This only confirms the type could have been stored; the value is read untyped
                // and then cast, so a different type under the key fails with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(Profile::class.java) ||
                        Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                    __profile = bundle.get("profile") as Profile?
                } else {
                    throw UnsupportedOperationException(Profile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected just like a missing key,
                // because the property is non-null.
                if (__profile == null) {
                    throw IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue")
            }
            val __userGame : UserGame?
            if (bundle.containsKey("userGame")) {
                if (Parcelable::class.java.isAssignableFrom(UserGame::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserGame::class.java)) {
                    __userGame = bundle.get("userGame") as UserGame?
                } else {
                    throw UnsupportedOperationException(UserGame::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__userGame == null) {
                    throw IllegalArgumentException("Argument \"userGame\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userGame\" is missing and does not have an android:defaultValue")
            }
            // For example, a Bundle holding only "profile" and "userGame" yields achievementId -1.
            val __achievementId : Int = if (bundle.containsKey("achievementId")) {
                bundle.getInt("achievementId")
            } else {
                -1
            }
            return UserGameFragmentArgs(__profile, __userGame, __achievementId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserGameFragmentArgs {
            val __profile : Profile?
            if (savedStateHandle.contains("profile")) {
                if (Parcelable::class.java.isAssignableFrom(Profile::class.java) ||
                        Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                    // The generic get does not check the type, so a stored value of the wrong type
                    // fails only later, where it is used as a Profile.
                    __profile = savedStateHandle.get<Profile?>("profile")
                } else {
                    throw UnsupportedOperationException(Profile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__profile == null) {
                    throw IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue")
            }
            val __userGame : UserGame?
            if (savedStateHandle.contains("userGame")) {
                if (Parcelable::class.java.isAssignableFrom(UserGame::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserGame::class.java)) {
                    __userGame = savedStateHandle.get<UserGame?>("userGame")
                } else {
                    throw UnsupportedOperationException(UserGame::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__userGame == null) {
                    throw IllegalArgumentException("Argument \"userGame\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userGame\" is missing and does not have an android:defaultValue")
            }
            val __achievementId : Int?
            if (savedStateHandle.contains("achievementId")) {
                // Unlike fromBundle, where getInt cannot return null, a SavedStateHandle can hold
                // a null under the key, and that case is rejected instead of being turned into -1.
                __achievementId = savedStateHandle.get<Int?>("achievementId")
                if (__achievementId == null) {
                    throw IllegalArgumentException("Argument \"achievementId\" of type integer does not support null values")
                }
            } else {
                // An absent key gives the same -1 default as the constructor and fromBundle.
                __achievementId = -1
            }
            return UserGameFragmentArgs(__profile, __userGame, __achievementId)
        }
    }
}
