/*
 * Builds the navigation requests used to leave AnotherUserFragment, one per destination, each
 * pairing an action ID from R.id with the arguments that action carries. Callers go through the
 * companion factory functions, which return either one of the nested data classes or, when an
 * action has no arguments, an ActionOnlyNavDirections. Each data class holds the values given at
 * construction and packs them into a new Bundle each time arguments is read, under fixed string
 * keys. The receiving screens must read those same keys with the same types.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.UserGame
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; only the nested classes and the
 * companion functions are used.
 */
class AnotherUserFragmentDirections private constructor() {
    data class ActionAnotherUserFragmentToConversationFragment(
        val primaryKey: String? = null,
        val userXuId: String? = null,
        val messageId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_anotherUserFragment_to_conversationFragment

        /**
         * A getter, not a stored value, so each read builds a new Bundle; a null property is
         * stored as a null String under its key rather than left out.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("primaryKey", this@ActionAnotherUserFragmentToConversationFragment.primaryKey)
            putString("userXuId", this@ActionAnotherUserFragmentToConversationFragment.userXuId)
            putString("messageId", this@ActionAnotherUserFragmentToConversationFragment.messageId)
        }
    }

    data class ActionAnotherUserFragmentToConversationsFragment(
        val fromMenu: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_anotherUserFragment_to_conversationsFragment

        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("fromMenu", this@ActionAnotherUserFragmentToConversationsFragment.fromMenu)
        }
    }

    data class ActionAnotherUserFragmentToGameReviewsFragment(
        val game: Game
    ) : NavDirections {
        override val actionId: Int = R.id.action_anotherUserFragment_to_gameReviewsFragment

        /**
         * The type check runs on the declared class Game, not on the instance, and runs only when
         * arguments is read, so an unsupported type fails at navigation time rather than at
         * construction.
         */
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() = Bundle().apply {
            // Parcelable is tried before Serializable, so a type that implements both is always
            // stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
                putParcelable("game", this@ActionAnotherUserFragmentToGameReviewsFragment.game as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
                putSerializable("game", this@ActionAnotherUserFragmentToGameReviewsFragment.game as Serializable)
            } else {
                throw UnsupportedOperationException(Game::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * achievementId defaults to -1, so a call with only profile and userGame puts -1 under
     * "achievementId".
     */
    data class ActionAnotherUserFragmentToUserGameFragment(
        val profile: Profile,
        val userGame: UserGame,
        val achievementId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_anotherUserFragment_to_userGameFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() = Bundle().apply {
            // Profile is packed before UserGame; if Profile fails both checks, the exception is
            // thrown before userGame is ever added.
            if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                putParcelable("profile", this@ActionAnotherUserFragmentToUserGameFragment.profile as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                putSerializable("profile", this@ActionAnotherUserFragmentToUserGameFragment.profile as Serializable)
            } else {
                throw UnsupportedOperationException(Profile::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(UserGame::class.java)) {
                putParcelable("userGame", this@ActionAnotherUserFragmentToUserGameFragment.userGame as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserGame::class.java)) {
                putSerializable("userGame", this@ActionAnotherUserFragmentToUserGameFragment.userGame as Serializable)
            } else {
                throw UnsupportedOperationException(UserGame::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putInt("achievementId", this@ActionAnotherUserFragmentToUserGameFragment.achievementId)
        }
    }

    companion object {
        /**
         * This action takes no arguments, so it is wrapped in an ActionOnlyNavDirections, whose
         * arguments are an empty Bundle.
         */
        fun actionAnotherUserFragmentToConversationCreateFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_anotherUserFragment_to_conversationCreateFragment)

        /**
         * All three parameters are optional, so any subset may be passed; each one left out
         * becomes a null String in the Bundle.
         */
        fun actionAnotherUserFragmentToConversationFragment(
            primaryKey: String? = null,
            userXuId: String? = null,
            messageId: String? = null
        ): NavDirections = ActionAnotherUserFragmentToConversationFragment(primaryKey,
                userXuId, messageId)

        fun actionAnotherUserFragmentToConversationsFragment(fromMenu: Boolean = false):
                NavDirections = ActionAnotherUserFragmentToConversationsFragment(fromMenu)

        fun actionAnotherUserFragmentToGameReviewsFragment(game: Game): NavDirections =
                ActionAnotherUserFragmentToGameReviewsFragment(game)

        fun actionAnotherUserFragmentToUserGameFragment(
            profile: Profile,
            userGame: UserGame,
            achievementId: Int = -1
        ): NavDirections = ActionAnotherUserFragmentToUserGameFragment(profile, userGame,
                achievementId)
    }
}
