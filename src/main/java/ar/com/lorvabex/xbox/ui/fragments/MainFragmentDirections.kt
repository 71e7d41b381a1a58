/*
 * Builds the navigation requests that leave the main screen. Each nested data class pairs a fixed
 * action id from R.id with the values that action carries, and packs those values into a fresh
 * Bundle whenever its arguments property is read. Callers use the companion functions, which
 * return either one of these classes or an ActionOnlyNavDirections for the two actions that take
 * no arguments. The Bundle key strings here must match the argument names the destinations read.
 * Nothing is shared between objects, and each read of arguments builds a new Bundle.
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
 * The private constructor means this class is never instantiated; it only groups the nested action
 * types and the companion factories.
 */
class MainFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same profile, userGame and achievementId compare
   * equal. An achievementId of -1 is what callers get when they omit it.
   */
  public data class ActionMainFragmentToUserGameFragment(
    public val profile: Profile,
    public val userGame: UserGame,
    public val achievementId: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mainFragment_to_userGameFragment

    /**
     * The Bundle is rebuilt on every read. For each object argument, the type is checked for
     * Parcelable first, then Serializable. If it is neither, reading arguments (not constructing
     * the object) throws UnsupportedOperationException.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The test is on the declared class Profile, not on the runtime instance. Because
        // Parcelable is tried first, a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
          result.putParcelable("profile", this.profile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
          result.putSerializable("profile", this.profile as Serializable)
        } else {
          throw UnsupportedOperationException(Profile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // UserGame follows the same Parcelable-then-Serializable order under the key "userGame".
        if (Parcelable::class.java.isAssignableFrom(UserGame::class.java)) {
          result.putParcelable("userGame", this.userGame as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserGame::class.java)) {
          result.putSerializable("userGame", this.userGame as Serializable)
        } else {
          throw UnsupportedOperationException(UserGame::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // achievementId is always written, so the destination receives -1 when the caller used the
        // default, rather than a missing key.
        result.putInt("achievementId", this.achievementId)
        return result
      }
  }

  /**
   * fromMenu defaults to false and is always stored, so the destination can tell a menu launch
   * from any other call only through this flag.
   */
  public data class ActionMainFragmentToCapturesFragment(
    public val fromMenu: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mainFragment_to_capturesFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // For example, actionMainFragmentToCapturesFragment(true) yields a Bundle whose single
        // entry is "fromMenu" = true. Calling it with no argument stores false.
        result.putBoolean("fromMenu", this.fromMenu)
        return result
      }
  }

  /**
   * This class and the other fromMenu-only classes below share the same shape. They differ only in
   * actionId, so equality depends only on the fromMenu value.
   */
  public data class ActionMainFragmentToWallGroupsFragment(
    public val fromMenu: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mainFragment_to_wallGroupsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("fromMenu", this.fromMenu)
        return result
      }
  }

  public data class ActionMainFragmentToBlogFragment(
    public val fromMenu: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mainFragment_to_blogFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("fromMenu", this.fromMenu)
        return result
      }
  }

  public data class ActionMainFragmentToFavoritesFragment(
    public val fromMenu: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mainFragment_to_favoritesFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("fromMenu", this.fromMenu)
        return result
      }
  }

  public data class ActionMainFragmentToLatestAchievementsFragment(
    public val fromMenu: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mainFragment_to_latestAchievementsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("fromMenu", this.fromMenu)
        return result
      }
  }

  public data class ActionMainFragmentToFriendsFragment(
    public val fromMenu: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mainFragment_to_friendsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("fromMenu", this.fromMenu)
        return result
      }
  }

  public data class ActionMainFragmentToConversationsFragment(
    public val fromMenu: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mainFragment_to_conversationsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("fromMenu", this.fromMenu)
        return result
      }
  }

  /**
   * game has no default, so this action cannot be built without a Game.
   */
  public data class ActionMainFragmentToGameReviewsFragment(
    public val game: Game
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mainFragment_to_gameReviewsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This is the same type dispatch as for Profile, keyed "game". A Game that is neither
        // Parcelable nor Serializable fails only when arguments is read.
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

  public data class ActionMainFragmentToGamesFragment(
    public val fromMenu: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mainFragment_to_gamesFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("fromMenu", this.fromMenu)
        return result
      }
  }

  /**
   * These factories are the intended entry points. Each returns the NavDirections interface, so
   * callers don't depend on the concrete nested types.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, so the profile edit destination receives
     * no arguments from here.
     */
    public fun actionMainFragmentToProfileEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_profileEditFragment)

    /**
     * The defaults mirror the data class, so omitting achievementId here also yields -1.
     */
    public fun actionMainFragmentToUserGameFragment(
      profile: Profile,
      userGame: UserGame,
      achievementId: Int = -1,
    ): NavDirections = ActionMainFragmentToUserGameFragment(profile, userGame, achievementId)

    public fun actionMainFragmentToCapturesFragment(fromMenu: Boolean = false): NavDirections =
        ActionMainFragmentToCapturesFragment(fromMenu)

    public fun actionMainFragmentToWallGroupsFragment(fromMenu: Boolean = false): NavDirections =
        ActionMainFragmentToWallGroupsFragment(fromMenu)

    public fun actionMainFragmentToBlogFragment(fromMenu: Boolean = false): NavDirections =
        ActionMainFragmentToBlogFragment(fromMenu)

    public fun actionMainFragmentToFavoritesFragment(fromMenu: Boolean = false): NavDirections =
        ActionMainFragmentToFavoritesFragment(fromMenu)

    public fun actionMainFragmentToLatestAchievementsFragment(fromMenu: Boolean = false):
        NavDirections = ActionMainFragmentToLatestAchievementsFragment(fromMenu)

    /**
     * Like profile edit, the tips action passes no arguments and uses ActionOnlyNavDirections.
     */
    public fun actionMainFragmentToTipsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_tipsFragment)

    public fun actionMainFragmentToFriendsFragment(fromMenu: Boolean = false): NavDirections =
        ActionMainFragmentToFriendsFragment(fromMenu)

    public fun actionMainFragmentToConversationsFragment(fromMenu: Boolean = false): NavDirections =
        ActionMainFragmentToConversationsFragment(fromMenu)

    /**
     * This factory forwards the Game unchanged. Whether it can be serialized is checked later,
     * when arguments is read.
     */
    public fun actionMainFragmentToGameReviewsFragment(game: Game): NavDirections =
        ActionMainFragmentToGameReviewsFragment(game)

    /**
     * The games action follows the same fromMenu pattern, defaulting to false when called without
     * an argument.
     */
    public fun actionMainFragmentToGamesFragment(fromMenu: Boolean = false): NavDirections =
        ActionMainFragmentToGamesFragment(fromMenu)
  }
}
