/*
 * Holds one other user's profile and achievement progress for a title. Equality and hashing use
 * only the user id and title id, so changes to the profile or progress leave its identity
 * unchanged.
 */
package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.UserGameAchievement

import java.io.Serializable

class OtherWithGame : Serializable {
   var userXuId = 0L
   var titleId: String = ""

   var profile: Profile = Profile()

   var achievements = UserGameAchievement()

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as OtherWithGame

      if (userXuId != other.userXuId) return false
      if (titleId != other.titleId) return false

      return true
   }

   override fun hashCode() = 31 * userXuId.hashCode() + titleId.hashCode()

   var lastPlayed = 0L

   /**
    * Needs an update only while progress is below 100 percent and the achievements also report
    * needing one.
    */
   fun needsUpdate(): Boolean {
      return (achievements.progressPercentage < 100) && achievements.needsUpdate()
   }
}
