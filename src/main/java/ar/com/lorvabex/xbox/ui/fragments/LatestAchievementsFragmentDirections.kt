/*
 * Builds the navigation action from the latest achievements screen to a user game screen. The
 * companion factory returns a data class whose actionId names the navigation action. Its arguments
 * getter packs profile, userGame and achievementId into a new Bundle on each read, with
 * achievementId defaulting to -1.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Parcelable
import androidx.navigation.NavDirections
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import java.io.Serializable
import android.os.Bundle

class LatestAchievementsFragmentDirections private constructor() {
    data class ActionLatestAchievementsFragmentToUserGameFragment(
        val profile: Profile,
        val userGame: UserGame,
        val achievementId: Int = -1,
    ) : NavDirections {
        override val actionId: Int = R.id.action_latestAchievementsFragment_to_userGameFragment

        override val arguments: Bundle
            /**
             * Each cast below runs only after isAssignableFrom has confirmed the entity class, so
             * only the matching branch executes. The suppression silences the compiler warning
             * about casts it considers impossible.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                    result.putParcelable("profile", this.profile as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                    result.putSerializable("profile", this.profile as Serializable)
                } else {
                    // If an entity is neither Parcelable nor Serializable, every read of arguments
                    // throws, so navigating with this action fails.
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
                // When no achievement id is given, -1 is stored as is.
                result.putInt("achievementId", this.achievementId)
                return result
            }
    }

    companion object {
        fun actionLatestAchievementsFragmentToUserGameFragment(
            profile: Profile,
            userGame: UserGame,
            achievementId: Int = -1,
        ): NavDirections = ActionLatestAchievementsFragmentToUserGameFragment(profile, userGame,
                achievementId)
    }
}
